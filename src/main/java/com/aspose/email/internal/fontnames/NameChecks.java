package com.aspose.email.internal.fontnames;

import java.util.Locale;

/**
 * Tests on font face names.
 */
public final class NameChecks {
    private static final String[] SPECIAL = { "symbol", "wingdings", "wingdings 2", "wingdings 3", "webdings",
            "marlett", "mt extra", "ms outlook", "bookshelf symbol 7", "zapf dingbats", "opensymbol" };

    private NameChecks() {
    }

    /**
     * True for symbol and dingbat faces, whose characters are pictures rather than letters.
     */
    public static Boolean isSpecial(String faceName) {
        if (faceName == null)
            return Boolean.FALSE;
        String name = faceName.trim().toLowerCase(Locale.ROOT);
        for (String special : SPECIAL) {
            if (name.equals(special))
                return Boolean.TRUE;
        }
        return Boolean.FALSE;
    }
}
