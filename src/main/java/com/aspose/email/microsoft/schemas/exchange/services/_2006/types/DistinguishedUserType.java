/*
 * Maps each of the two user kinds to its text form and back.
 */
package com.aspose.email.microsoft.schemas.exchange.services._2006.types;

public enum DistinguishedUserType {
    DEFAULT("Default"),
    ANONYMOUS("Anonymous");

    private final String value;

    DistinguishedUserType(String v) {
        this.value = v;
    }

    public final String value() {
        return this.value;
    }

    /**
     * Scans the constants in order and compares their text exactly, case included; for example
     * "Anonymous" returns ANONYMOUS, while "anonymous" or null throws IllegalArgumentException.
     */
    public static DistinguishedUserType fromValue(String v) {
        for (DistinguishedUserType enumTmp : DistinguishedUserType.values()) {
            if (enumTmp.value.equals(v)) {
                return enumTmp;
            }
        }
        throw new IllegalArgumentException(v);
    }
}
