/*
 * Lists the named line-cap constants and their numeric values for LineCap2.
 */
package com.aspose.email.internal.graphics;

import com.aspose.email.system.Enum;

final class LineCapEnum extends Enum.SimpleEnum {
    LineCapEnum(Class enumType, Class valueType) {
        super(enumType, valueType);
        // 240 is 0xF0, the upper four bits. Every anchor value from 16 to 20 has the 0x10 bit set
        // in that range.
        addConstant("AnchorMask", 240L);
        addConstant("ArrowAnchor", 20L);
        addConstant("Custom", 255L);
        addConstant("DiamondAnchor", 19L);
        addConstant("Flat", 0L);
        addConstant("NoAnchor", 16L);
        addConstant("Round", 2L);
        addConstant("RoundAnchor", 18L);
        addConstant("Square", 1L);
        addConstant("SquareAnchor", 17L);
        addConstant("Triangle", 3L);
    }
}
