/*
 * Converts a ResponseType value string to the ordinal of its enum constant, found through
 * fromValue.
 */
package com.aspose.email;

import com.aspose.email.microsoft.schemas.exchange.services._2006.types.ResponseTypeType;

final class ResponseTypeIndexResolver extends ValueIndexResolver
{

    @Override
    final int ResolveIndex(String value)
    {
        return ResponseTypeType.fromValue(value).ordinal();
    }
}
