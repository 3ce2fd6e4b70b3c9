package com.aspose.email;

import com.aspose.email.system.Enum;

/**
 * The predefined folders of a personal storage, as passed to
 * {@link PersonalStorage#getPredefinedFolder(int)}.
 */
public final class StandardIpmFolder extends Enum
{
	/** The Inbox folder, found through the receive folder table. */
	public static final int Inbox = 0;
	/** The Deleted Items folder (PidTagIpmWastebasketEntryId). */
	public static final int DeletedItems = 1;
	/** The Outbox folder (PidTagIpmOutboxEntryId). */
	public static final int Outbox = 2;
	/** The Sent Items folder (PidTagIpmSentMailEntryId). */
	public static final int SentItems = 3;
	/** The Calendar folder (PidTagIpmAppointmentEntryId). */
	public static final int Appointments = 4;
	/** The Contacts folder (PidTagIpmContactEntryId). */
	public static final int Contacts = 5;
	/** The Drafts folder (PidTagIpmDraftsEntryId). */
	public static final int Drafts = 6;
	/** The Journal folder (PidTagIpmJournalEntryId). */
	public static final int Journal = 7;
	/** The Notes folder (PidTagIpmNoteEntryId). */
	public static final int Notes = 8;
	/** The Tasks folder (PidTagIpmTaskEntryId). */
	public static final int Tasks = 9;
	/** No predefined folder. */
	public static final int Unspecified = 10;

	static
	{
		Enum.register(new StandardIpmFolderEnum(StandardIpmFolder.class, Integer.class));
	}

	private StandardIpmFolder()
	{
	}

	private static final class StandardIpmFolderEnum extends Enum.SimpleEnum
	{
		StandardIpmFolderEnum(Class type, Class underlying)
		{
			super(type, underlying);
			addConstant("Inbox", 0L);
			addConstant("DeletedItems", 1L);
			addConstant("Outbox", 2L);
			addConstant("SentItems", 3L);
			addConstant("Appointments", 4L);
			addConstant("Contacts", 5L);
			addConstant("Drafts", 6L);
			addConstant("Journal", 7L);
			addConstant("Notes", 8L);
			addConstant("Tasks", 9L);
			addConstant("Unspecified", 10L);
		}
	}
}
