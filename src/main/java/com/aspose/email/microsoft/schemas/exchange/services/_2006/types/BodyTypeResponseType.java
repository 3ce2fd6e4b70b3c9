package com.aspose.email.microsoft.schemas.exchange.services._2006.types;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * Java enum for the BodyTypeResponseType simple type of the Exchange Web Services schema.
 */
@XmlType(name = "BodyTypeResponseType")
@XmlEnum
public enum BodyTypeResponseType {

    @XmlEnumValue("Best")
    BEST("Best"),
    @XmlEnumValue("HTML")
    HTML("HTML"),
    @XmlEnumValue("Text")
    TEXT("Text");

    private final String value;

    BodyTypeResponseType(String v) {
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
    public static BodyTypeResponseType fromValue(String v) {
        for (BodyTypeResponseType c : BodyTypeResponseType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
