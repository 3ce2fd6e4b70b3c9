package com.aspose.email.internal.fontio;

/**
 * Comparison of font family names as font lookups do it: letters compared without regard to
 * case, and spaces, hyphens and underscores ignored.
 */
public final class FontNames {
    private FontNames() {
    }

    public static boolean matches(String familyName, String name) {
        if (familyName == null || name == null)
            return false;
        return normalize(familyName).equals(normalize(name));
    }

    private static String normalize(String name) {
        StringBuilder sb = new StringBuilder(name.length());
        for (int i = 0; i < name.length(); i++) {
            char c = name.charAt(i);
            if (c == ' ' || c == '-' || c == '_')
                continue;
            sb.append(Character.toLowerCase(c));
        }
        return sb.toString();
    }
}
