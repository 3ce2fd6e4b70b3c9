/*
 * Registers the twelve KnownFolderTypes constants, from Unknown to Tasks, with the enum helper,
 * mapping each name to its value widened to long.
 */
package com.aspose.email;

import com.aspose.email.system.Enum;

/**
 * The constants of {@link KnownFolderTypes}, named as its fields.
 */
final class KnownFolderTypesEnumInfo extends Enum.SimpleEnum
{
	KnownFolderTypesEnumInfo(Class enumType, Class underlyingType)
	{
		// The base constructor takes the enum type and its underlying type before any constant is
		// added.
		super(enumType, underlyingType);
		// Constants are added in field order, and a constant added to KnownFolderTypes needs its
		// own line here.
		this.addConstant("Unknown", (long) KnownFolderTypes.Unknown);
		this.addConstant("Root", (long) KnownFolderTypes.Root);
		this.addConstant("Calendar", (long) KnownFolderTypes.Calendar);
		this.addConstant("Contacts", (long) KnownFolderTypes.Contacts);
		this.addConstant("DeletedItems", (long) KnownFolderTypes.DeletedItems);
		this.addConstant("Drafts", (long) KnownFolderTypes.Drafts);
		this.addConstant("Inbox", (long) KnownFolderTypes.Inbox);
		this.addConstant("Journal", (long) KnownFolderTypes.Journal);
		this.addConstant("Notes", (long) KnownFolderTypes.Notes);
		this.addConstant("Outbox", (long) KnownFolderTypes.Outbox);
		this.addConstant("SentItems", (long) KnownFolderTypes.SentItems);
		this.addConstant("Tasks", (long) KnownFolderTypes.Tasks);
	}
}
