package com.aspose.email;

import com.aspose.email.system.collections.generic.List;

/**
 * 
 * Collection of time zone rules for MapiCalendarTimeZone items.
 * 
 * @see com.aspose.email.MapiCalendarTimeZone
*/
public final class MapiCalendarTimeZoneInfoCollection extends List
{

}
