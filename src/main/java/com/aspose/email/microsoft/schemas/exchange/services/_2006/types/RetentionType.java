package com.aspose.email.microsoft.schemas.exchange.services._2006.types;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * Java enum for the RetentionType simple type of the Exchange Web Services schema.
 */
@XmlType(name = "RetentionType")
@XmlEnum
public enum RetentionType {

    @XmlEnumValue("Delete")
    DELETE("Delete"),
    @XmlEnumValue("Archive")
    ARCHIVE("Archive");

    private final String value;

    RetentionType(String v) {
        value = v;
    }

    /**
     * The schema string of this constant.
     */
    public String value() {
        return value;
    }

    /**
     * Exact, case-sensitive match on the schema string; an unknown value or null throws
     * IllegalArgumentException.
     */
    public static RetentionType fromValue(String v) {
        for (RetentionType c : RetentionType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
