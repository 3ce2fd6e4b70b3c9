package com.aspose.email;

/** 
 Specifies the location of a value used in representation of properties or their attributes.
*/
public final class VCardValueLocation extends com.aspose.email.system.Enum
{
    static
	{
        register(new FourLevelEnum(VCardValueLocation.class, Integer.class));
	}
    /** 
     The value is represented by string contents.
    */
    public static final int INLINE = 0;
    /** 
     The value is represented by URL.
    */
    public static final int URL = 1;
    /** 
     The value is represented by Content-ID.
    */
    public static final int CID = 2;
    /** 
     The value is represented by URI.
    */
    public static final int URI = 3;
}
