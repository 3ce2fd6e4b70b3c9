/*
 * Integer constants for the None and Deflate compression choices, registered with the enum system
 * when the class loads; no instances can be created.
 */
package com.aspose.email;

/** 
 Represents Compression types enumeration.
*/
public final class CompressionType extends com.aspose.email.system.Enum
{
    public static final int None = 0;
    public static final int Deflate = 1;

    static
    {
        com.aspose.email.system.Enum.register(new FlaggedOptionEnum(CompressionType.class, Integer.class));
    }

    private CompressionType()
    {
    }
}
