package com.aspose.email.internal.fontsupport;

import com.aspose.email.internal.fontio.FontNames;

/**
 * Decides whether a requested family name names a family found in a font file.
 */
public final class FontNameMatcher {
    private FontNameMatcher() {
    }

    public static boolean matches(String requested, String familyName) {
        return FontNames.matches(familyName, requested);
    }
}
