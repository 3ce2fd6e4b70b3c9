package com.aspose.email;

/** 
 Specifies the Mapi object type.
*/
public final class MapiObjectType extends com.aspose.email.system.Enum
{
	/** 
	 MAPITYPE_UNKNOWN
	*/
	public static final int None = 0x0;

	/** 
	 Information store object (IMsgStore).
	*/
	public static final int MAPI_STORE = 0x1;

	/** 
	 Address book object (IAddrBook).
	*/
	public static final int MAPI_ADDRBOOK = 0x2;

	/** 
	 Folder object (IMAPIFolder).
	*/
	public static final int MAPI_FOLDER = 0x3;

	/** 
	 Address book container object (IABContainer).
	*/
	public static final int MAPI_ABCONT = 0x4;

	/** 
	 Message object (IMessage).
	*/
	public static final int MAPI_MESSAGE = 0x5;

	/** 
	 Mail user object within an address book container (IMailUser).
	*/
	public static final int MAPI_MAILUSER = 0x6;

	/** 
	 Attachment object within a message object (IAttach).
	*/
	public static final int MAPI_ATTACH = 0x7;

	/** 
	 Distribution list object within a list container (IDistList).
	*/
	public static final int MAPI_DISTLIST = 0x8;

	/** 
	 Profile section object (IProfSect).
	*/
	public static final int MAPI_PROFSECT = 0x9;

	/** 
	 Status object (IMAPIStatus).
	*/
	public static final int MAPI_STATUS = 0xA;

	/** 
	 Session object.
	*/
	public static final int MAPI_SESSION = 0xB;

	/** 
	 Profile property sheet, which is a collection of display tables.
	*/
	public static final int MAPI_FORMINFO = 0xC;

	static
	{
		com.aspose.email.system.Enum.register(new MapiObjectTypeEnum(MapiObjectType.class, Integer.class));
	}

	private MapiObjectType()
	{
	}
}
