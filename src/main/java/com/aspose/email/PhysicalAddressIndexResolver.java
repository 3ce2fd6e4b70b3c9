/*
 * Converts a PhysicalAddressIndex value string to the ordinal of its enum constant, found through
 * fromValue.
 */
package com.aspose.email;

import com.aspose.email.microsoft.schemas.exchange.services._2006.types.PhysicalAddressIndexType;

final class PhysicalAddressIndexResolver extends ValueIndexResolver
{

    @Override
    final int ResolveIndex(String value)
    {
        return PhysicalAddressIndexType.fromValue(value).ordinal();
    }
}
