package com.aspose.email.microsoft.schemas.exchange.services._2006.types;

/**
 * 
 *             The AggregateType specifies the aggregation to apply to a set of 
 *             data.
 *         
 * 
 * <p>Java class for AggregateType.
 * 
 */
public enum AggregateType {

    /**
     * 
     *                     The Minimum value in the set that's being aggregated
     *                 
     * 
     */
    MINIMUM("Minimum"),

    /**
     * 
     *                     The Maximum value in the set that's being aggregated
     *                 
     * 
     */
    MAXIMUM("Maximum");
    /**
     * The exact text used when this constant is written out; fromValue matches against it.
     */
    private final String value;

    AggregateType(String v) {
        value = v;
    }

    public final String value() {
        return value;
    }

    /**
     * Linear scan over the constants; the match is case-sensitive, so "minimum" does not match.
     */
    public static AggregateType fromValue(String v) {
        for (AggregateType c : AggregateType.values()) {
            // Calling equals on the constant's value keeps a null argument from raising a
            // NullPointerException here; null just fails to match.
            if (c.value.equals(v)) {
                return c;
            }
        }
        // Reached for null or any unknown text; the message is the rejected input.
        throw new IllegalArgumentException(v);
    }

}
