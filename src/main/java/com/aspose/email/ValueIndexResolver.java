package com.aspose.email;

/**
 * Maps the string value of an enumeration to its ordinal.
 */
abstract class ValueIndexResolver
{
    /**
     * Returns the ordinal, so callers depend on the enum's declaration order.
     */
    abstract int ResolveIndex(String value);
}
