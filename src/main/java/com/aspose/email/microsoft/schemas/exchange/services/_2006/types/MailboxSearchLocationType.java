package com.aspose.email.microsoft.schemas.exchange.services._2006.types;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * Java enum for the MailboxSearchLocationType simple type of the Exchange Web Services schema.
 */
@XmlType(name = "MailboxSearchLocationType")
@XmlEnum
public enum MailboxSearchLocationType {

    @XmlEnumValue("PrimaryOnly")
    PRIMARY_ONLY("PrimaryOnly"),
    @XmlEnumValue("ArchiveOnly")
    ARCHIVE_ONLY("ArchiveOnly"),
    @XmlEnumValue("All")
    ALL("All");

    private final String value;

    MailboxSearchLocationType(String v) {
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
    public static MailboxSearchLocationType fromValue(String v) {
        for (MailboxSearchLocationType c : MailboxSearchLocationType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
