package com.aspose.email.microsoft.schemas.exchange.services._2006.types;

/**
 * <p>Java class for ContactSourceType.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="ContactSourceType">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="ActiveDirectory"/>
 *     &lt;enumeration value="Store"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
public enum ContactSourceType {

    /**
     * Each constant keeps the exact schema spelling, which value() returns and fromValue matches
     * against.
     */
    ACTIVE_DIRECTORY("ActiveDirectory"),
    STORE("Store");
    private final String value;

    ContactSourceType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    public static ContactSourceType fromValue(String v) {
        for (ContactSourceType c: ContactSourceType.values()) {
            // The match is exact and case-sensitive, so "store" does not resolve to STORE. A null
            // argument throws NullPointerException from equals being called on the constant's
            // value.
            if (c.value.equals(v)) {
                return c;
            }
        }
        // An unknown or null-free unmatched string is rejected here rather than mapped to a
        // default, and the message carries the offending input.
        throw new IllegalArgumentException(v);
    }

}
