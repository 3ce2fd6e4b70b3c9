package com.aspose.email.internal.fonts;

import com.aspose.email.internal.drawing2.FontFamily;
import com.aspose.email.internal.fontlookup.FontFamilyResolver;

/**
 * Lookup of font families by name for metafile fonts.
 */
public final class FontFamilies {
    private FontFamilies() {
    }

    /**
     * The family with the given face name, or the closest available one.
     */
    public static FontFamily find(String faceName) {
        return FontFamilyResolver.resolve(faceName);
    }
}
