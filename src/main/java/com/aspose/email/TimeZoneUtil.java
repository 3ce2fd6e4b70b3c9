package com.aspose.email;

/**
 * Helpers for calendar time zones.
 */
final class TimeZoneUtil
{
    private TimeZoneUtil()
    {
    }

    /**
     * Tells whether the zone observes daylight saving time. The zone is looked up by its id among
     * the zones the Java runtime knows; a zone it does not know counts as one without daylight time.
     */
    static boolean hasDaylightTime(CalendarTimeZone zone)
    {
        if (zone == null || zone.getId() == null)
        {
            return false;
        }

        java.util.TimeZone tz = java.util.TimeZone.getTimeZone(zone.getId());
        if (!tz.getID().equals(zone.getId()))
        {
            return false;
        }
        return tz.useDaylightTime();
    }
}
