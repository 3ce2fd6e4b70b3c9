/*
 * Enum-style holder of vCard version codes, registered through SingleLevelEnum; V21 is 0.
 */
package com.aspose.email;

/** 
 Represents vCard version.
*/
public final class VCardVersion extends com.aspose.email.system.Enum
{
    static
	{
        register(new SingleLevelEnum(VCardVersion.class, Integer.class));
	}
    /** 
     Version 2.1
    */
    public static final int V21 = 0;
}
