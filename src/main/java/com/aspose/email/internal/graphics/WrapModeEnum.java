/*
 * Registers the wrap mode names with values 0 to 4. Enum.isDefined checks in GradientPaint accept
 * only these values, and 4 (Clamp) is its default.
 */
package com.aspose.email.internal.graphics;

final class WrapModeEnum extends com.aspose.email.system.Enum.SimpleEnum
{
    WrapModeEnum(Class enumClass, Class enumValueClass)
    {
        super(enumClass, enumValueClass);
        addConstant("Tile", 0L);
        addConstant("TileFlipX", 1L);
        addConstant("TileFlipY", 2L);
        addConstant("TileFlipXY", 3L);
        addConstant("Clamp", 4L);
    }
}
