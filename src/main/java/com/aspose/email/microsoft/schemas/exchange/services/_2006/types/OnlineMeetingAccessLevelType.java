package com.aspose.email.microsoft.schemas.exchange.services._2006.types;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * Java enum for the OnlineMeetingAccessLevelType simple type of the Exchange Web Services schema.
 */
@XmlType(name = "OnlineMeetingAccessLevelType")
@XmlEnum
public enum OnlineMeetingAccessLevelType {

    @XmlEnumValue("Locked")
    LOCKED("Locked"),
    @XmlEnumValue("Invited")
    INVITED("Invited"),
    @XmlEnumValue("Internal")
    INTERNAL("Internal"),
    @XmlEnumValue("Everyone")
    EVERYONE("Everyone");

    private final String value;

    OnlineMeetingAccessLevelType(String v) {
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
    public static OnlineMeetingAccessLevelType fromValue(String v) {
        for (OnlineMeetingAccessLevelType c : OnlineMeetingAccessLevelType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
