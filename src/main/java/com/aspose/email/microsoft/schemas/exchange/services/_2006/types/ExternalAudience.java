package com.aspose.email.microsoft.schemas.exchange.services._2006.types;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * Java enum for the ExternalAudience simple type of the Exchange Web Services schema.
 */
@XmlType(name = "ExternalAudience")
@XmlEnum
public enum ExternalAudience {

    @XmlEnumValue("None")
    NONE("None"),
    @XmlEnumValue("Known")
    KNOWN("Known"),
    @XmlEnumValue("All")
    ALL("All");

    private final String value;

    ExternalAudience(String v) {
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
    public static ExternalAudience fromValue(String v) {
        for (ExternalAudience c : ExternalAudience.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
