package com.aspose.email.microsoft.schemas.exchange.services._2006.types;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * Java enum for the CalendarItemTypeType simple type of the Exchange Web Services schema.
 */
@XmlType(name = "CalendarItemTypeType")
@XmlEnum
public enum CalendarItemTypeType {

    @XmlEnumValue("Single")
    SINGLE("Single"),
    @XmlEnumValue("Occurrence")
    OCCURRENCE("Occurrence"),
    @XmlEnumValue("Exception")
    EXCEPTION("Exception"),
    @XmlEnumValue("RecurringMaster")
    RECURRING_MASTER("RecurringMaster");

    private final String value;

    CalendarItemTypeType(String v) {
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
    public static CalendarItemTypeType fromValue(String v) {
        for (CalendarItemTypeType c : CalendarItemTypeType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
