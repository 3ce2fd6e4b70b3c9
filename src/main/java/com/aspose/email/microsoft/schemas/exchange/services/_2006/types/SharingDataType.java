package com.aspose.email.microsoft.schemas.exchange.services._2006.types;

/**
 * <p>Java class for SharingDataType.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="SharingDataType">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="Calendar"/>
 *     &lt;enumeration value="Contacts"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
public enum SharingDataType {

    /**
     * The schema strings are "Calendar" and "Contacts", which fromValue matches exactly.
     */
    CALENDAR("Calendar"),
    CONTACTS("Contacts");
    private final String value;

    SharingDataType(String v) {
        value = v;
    }

    public final String value() {
        return value;
    }

    /**
     * Case-sensitive. Null or an unknown string throws IllegalArgumentException.
     */
    public static SharingDataType fromValue(String v) {
        for (SharingDataType c: SharingDataType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
