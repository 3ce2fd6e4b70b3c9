/*
 * Converts between era-relative dates and DateTime tick counts on top of proleptic Gregorian day
 * arithmetic, using a table of eras that each carry an id, a start tick, a year offset and a
 * min/max year. Era years become absolute years in getAbsoluteYear by adding the era's offset, and
 * absolute dates become ticks through toDayTicks and toTimeTicks. In the other direction,
 * getDatePart splits a tick count into 400-, 100-, 4- and 1-year cycles to find the year, day or
 * month. Era lookups scan the array in order and take the first era whose start is at or before
 * the tick, so the eras must run newest first.
 */
package com.aspose.email.internal.globalization;

import com.aspose.email.internal.calendar.Calendar;
import com.aspose.email.internal.calendar.GregorianCalendar;
import com.aspose.email.system.DateTime;
import com.aspose.email.system.exceptions.ArgumentException;
import com.aspose.email.system.exceptions.ArgumentOutOfRangeException;

public final class EraCalendar {

    Era[] eras;
    int[] eraIds;
    int minYear;
    int maxYear = 9999;
    DateTime baseDate;
    Calendar source;
    /**
     * Ticks are 100-nanosecond units, so one day is 86,400 seconds times 10,000,000 ticks.
     */
    private final long ticksPerDay = 864000000000L; // 24 * 60 * 60 * 1000 * 10000;

    public final int[] getEraIds() {
        // The id array is built once on first call and then cached; returning a clone keeps
        // callers from changing the cache.
        if (eraIds == null) {
            eraIds = new int[eras.length];
            for (int i = 0; i < eras.length; i++) {
                eraIds[i] =  eras[i].id;
            }
        }
        return eraIds.clone();
    }

    public final int getMaxYear() {
        return maxYear;
    }

    public EraCalendar(Calendar cal, Era[] eraInfo) {
        this.source = cal;
        eras = eraInfo;
        baseDate = source.getMinSupportedDateTime();
        // The year limits are taken only from eras[0], the era that getEra and getYearOfEra check
        // first.
        maxYear = eras[0].maxYear;
        minYear = eras[0].minYear;
    }

    public final int getDayOfMonth(DateTime time) {
        return getDatePart(time.getTicks(), 3);

    }

    public final int getDayOfWeek(DateTime time) {
        checkTicks(time.getTicks());
        // Counting from tick zero, 1 January 0001 is day 0 and gives 1; with Sunday as 0 that is a
        // Monday, and the result stays within 0 to 6.
        return (int) (((time.getTicks() / ticksPerDay) + 1) % 7);
    }

    public final int getDayOfYear(DateTime time) {
        return getDatePart(time.getTicks(), 1);
    }

    public final int getDaysInMonth(int year, int month, int era) {
        int y = getAbsoluteYear(year, era);
        if ((month > 0) && (month <= 12)) {
            int[] d;
            d = (y % 4 == 0) && ((y % 100 != 0) || (y % 400 == 0)) ? CalendarData.daysToMonth366 : CalendarData.daysToMonth365;

            // The tables hold cumulative day counts, so consecutive entries differ by the month's
            // length; for example, entry 2 minus entry 1 is 28 or 29 for February.
            return d[month] - d[month - 1];
        } else {
            throw new ArgumentOutOfRangeException("month");
        }
    }

    public final int getDaysInYear(int year, int era) {
        int y;
        y = getAbsoluteYear(year, era);
        return ((y % 4 == 0) && ((y % 100 != 0) || (y % 400 == 0))) ? 366 : 365;
    }

    public final int getEra(DateTime time) {
        long tick = time.getTicks();

        for (int i = 0; i < eras.length; i++) {
            // The first era whose start tick is at or before the given tick wins, which relies on
            // the newest-first order.
            if (tick >= eras[i].startTicks) {
                return (eras[i].id);
            }
        }

        throw new ArgumentOutOfRangeException("ArgumentOutOfRange_Era");
    }

    public final int getAbsoluteYear(int year, int era) {
        // check for era if era = 0 then use current era
        if (year < 0) {
            throw new ArgumentOutOfRangeException("year");
        }
        if (era == 0) {
            // Era 0 stands for the current era, taken as the id equal to the source calendar's era
            // count.
            era = source.getEraCount();
        }
        for (int i = 0; i < eras.length; i++) {
            if (era == eras[i].id) {
                if (year >= eras[i].minYear && year <= eras[i].maxYear) {
                    // With an offset of 1988, era year 5 becomes absolute year 1993.
                    return (eras[i].yearOffset + year);
                } else {
                    throw new ArgumentOutOfRangeException("year");
                }
            }
        }

        throw new ArgumentOutOfRangeException("era");

    }

    public final int getMonth(DateTime time) {
        return getDatePart(time.getTicks(), 2);
    }

    public final int getMonthsInYear(int year, int era) {
        // The call is kept only so that an invalid year or era throws; every valid year has 12
        // months.
        getAbsoluteYear(year, era);
        return 12;
    }

    public final int getWeekOfYear(DateTime time, int rule, int firstDayOfWeek) {
        checkTicks(time.getTicks());
        // Week numbering is delegated to the Gregorian calendar because eras only renumber years,
        // not days.
        return GregorianCalendar.getDefaultInstance().getWeekOfYear(time, rule, firstDayOfWeek);
    }

    public final int getYearOfEra(DateTime time) {
        long ticks = time.getTicks();
        int year = getDatePart(ticks, 0);
        for (int i = 0; i < eras.length; i++) {
            if (ticks >= eras[i].startTicks) {
                // Subtracting the matched era's offset reverses getAbsoluteYear.
                return (year - eras[i].yearOffset);
            }
        }
        throw new ArgumentException("Argument_NoEra");
    }

    public final boolean isLeapYear(int year, int era) {
        int y;
        y = getAbsoluteYear(year, era);
        if (y % 4 != 0) {
            return false;
        }
        if (y % 100 == 0) {
            if (y % 400 == 0) {
                return true;
            }
            return false;
        }
        return true;
    }

    public final DateTime toDateTime(int year, int month, int day, int hour, int minute, int second, int ms, int era) {
        // toDayTicks rejects absolute years outside 1 to 9999 and bad month or day values before
        // any tick sum is formed.
        long ticks = toDateTicks(getAbsoluteYear(year, era), month, day) + toTimeTicks(hour, minute, second, ms);
        checkTicks(ticks);
        return new DateTime(ticks);
    }

    public final int toFourDigitYear(int year, int currentTwoDigitYearMax) {
        if (year < 0) {
            throw new ArgumentOutOfRangeException("year");
        }
        if (year < 100) {
            int d = (currentTwoDigitYearMax % 100);
            int twoDigit = year % 100;
            int n = (currentTwoDigitYearMax / 100);
            int a = (twoDigit > d) ? 1 : 0;
            // With a maximum of 2029 and input 45, 45 exceeds 29, so the century drops to 19 and
            // the result is 1945; input 12 gives 2012.
            return ((n - a) * 100) + twoDigit;
        } else {
            // Four-digit years are only checked against the limits copied from the first era.
            if (year >= minYear && year <= maxYear) {
                return year;
            } else {
                throw new ArgumentOutOfRangeException("year");
            }
        }
    }

    static long toTimeTicks(int hour, int min, int sec, int ms) {
        if (hour >= 0 && hour < 24 && min >= 0 && min < 60 && sec >= 0 && sec < 60) {
            if (ms >= 0 && ms < 1000) {
                return toTimeSpanTicks(hour, min, sec) + ((long) ms * 10000);
            } else {
                throw new ArgumentOutOfRangeException("millisecond");
            }
        } else {
            throw new ArgumentOutOfRangeException("ArgumentOutOfRange_BadHourMinuteSecond");
        }
    }

    static long toTimeSpanTicks(int hour, int minute, int second) {
        // total seconds
        long Num = (hour * 3600L) + (minute * 60L) + second;
        // The bound is the largest second count that can be multiplied by 10,000,000 without
        // overflowing a long.
        if ((Num > 922337203685L) || (Num < -922337203685L)) {
            throw new ArgumentOutOfRangeException("Overflow_TimeSpanTooLong");
        }

        return Num * 10000000L;
    }

    static long toDateTicks(int year, int month, int day) {
        return (toDayTicks(year, month, day) * 864000000000L);
    }

    static long toDayTicks(int year, int month, int day) {
        int y = year - 1;
        int[] d;
        if ((year > 0) && (year <= 9999) && (month > 0) && (month <= 12)) {
            d = (year % 4 == 0) && ((year % 100 != 0) || (year % 400 == 0)) ? CalendarData.daysToMonth366 : CalendarData.daysToMonth365;

            if ((day > 0) && (day <= d[month] - d[month - 1])) {
                // This counts the days before the year as 365 per year plus the leap days, then
                // adds the month and day; for 1 January of year 2, y is 1 and the result is 365.
                return ((y * 365L) + (y / 4) - (y / 100) + (y / 400) + d[month - 1] + day - 1);

            }
        }
        throw new ArgumentOutOfRangeException("ArgumentOutOfRange_BadYearMonthDay");
    }

//     Get a Date part based upon the parameter. If part == 0 then year is returned
// <p>
// If part == 1 then DayOfYear is returned
// <p>
// If part == 2 then Month is returned
// <p>
// If part == 3 then DayOfMonth is returned
    final int getDatePart(long ticks, int part) {
        checkTicks(ticks);
        int n;
        // n = number of days since 1/1/0001
        int y400;
        // y400 = number of whole 400-year periods since 1/1/0001
        int y100;
        // y100 = number of whole 100-year periods within the 400-year period
        int y4;
        // y4 = number of whole 4-year periods within the 100-year period
        int y1;
        // y1 = number of whole years within the 4-year period
        int m;
        // m = 1-based month number
        int d;// 0-based day of the year

        // n is the whole number of days since 1 January 0001.
        n = (int) (ticks / ticksPerDay);
        // number of 400 -year periods
        y400 = n / ((400 * 365) + 97);
        // One 400-year cycle holds 146,097 days.
        n -= y400 * ((400 * 365) + 97);

        // # of 100-year periods in remaining period
        y100 = n / ((100 * 365) + 24);

        // The fourth leap day of a 400-year cycle would count as a fifth century; clamping to 3
        // keeps it in the last year.
        if (y100 == 4) { // Happens only on the last day
                            // of a 400-year period
            y100 = 3;
        }
        n -= y100 * ((100 * 365) + 24);

        // # of 4-year periods in remaining period
        y4 = n / ((4 * 365) + 1);
        n -= y4 * ((4 * 365) + 1);

        // number of years in remaining period
        y1 = n / 365;

        if (y1 == 4) { // Happens only on the last day
                        // of a 4-year period
            y1 = 3;
        }

        // Return this year immediately
        if (part == 0) {
            // Cycle counts are zero-based, so 1 is added to give the calendar year.
            return y400 * 400 + y100 * 100 + y4 * 4 + y1 + 1;
        }

        n -= y1 * 365;

        // Return this day of the year immediately
        if (part == 1) {
            return n + 1;
        }
        d = n;

        int[] days;
        // A year is leap when it is the last year of its 4-year block, except at the end of a
        // century block that is not a multiple of 400.
        if ((y1 == 3) && ((y4 != 24) || (y100 == 3))) {
            days = CalendarData.daysToMonth366;
        } else {
            days = CalendarData.daysToMonth365;
        }

        // No month is 64 days or longer, so d/64 never overshoots the month and the loop only
        // steps forward; for d = 59 in a common year, m starts at 0 and stops at 3, which is 1
        // March.
        m = d >> 6;
        while (d >= days[m]) {
            m++;
        }

        if (part == 2) {
            return (m);
        }

        return (d - days[m - 1] + 1);

    }

    final void checkTicks(long ticks) {
        // Every tick conversion is bounded by the source calendar's supported range, not by the
        // era limits.
        CalendarData.validateTicks(ticks, source.getMinSupportedDateTime(), source.getMaxSupportedDateTime());
    }
}
