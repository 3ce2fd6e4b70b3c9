/*
 * Static helpers that expose package-level MAPI members: filtering a collection to its named
 * properties, and a named property's raw id.
 */
package com.aspose.email;

// Exposes internal MAPI members.
public class _MapiUtil
{
    public static MapiPropertyCollection extractNamedProperties(
                MapiPropertyCollection collection,
                MapiNamedPropertyMappingStorage storage )
    {
        return collection.filterNamedProperties( storage );
    }

    public static long getPropertyId( MapiNamedProperty property )
    {
        return property.propertyId;
    }
}
