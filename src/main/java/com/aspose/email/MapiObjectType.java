package com.aspose.email;

/** 
 Specifies the Mapi object type.
*/
public final class MapiObjectType extends com.aspose.email.system.Enum
{
	/** 
	 MAPITYPE_UNKNOWN
	*/
	public static final int None = (int)0x0;

	/** 
	 Information store object (IMsgStore).
	*/
	public static final int MAPI_STORE = (int)0x1;

	/** 
	 Address book object (IAddrBook).
	*/
	public static final int MAPI_ADDRBOOK = (int)0x2;

	/** 
	 Folder object (IMAPIFolder).
	*/
	public static final int MAPI_FOLDER = (int)0x3;

	/** 
	 Address book container object (IABContainer).
	*/
	public static final int MAPI_ABCONT = (int)0x4;

	/** 
	 Message object (IMessage).
	*/
	public static final int MAPI_MESSAGE = (int)0x5;

	/** 
	 Mail user object within an address book container (IMailUser).
	*/
	public static final int MAPI_MAILUSER = (int)0x6;

	/** 
	 Attachment object within a message object (IAttach).
	*/
	public static final int MAPI_ATTACH = (int)0x7;

	/** 
	 Distribution list object within a list container (IDistList).
	*/
	public static final int MAPI_DISTLIST = (int)0x8;

	/** 
	 Profile section object (IProfSect).
	*/
	public static final int MAPI_PROFSECT = (int)0x9;

	/** 
	 Status object (IMAPIStatus).
	*/
	public static final int MAPI_STATUS = (int)0xA;

	/** 
	 Session object.
	*/
	public static final int MAPI_SESSION = (int)0xB;

	/** 
	 Profile property sheet, which is a collection of display tables.
	*/
	public static final int MAPI_FORMINFO = (int)0xC;

	static
	{
		com.aspose.email.system.Enum.register(new MapiObjectTypeEnum(MapiObjectType.class, Integer.class));
	}

	private MapiObjectType()
	{
	}
}
