package com.aspose.email.internal.fontlookup;

import com.aspose.email.internal.drawing2.FontFamily;
import com.aspose.email.system.exceptions.ArgumentException;

/**
 * Finds the font family for a name: the installed family, else the family its fallback chain
 * leads to, else the default sans serif family.
 */
public final class FontFamilyResolver {
    private FontFamilyResolver() {
    }

    public static FontFamily resolve(String familyName) {
        if (familyName != null && familyName.length() != 0) {
            try {
                return new FontFamily(familyName);
            } catch (ArgumentException e) {
                // not installed and no fallback resolved: use the default family below
            }
        }
        return new FontFamily("SansSerif");
    }
}
