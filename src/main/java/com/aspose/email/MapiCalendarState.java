/*
 * Declares three single-bit calendar state flags with values 1, 2 and 4, registered as a small
 * flags enumeration so they can be combined.
 */
package com.aspose.email;

import com.aspose.email.system.Enum;

public final class MapiCalendarState extends Enum
{
    public static final int Meeting = 0x00000001;
    public static final int Received = 0x00000002;
    public static final int Canceled = 0x00000004;

    static
    {
        Enum.register(new SmallFlagsEnum(MapiCalendarState.class, Integer.class));
    }

    private MapiCalendarState()
    {
    }
}
