package com.aspose.email;

/** 
 An enumeration containing values for standard MapiFolder types.
*/
public final class KnownFolderTypes extends com.aspose.email.system.Enum
{
	/** 
	 Unknown folder type.
	*/
	public static final int Unknown = 0;
	/** 
	 Root folder.
	*/
	public static final int Root = 1;
	/** 
	 Calendar folder.
	*/
	public static final int Calendar = 2;
	/** 
	 Contacts folder.
	*/
	public static final int Contacts = 3;
	/** 
	 Deleted items folder.
	*/
	public static final int DeletedItems = 4;
	/** 
	 Drafts folder.
	*/
	public static final int Drafts = 5;
	/** 
	 Inbox folder.
	*/
	public static final int Inbox = 6;
	/** 
	 Journal folder.
	*/
	public static final int Journal = 7;
	/** 
	 Notes folder.
	*/
	public static final int Notes = 8;
	/** 
	 Outbox folder.
	*/
	public static final int Outbox = 9;
	/** 
	 Sent items folder.
	*/
	public static final int SentItems = 10;
	/** 
	 Tasks folder.
	*/
	public static final int Tasks = 11;

	static
	{
		com.aspose.email.system.Enum.register(new KnownFolderTypesEnumInfo (KnownFolderTypes.class, Integer.class));
	}

	private KnownFolderTypes()
	{
	}
}
