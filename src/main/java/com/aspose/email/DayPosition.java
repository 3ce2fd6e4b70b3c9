/*
 * Integer constants for a day's position, from None (0) through First to Fourth (1 to 4) to Last
 * (5). They are registered with the Enum registry at class load, and the class can't be
 * instantiated.
 */
package com.aspose.email;

public final class DayPosition extends com.aspose.email.system.Enum
{
    public static final int None = 0;
    public static final int First = 1;
    public static final int Second = 2;
    public static final int Third = 3;
    public static final int Fourth = 4;
    public static final int Last = 5;

    static
    {
        com.aspose.email.system.Enum.register(new RecurrenceIntervalEnum(DayPosition.class, Integer.class));
    }

    private DayPosition()
    {
    }
}
