package com.aspose.email.microsoft.schemas.exchange.services._2006.types;

/**
 * <p>Java class for SearchResultType.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="SearchResultType">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="StatisticsOnly"/>
 *     &lt;enumeration value="PreviewOnly"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
public enum SearchResultType {

    /**
     * The schema strings are camel-cased, for example "StatisticsOnly", and differ from the
     * upper-case constant names.
     */
    STATISTICS_ONLY("StatisticsOnly"),
    PREVIEW_ONLY("PreviewOnly");
    private final String value;

    SearchResultType(String v) {
        value = v;
    }

    public final String value() {
        return value;
    }

    /**
     * Exact, case-sensitive match. An unknown string or null throws IllegalArgumentException, with
     * the input as the message.
     */
    public static SearchResultType fromValue(String v) {
        for (SearchResultType c: SearchResultType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
