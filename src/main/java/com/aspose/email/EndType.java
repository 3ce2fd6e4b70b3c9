package com.aspose.email;

import com.aspose.email.system.Enum;

/**
 * Defines when recurrence ends.
 */
public final class EndType extends Enum {
    /**
     * Do not end recurrence.
     */
    public static final int None = 0x00000000;
    /**
     * The recurrence ends at a specific date and time.
     */
    public static final int Until = 0x00000001;
    /**
     * The recurrence occurs a certain number of times.
     */
    public static final int Count = 0x00000002;

    static {
        register(new SimpleChoice(EndType.class,
                Integer.class));
    }

    private EndType() {
    }
}
