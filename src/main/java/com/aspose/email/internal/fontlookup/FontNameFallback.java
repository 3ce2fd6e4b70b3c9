package com.aspose.email.internal.fontlookup;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * The name to try next when a font family is not installed: common Windows and Mac families map
 * to the Java logical family of the same kind (serif, sans serif, monospaced), and any other name
 * to the sans serif family. A logical family maps to itself, which ends a fallback chain.
 */
public final class FontNameFallback {
    private static final Map<String, String> FALLBACKS = new HashMap<String, String>();

    static {
        String[] serif = { "times new roman", "times", "georgia", "cambria", "garamond", "book antiqua",
                "palatino linotype", "palatino", "century", "bookman old style", "constantia", "serif" };
        String[] mono = { "courier new", "courier", "consolas", "lucida console", "lucida sans typewriter",
                "monaco", "menlo", "andale mono", "monospace", "monospaced" };
        for (String name : serif)
            FALLBACKS.put(name, "Serif");
        for (String name : mono)
            FALLBACKS.put(name, "Monospaced");
    }

    private FontNameFallback() {
    }

    public static String getFallback(String familyName) {
        if (familyName == null)
            return "SansSerif";
        String key = familyName.trim().toLowerCase(Locale.ROOT);
        if (key.equals("serif"))
            return "Serif";
        if (key.equals("sansserif") || key.equals("monospaced") || key.equals("dialog") || key.equals("dialoginput"))
            return familyName;
        String fallback = FALLBACKS.get(key);
        return fallback != null ? fallback : "SansSerif";
    }
}
