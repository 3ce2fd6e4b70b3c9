/*
 * Lists the four named line-join values for LineJoin. LineJoin.convertValue maps MiterClipped (3)
 * to 0, the same as Miter.
 */
package com.aspose.email.internal.graphics;

import com.aspose.email.system.Enum;

final class LineJoinEnum extends Enum.SimpleEnum {
    LineJoinEnum(Class enumType, Class valueType) {
        super(enumType, valueType);
        addConstant("Miter", 0L);
        addConstant("Bevel", 1L);
        addConstant("Round", 2L);
        addConstant("MiterClipped", 3L);
    }
}
