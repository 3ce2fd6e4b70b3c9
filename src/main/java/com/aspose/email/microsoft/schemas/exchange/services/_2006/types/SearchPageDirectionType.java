package com.aspose.email.microsoft.schemas.exchange.services._2006.types;

/**
 * <p>Java class for SearchPageDirectionType.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="SearchPageDirectionType">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="Previous"/>
 *     &lt;enumeration value="Next"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
public enum SearchPageDirectionType {

    /**
     * Constant names are Java identifiers; the schema string passed to the constructor is what
     * appears on the wire and what fromValue matches.
     */
    PREVIOUS("Previous"),
    NEXT("Next");
    private final String value;

    SearchPageDirectionType(String v) {
        value = v;
    }

    /**
     * Returns the exact schema string, for example "Previous" for PREVIOUS, not the constant name.
     */
    public final String value() {
        return value;
    }

    /**
     * Exact, case-sensitive match on the schema string, so "next" or "NEXT" throws. A null
     * argument also throws, because equals(null) is false for every constant.
     */
    public static SearchPageDirectionType fromValue(String v) {
        for (SearchPageDirectionType c: SearchPageDirectionType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
