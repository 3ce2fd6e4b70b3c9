package com.aspose.email;

import java.util.TimeZone;

/**
 * The time zones of the machine: the one it is set to, and one to fall back to when the rules
 * do not know that one by its id.
 */
final class SystemZones
{
    private SystemZones()
    {
    }

    /**
     * Gets the time zone the machine is set to.
     */
    static TimeZone getPrimaryZone()
    {
        return TimeZone.getDefault();
    }

    /**
     * Gets a zone with the same offset from UTC as the machine's own: the first one whose
     * daylight saving use matches, else the first with that offset, else the machine's own.
     */
    static TimeZone getFallbackZone()
    {
        TimeZone primary = TimeZone.getDefault();
        String[] ids = TimeZone.getAvailableIDs(primary.getRawOffset());
        TimeZone first = null;
        for (String id : ids)
        {
            TimeZone zone = TimeZone.getTimeZone(id);
            if (first == null)
            {
                first = zone;
            }
            if (zone.useDaylightTime() == primary.useDaylightTime() && !id.equals(primary.getID()))
            {
                return zone;
            }
        }
        return first != null ? first : primary;
    }
}
