package com.aspose.email.internal.globalization;

import com.aspose.email.system.DateTime;
import com.aspose.email.system.exceptions.ArgumentOutOfRangeException;

/**
 * Range check of a tick count against the dates a calendar supports.
 */
public final class DateTimeChecker {
    private DateTimeChecker() {
    }

    /**
     * Throws ArgumentOutOfRangeException when ticks lies outside [min, max].
     */
    public static void check(long ticks, DateTime min, DateTime max) {
        if (ticks < min.getTicks() || ticks > max.getTicks()) {
            throw new ArgumentOutOfRangeException("time", "Specified time is not supported in this calendar.");
        }
    }
}
