package com.aspose.email;

import com.aspose.email.system.Enum;

/**
 * 
 * Pattern type of MapiCalendarRecurrencePattern.
 * 
*/
public final class MapiCalendarRecurrencePatternType extends Enum
{
    /**
     * Daily interval in pattern.
    */
    public static final int Day = 0;
    /**
     * Weekly interval in pattern.
    */
    public static final int Week = 1;
    /**
     * Monthly interval in pattern.
    */
    public static final int Month = 2;
    /**
     * Monthly interval of end of month in pattern.
    */
    public static final int MonthEnd = 4;
    /**
     * Monthly interval of nth of month in pattern.
    */
    public static final int MonthNth = 3;
    /**
     * Monthly interval used in Hijri calendar in pattern.
    */
    public static final int HjMonth = 10;
    /**
     * Monthly interval of nth of month used in Hijri calendar in pattern.
    */
    public static final int HjMonthNth = 11;
    /**
     * Monthly interval of end of month used in Hijri calendar in pattern.
    */
    public static final int HjMonthEnd = 12;

    static
    {
        Enum.register(new CodeEnum(MapiCalendarRecurrencePatternType.class, Integer.class));
    }

    private MapiCalendarRecurrencePatternType()
    {
    }
}
