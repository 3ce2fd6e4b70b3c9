package com.aspose.email;

/** 
 Represents type of URL.
*/
public final class VCardUrlType extends com.aspose.email.system.Enum
{
    static
	{
        register(new VCardUrlTypeEnum(VCardUrlType.class, Integer.class));
	}
    /** 
     None.
    */
    public static final int None = 0;
    /** 
     Home URL.
    */
    public static final int HOME = 1 << 0;
    /** 
     Work URL.
    */
    public static final int WORK = 1 << 1;
}
