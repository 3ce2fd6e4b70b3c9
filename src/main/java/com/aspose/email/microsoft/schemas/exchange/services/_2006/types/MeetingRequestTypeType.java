package com.aspose.email.microsoft.schemas.exchange.services._2006.types;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * Java enum for the MeetingRequestTypeType simple type of the Exchange Web Services schema.
 */
@XmlType(name = "MeetingRequestTypeType")
@XmlEnum
public enum MeetingRequestTypeType {

    @XmlEnumValue("None")
    NONE("None"),
    @XmlEnumValue("FullUpdate")
    FULL_UPDATE("FullUpdate"),
    @XmlEnumValue("InformationalUpdate")
    INFORMATIONAL_UPDATE("InformationalUpdate"),
    @XmlEnumValue("NewMeetingRequest")
    NEW_MEETING_REQUEST("NewMeetingRequest"),
    @XmlEnumValue("Outdated")
    OUTDATED("Outdated"),
    @XmlEnumValue("SilentUpdate")
    SILENT_UPDATE("SilentUpdate"),
    @XmlEnumValue("PrincipalWantsCopy")
    PRINCIPAL_WANTS_COPY("PrincipalWantsCopy");

    private final String value;

    MeetingRequestTypeType(String v) {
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
    public static MeetingRequestTypeType fromValue(String v) {
        for (MeetingRequestTypeType c : MeetingRequestTypeType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
