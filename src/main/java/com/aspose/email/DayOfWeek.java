package com.aspose.email;

/**
 * The days of the week, Sunday being 0 (as the .NET DayOfWeek); the names are registered through {@link WeekdayEnum}.
 */
final class DayOfWeek extends com.aspose.email.system.Enum
{
    public static final int Sunday = 0;
    public static final int Monday = 1;
    public static final int Tuesday = 2;
    public static final int Wednesday = 3;
    public static final int Thursday = 4;
    public static final int Friday = 5;
    public static final int Saturday = 6;

    static
    {
        com.aspose.email.system.Enum.register(new WeekdayEnum(DayOfWeek.class, Integer.class));
    }

    private DayOfWeek()
    {
    }
}
