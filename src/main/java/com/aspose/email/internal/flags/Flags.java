package com.aspose.email.internal.flags;

/**
 * A language identifier as an EMF+ string format stores it: a 32-bit value whose low 10 bits are
 * the primary language and whose next 6 bits are the sublanguage.
 */
public final class Flags {
    private final int value;

    private Flags(int value) {
        this.value = value;
    }

    /**
     * Wraps the identifier as read from the record.
     */
    public static Flags fromInt(int value) {
        return new Flags(value);
    }

    /**
     * The identifier as read from the record.
     */
    public int getValue() {
        return value;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof Flags && ((Flags) obj).value == value;
    }

    @Override
    public int hashCode() {
        return value;
    }
}
