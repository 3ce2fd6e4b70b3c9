/*
 * Integer constants for how well a code page supports ASCII, from Complete to Incomplete,
 * registered as an enum when the class loads.
 */
package com.aspose.email;

public final class CodePageMapData$CodePageAsciiSupport extends com.aspose.email.system.Enum
{
    public static final int Complete = 0, Fine = 1, Remap = 2, Incomplete = 3;

    static
    {
        com.aspose.email.system.Enum.register(new EnumConstantsSet(CodePageMapData$CodePageAsciiSupport.class, Integer.class));
    }

    private CodePageMapData$CodePageAsciiSupport()
    {
    }
}
