package com.aspose.email.microsoft.schemas.exchange.services._2006.types;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * Java enum for the FreeBusyViewType simple type of the Exchange Web Services schema.
 */
@XmlType(name = "FreeBusyViewType")
@XmlEnum
public enum FreeBusyViewType {

    @XmlEnumValue("None")
    NONE("None"),
    @XmlEnumValue("MergedOnly")
    MERGED_ONLY("MergedOnly"),
    @XmlEnumValue("FreeBusy")
    FREE_BUSY("FreeBusy"),
    @XmlEnumValue("FreeBusyMerged")
    FREE_BUSY_MERGED("FreeBusyMerged"),
    @XmlEnumValue("Detailed")
    DETAILED("Detailed"),
    @XmlEnumValue("DetailedMerged")
    DETAILED_MERGED("DetailedMerged");

    private final String value;

    FreeBusyViewType(String v) {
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
    public static FreeBusyViewType fromValue(String v) {
        for (FreeBusyViewType c : FreeBusyViewType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
