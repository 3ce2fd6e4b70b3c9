package com.aspose.email.microsoft.schemas.exchange.services._2006.types;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * Java enum for the TeamMailboxLifecycleStateType simple type of the Exchange Web Services schema.
 */
@XmlType(name = "TeamMailboxLifecycleStateType")
@XmlEnum
public enum TeamMailboxLifecycleStateType {

    @XmlEnumValue("Active")
    ACTIVE("Active"),
    @XmlEnumValue("Closed")
    CLOSED("Closed"),
    @XmlEnumValue("Unlinked")
    UNLINKED("Unlinked"),
    @XmlEnumValue("PendingDelete")
    PENDING_DELETE("PendingDelete");

    private final String value;

    TeamMailboxLifecycleStateType(String v) {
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
    public static TeamMailboxLifecycleStateType fromValue(String v) {
        for (TeamMailboxLifecycleStateType c : TeamMailboxLifecycleStateType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
