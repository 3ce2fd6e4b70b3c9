/*
 * Declares two distinct single-bit time-zone rule flags, 1 and 2, registered as a flags
 * enumeration so they can be combined.
 */
package com.aspose.email;

import com.aspose.email.system.Enum;

public final class MapiCalendarTimeZoneFlags extends Enum
{
    public static final int TZRULE_FLAG_RECUR_CURRENT_TZREG = 0x00000001;
    public static final int TZRULE_FLAG_EFFECTIVE_TZREG = 0x00000002;

    static
    {
        Enum.register(new FlaggedItemFlags(MapiCalendarTimeZoneFlags.class, Integer.class));
    }

    private MapiCalendarTimeZoneFlags()
    {
    }
}
