/*
 * Maps two traversal modes to their exact string forms, with value() for output and fromValue for
 * parsing back.
 */
package com.aspose.email.microsoft.schemas.exchange.services._2006.types;

public enum SearchFolderTraversalType
{
    SHALLOW("Shallow"), 
    DEEP("Deep");
    
    private final String value;
    
    private SearchFolderTraversalType(final String v) {
        this.value = v;
    }
    
    public final String value() {
        return this.value;
    }
    
    /**
     * Scans the constants in declaration order with case-sensitive equals, so "Deep" gives DEEP
     * while "deep" or null throws IllegalArgumentException carrying the input.
     */
    public static SearchFolderTraversalType fromValue(final String v) {
        final SearchFolderTraversalType[] values;
        final int length = (values = values()).length;
        for (int i = 0; i < length; ++i) {
            final SearchFolderTraversalType c = values[i];
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }
}
