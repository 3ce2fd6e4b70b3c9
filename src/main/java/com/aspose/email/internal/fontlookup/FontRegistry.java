package com.aspose.email.internal.fontlookup;

import com.aspose.email.internal.drawing2.FontFamily;
import com.aspose.email.internal.fonts.DisposableBase;

/**
 * Where font families are looked up: an optional font source set for the whole process (for
 * example a collection of font files chosen by the user), used instead of the installed fonts.
 */
public final class FontRegistry {
    private static volatile DisposableBase defaultSource;

    private FontRegistry() {
    }

    /**
     * The font source set with setDefaultSource, or null when the installed fonts are used.
     */
    public static DisposableBase getDefaultSource() {
        return defaultSource;
    }

    public static void setDefaultSource(DisposableBase source) {
        defaultSource = source;
    }

    /**
     * The family with the given name, resolved through the fallback chain.
     */
    public static FontFamily getFamily(String familyName) {
        return FontFamilyResolver.resolve(familyName);
    }
}
