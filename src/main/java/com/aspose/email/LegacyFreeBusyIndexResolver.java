/*
 * Converts a LegacyFreeBusy value string to the ordinal of its enum constant, found through
 * fromValue.
 */
package com.aspose.email;

import com.aspose.email.microsoft.schemas.exchange.services._2006.types.LegacyFreeBusyType;

final class LegacyFreeBusyIndexResolver extends ValueIndexResolver
{

    @Override
    final int ResolveIndex(String value)
    {
        return LegacyFreeBusyType.fromValue(value).ordinal();
    }
}
