package com.aspose.email.system;

/**
 * Helpers that give enum values (held as plain numbers) their .NET string form.
 */
public final class EnumExtensions {
    private EnumExtensions() {
    }

    /**
     * Converts the value of the given enum class to its name, to comma-separated names for a
     * flags enum, or to its decimal number when no constant matches.
     */
    public static String toString(Class enumType, long value) {
        return Enum.toString(enumType, value);
    }
}
