package com.aspose.email.microsoft.schemas.exchange.services._2006.types;

/**
 * <p>Java class for ConversationQueryTraversalType.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="ConversationQueryTraversalType">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="Shallow"/>
 *     &lt;enumeration value="Deep"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
public enum ConversationQueryTraversalType {

    /**
     * Constants map one-to-one to the schema strings "Shallow" and "Deep".
     */
    SHALLOW("Shallow"),
    DEEP("Deep");
    private final String value;

    ConversationQueryTraversalType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * The lookup is an exact, case-sensitive scan over the two constants.
     */
    public static ConversationQueryTraversalType fromValue(String v) {
        for (ConversationQueryTraversalType c: ConversationQueryTraversalType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        // An unmatched string throws IllegalArgumentException naming the input. A null argument
        // fails earlier, with NullPointerException from equals.
        throw new IllegalArgumentException(v);
    }

}
