package com.aspose.email.microsoft.schemas.exchange.services._2006.types;

/**
 * <p>Java class for SendPromptType.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="SendPromptType">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="None"/>
 *     &lt;enumeration value="Send"/>
 *     &lt;enumeration value="VotingOption"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
public enum SendPromptType {

    /**
     * NONE is a real schema value, "None". It is not the same as a null field.
     */
    NONE("None"),
    SEND("Send"),
    VOTING_OPTION("VotingOption");
    private final String value;

    SendPromptType(String v) {
        value = v;
    }

    public final String value() {
        return value;
    }

    /**
     * Exact, case-sensitive lookup. "votingoption" or null throws IllegalArgumentException.
     */
    public static SendPromptType fromValue(String v) {
        for (SendPromptType c: SendPromptType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
