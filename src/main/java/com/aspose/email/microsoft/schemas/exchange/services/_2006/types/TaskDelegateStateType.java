package com.aspose.email.microsoft.schemas.exchange.services._2006.types;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * Java enum for the TaskDelegateStateType simple type of the Exchange Web Services schema.
 */
@XmlType(name = "TaskDelegateStateType")
@XmlEnum
public enum TaskDelegateStateType {

    @XmlEnumValue("NoMatch")
    NO_MATCH("NoMatch"),
    @XmlEnumValue("OwnNew")
    OWN_NEW("OwnNew"),
    @XmlEnumValue("Owned")
    OWNED("Owned"),
    @XmlEnumValue("Accepted")
    ACCEPTED("Accepted"),
    @XmlEnumValue("Declined")
    DECLINED("Declined"),
    @XmlEnumValue("Max")
    MAX("Max");

    private final String value;

    TaskDelegateStateType(String v) {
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
    public static TaskDelegateStateType fromValue(String v) {
        for (TaskDelegateStateType c : TaskDelegateStateType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
