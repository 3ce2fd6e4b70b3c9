package com.aspose.email.microsoft.schemas.exchange.services._2006.types;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * Java enum for the DisableReasonType simple type of the Exchange Web Services schema.
 */
@XmlType(name = "DisableReasonType")
@XmlEnum
public enum DisableReasonType {

    @XmlEnumValue("NoReason")
    NO_REASON("NoReason"),
    @XmlEnumValue("OutlookClientPerformance")
    OUTLOOK_CLIENT_PERFORMANCE("OutlookClientPerformance"),
    @XmlEnumValue("OWAClientPerformance")
    OWA_CLIENT_PERFORMANCE("OWAClientPerformance"),
    @XmlEnumValue("MobileClientPerformance")
    MOBILE_CLIENT_PERFORMANCE("MobileClientPerformance");

    private final String value;

    DisableReasonType(String v) {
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
    public static DisableReasonType fromValue(String v) {
        for (DisableReasonType c : DisableReasonType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
