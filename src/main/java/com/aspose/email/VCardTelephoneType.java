package com.aspose.email;

/** 
 Represents type of telephone.
*/
public final class VCardTelephoneType extends com.aspose.email.system.Enum
{
    static
	{
        register(new VCardParameterFlags(VCardTelephoneType.class, Integer.class));
	}
    /** 
     None.
    */
    public static final int None = 0;
    /** 
     Voice capable.
    */
    public static final int VOICE = 1 << 0;
    /** 
     Preferred.
    */
    public static final int PREF = 1 << 1;
    /** 
     Work phone.
    */
    public static final int WORK = 1 << 2;
    /** 
     Home phone.
    */
    public static final int HOME = 1 << 3;
    /** 
     Fax number.
    */
    public static final int FAX = 1 << 4;
    /** 
     Cellular phone.
    */
    public static final int CELL = 1 << 5;
    /** 
     Pager number.
    */
    public static final int PAGER = 1 << 6;
    /** 
     Bulletin board system.
    */
    public static final int BBS = 1 << 7;
    /** 
     Modem.
    */
    public static final int MODEM = 1 << 8;
    /** 
     Car phone.
    */
    public static final int CAR = 1 << 9;
    /** 
     Integrated Services Digital Network.
    */
    public static final int ISDN = 1 << 10;
    /** 
     Video conferencing telephone number.
    */
    public static final int VIDEO = 1 << 11;
    /** 
     Personal Communication Services.
    */
    public static final int PCS = 1 << 12;
    /** 
     Enables a telephone system to provide a message alert.
    */
    public static final int MSG = 1 << 13;
}
