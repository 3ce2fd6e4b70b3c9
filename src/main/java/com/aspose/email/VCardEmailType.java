package com.aspose.email;

/** 
 <p>Defines various types of the email address of a vCard.</p>
*/
public final class VCardEmailType extends com.aspose.email.system.Enum
{
	/** 
	 No type.
	*/
	public static final int None = 0;
	/** 
	 Internet type
	*/
	public static final int INTERNET = 0x1;
	/** 
	 Preferred type.
	*/
	public static final int PREF = 0x2;
	/** 
	 AOL type.
	*/
	public static final int AOL = 0x4;
	/** 
	 ATTMAIL type.
	*/
	public static final int ATTMAIL = 0x8;
	/** 
	 CIS type.
	*/
	public static final int CIS = 0x10;
	/** 
	 EWORLD type.
	*/
	public static final int EWORLD = 0x20;
	/** 
	 IBMMAIL type
	*/
	public static final int IBMMAIL = 0x40;
	/** 
	 MCIMAIL type.
	*/
	public static final int MCIMAIL = 0x80;
	/** 
	 POWERSHARE type.
	*/
	public static final int POWERSHARE = 0x100;
	/** 
	 PRODIGY type.
	*/
	public static final int PRODIGY = 0x200;
	/** 
	 TLX type.
	*/
	public static final int TLX = 0x400;
	/** 
	 X400 type.
	*/
	public static final int X400 = 0x800;
	/** 
	 IM emails.
	*/
	public static final int IM = 0x1000;
	/** 
	 Applelink emails.
	*/
	public static final int APPLELINK = 0x2000;

	static {
		com.aspose.email.system.Enum.register(new VCardFieldFlags(VCardEmailType.class, Integer.class));
	}
}
