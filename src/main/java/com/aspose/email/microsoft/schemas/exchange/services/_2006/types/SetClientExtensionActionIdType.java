package com.aspose.email.microsoft.schemas.exchange.services._2006.types;

/**
 * <p>Java class for SetClientExtensionActionIdType.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="SetClientExtensionActionIdType">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="Install"/>
 *     &lt;enumeration value="Uninstall"/>
 *     &lt;enumeration value="Configure"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
public enum SetClientExtensionActionIdType {

    /**
     * The schema strings are "Install", "Uninstall" and "Configure". fromValue matches them
     * exactly.
     */
    INSTALL("Install"),
    UNINSTALL("Uninstall"),
    CONFIGURE("Configure");
    private final String value;

    SetClientExtensionActionIdType(String v) {
        value = v;
    }

    public final String value() {
        return value;
    }

    /**
     * Case-sensitive lookup. Unknown input or null throws IllegalArgumentException.
     */
    public static SetClientExtensionActionIdType fromValue(String v) {
        for (SetClientExtensionActionIdType c: SetClientExtensionActionIdType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
