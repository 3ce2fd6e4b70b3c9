/*
 * Registers the names and bit values of the StringFormatFlags constants with the flagged-enum
 * base, so combined flag values can be named by the enum helpers.
 */
package com.aspose.email.internal.drawing2;

final class StringFormatFlagsRegistry extends com.aspose.email.system.Enum.FlaggedEnum {
    StringFormatFlagsRegistry(Class enumType, Class valueType) {
        super(enumType, valueType);
        // Each value is a single bit, so combinations add without overlap; for example, NoWrap,
        // LineLimit and NoClip together give 4096 + 8192 + 16384 = 28672.
        this.addConstant("DirectionRightToLeft", 1L);
        this.addConstant("DirectionVertical", 2L);
        this.addConstant("DisplayFormatControl", 32L);
        this.addConstant("FitBlackBox", 4L);
        this.addConstant("LineLimit", 8192L);
        this.addConstant("MeasureTrailingSpaces", 2048L);
        this.addConstant("NoClip", 16384L);
        this.addConstant("NoFontFallback", 1024L);
        this.addConstant("NoWrap", 4096L);
    }

}
