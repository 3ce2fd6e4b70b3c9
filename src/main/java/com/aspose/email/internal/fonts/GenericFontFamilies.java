/*
 * Enum whose constants are registered from FontFamilySimpleEnum, with Integer values, when the
 * class loads.
 */
package com.aspose.email.internal.fonts;

import com.aspose.email.system.Enum;

public final class GenericFontFamilies extends Enum {
    static {
        Enum.register(new FontFamilySimpleEnum(GenericFontFamilies.class, Integer.class));
    }
}
