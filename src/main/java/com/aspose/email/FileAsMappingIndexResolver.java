/*
 * Converts a FileAsMapping value string to the ordinal of its enum constant, found through
 * fromValue.
 */
package com.aspose.email;

import com.aspose.email.microsoft.schemas.exchange.services._2006.types.FileAsMappingType;

final class FileAsMappingIndexResolver extends ValueIndexResolver
{

    @Override
    final int ResolveIndex(String value)
    {
        return FileAsMappingType.fromValue(value).ordinal();
    }
}
