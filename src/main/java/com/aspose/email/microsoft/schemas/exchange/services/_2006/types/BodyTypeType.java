package com.aspose.email.microsoft.schemas.exchange.services._2006.types;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * Java enum for the BodyTypeType simple type of the Exchange Web Services schema.
 */
@XmlType(name = "BodyTypeType")
@XmlEnum
public enum BodyTypeType {

    @XmlEnumValue("HTML")
    HTML("HTML"),
    @XmlEnumValue("Text")
    TEXT("Text");

    private final String value;

    BodyTypeType(String v) {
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
    public static BodyTypeType fromValue(String v) {
        for (BodyTypeType c : BodyTypeType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
