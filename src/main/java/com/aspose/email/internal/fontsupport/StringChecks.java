package com.aspose.email.internal.fontsupport;

/**
 * String tests used by the font lookup.
 */
public final class StringChecks {
    private StringChecks() {
    }

    /**
     * True when the string holds at least one character that is not white space.
     */
    public static boolean hasText(String value) {
        return value != null && value.trim().length() != 0;
    }
}
