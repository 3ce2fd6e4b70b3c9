/*
 * Lazily resolves a default font family for a small integer index through FontFamilyResolver and
 * caches it in a static map, so each index is resolved only on its first request.
 */
package com.aspose.email.internal.fontfamily;

import com.aspose.email.internal.drawing2.FontFamily;
import com.aspose.email.internal.fontlookup.FontFamilyResolver;

import java.util.HashMap;

public class DefaultFontFamilies {

    private static HashMap fontCache = new HashMap(3);

    public static FontFamily getDefaultFont(int index) {
        if (!fontCache.containsKey(index))
        {
            fontCache.put(index, createDefaultFont(index));
        }
        return (FontFamily) fontCache.get(index);
    }

    private static FontFamily createDefaultFont(int index)
    {
        // Index 0 and index 1 each resolve their own fixed name, and every other value, such as -1
        // or 7, resolves the third name. Each index still gets its own cache entry, even when the
        // name is shared.
        switch (index)
        {
            case 0:
                return FontFamilyResolver.resolve("Times New Roman");
            case 1:
                return FontFamilyResolver.resolve("Microsoft Sans Serif");
            default:
                return FontFamilyResolver.resolve("Courier New");
        }
    }
}
