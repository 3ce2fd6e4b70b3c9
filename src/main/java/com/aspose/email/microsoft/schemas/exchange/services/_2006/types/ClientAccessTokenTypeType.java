package com.aspose.email.microsoft.schemas.exchange.services._2006.types;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * Java enum for the ClientAccessTokenTypeType simple type of the Exchange Web Services schema.
 */
@XmlType(name = "ClientAccessTokenTypeType")
@XmlEnum
public enum ClientAccessTokenTypeType {

    @XmlEnumValue("CallerIdentity")
    CALLER_IDENTITY("CallerIdentity"),
    @XmlEnumValue("ExtensionCallback")
    EXTENSION_CALLBACK("ExtensionCallback"),
    @XmlEnumValue("ScopedToken")
    SCOPED_TOKEN("ScopedToken");

    private final String value;

    ClientAccessTokenTypeType(String v) {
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
    public static ClientAccessTokenTypeType fromValue(String v) {
        for (ClientAccessTokenTypeType c : ClientAccessTokenTypeType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
