/*
 * Defines Regular 0, Bold 1, Italic 2, Underline 4 and Strikeout 8 for FontStyleEnum; these match
 * the bits getStyleFlags builds, so combined styles are sums such as Bold plus Italic = 3.
 */
package com.aspose.email.internal.drawing2;

import com.aspose.email.system.Enum;

final class FontStyleRegistration extends Enum.FlaggedEnum {
    FontStyleRegistration(Class enumType, Class underlyingType) {
        super(enumType, underlyingType);
        addConstant("Bold", 1L);
        addConstant("Italic", 2L);
        addConstant("Regular", 0L);
        addConstant("Strikeout", 8L);
        addConstant("Underline", 4L);
    }
}
