package com.aspose.email.microsoft.schemas.exchange.services._2006.types;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * Java enum for the LobbyBypassType simple type of the Exchange Web Services schema.
 */
@XmlType(name = "LobbyBypassType")
@XmlEnum
public enum LobbyBypassType {

    @XmlEnumValue("Disabled")
    DISABLED("Disabled"),
    @XmlEnumValue("EnabledForGatewayParticipants")
    ENABLED_FOR_GATEWAY_PARTICIPANTS("EnabledForGatewayParticipants");

    private final String value;

    LobbyBypassType(String v) {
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
    public static LobbyBypassType fromValue(String v) {
        for (LobbyBypassType c : LobbyBypassType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
