/*
 * Maps a LegacyFreeBusy value string to its enum ordinal, exactly as LegacyFreeBusyIndexResolver
 * does.
 */
package com.aspose.email;

import com.aspose.email.microsoft.schemas.exchange.services._2006.types.LegacyFreeBusyType;

final class LegacyFreeBusyIndexResolverAlt extends ValueIndexResolver
{

    @Override
    final int ResolveIndex(String value)
    {
        return LegacyFreeBusyType.fromValue(value).ordinal();
    }
}
