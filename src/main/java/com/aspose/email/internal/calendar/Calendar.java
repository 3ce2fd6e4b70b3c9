package com.aspose.email.internal.calendar;

import com.aspose.email.internal.contracts.DeepCloneable;
import com.aspose.email.internal.globalization.DateTimeChecker;
import com.aspose.email.system.DateTime;
import com.aspose.email.system.exceptions.ArgumentOutOfRangeException;
import com.aspose.email.system.exceptions.InvalidOperationException;

/**
 * Base for calendar arithmetic on DateTime ticks. Overloads without an era pass era 0, and clone()
 * returns a writable deep copy.
 */
public abstract class Calendar implements DeepCloneable, Cloneable {
    protected Calendar() {
    }

    public abstract int[] getFields();

    public static int defaultEra = 0;
    private boolean readOnly;
    int twoDigitYearMax = -1;

    public DateTime getMaxSupportedDateTime() {
        return DateTime.MaxValue.Clone();
    }

    public DateTime getMinSupportedDateTime() {
        return DateTime.MinValue.Clone();
    }

    public int getTwoDigitYearMax() {
        return twoDigitYearMax;
    }

    public void setTwoDigitYearMax(int value) {
        // Throws when the calendar is read-only.
        checkReadOnly();
        twoDigitYearMax = value;
    }

    public abstract int getEraCount();

    /**
     * Add Days
     *
     * @param date
     * @param value
     * @return DateTime
     */
    public DateTime addDays(DateTime date, int value) {
        // milliseconds per day
        return addUnits(date, value, 86400000);
    }

    /**
     * Add weeks
     *
     * @param date
     * @param value
     * @return DateTime
     */
    public DateTime addWeeks(DateTime date, int value) {
        // value * 7 is int arithmetic and can overflow for very large week counts.
        return addDays(date, value * 7);
    }

    public abstract int getMonth(DateTime date);

    /**
     * Get day of week of the given date
     *
     * @param date
     * @return int
     */
    public abstract int getDayOfWeek(DateTime date);

    /**
     * Get values from date
     *
     * @param time
     * @return int
     */
    public abstract int getDayOfYear(DateTime time);

    public int getDaysInMonth(int year, int month) {
        return getDaysInMonth(year, month, 0);
    }

    /**
     * Get date information
     *
     * @param year
     * @param month
     * @param era
     * @return int
     */
    public abstract int getDaysInMonth(int year, int month, int era);

    public int getDaysInYear(int year) {
        return getDaysInYear(year, 0);
    }

    public abstract int getDaysInYear(int year, int era);

    public abstract int getDayOfMonth(DateTime time);

    public abstract int getYear(DateTime time);

    public int getMonthsInYear(int year) {
        return getMonthsInYear(year, 0);
    }

    public abstract int getMonthsInYear(int year, int era);

    public abstract int getEra(DateTime time);

    /**
     * Tests whether the specified year is a leap year.
     *
     * @param year
     * @return boolean
     */
    public boolean isLeapYear(int year) {
        return isLeapYear(year, 0);
    }

    public abstract boolean isLeapYear(int year, int era);

    @Override
    public Object clone() {
        Calendar calendar = (Calendar) deepClone();
        // A clone is always writable, even when taken from a read-only calendar.
        calendar.setReadOnly(false);
        return calendar;
    }

    public DateTime toDateTime(int year, int month, int day, int hour, int minute, int second, int millisecond) {
        return toDateTime(year, month, day, hour, minute, second, millisecond, 0);
    }

    /**
     * Create date time
     *
     * @param year
     * @param month
     * @param day
     * @param hour
     * @param minute
     * @param second
     * @param millisecond
     * @param era
     * @return DateTime
     */
    public abstract DateTime toDateTime(int year, int month, int day, int hour, int minute, int second, int millisecond, int era);

    public int toFourDigitYear(int year) {
        if (year < 0) {
            throw new ArgumentOutOfRangeException("year");
        }

        // Years 100 and above are returned unchanged.
        if (year < 100) {
            // Maps a two-digit year into the century window ending at twoDigitYearMax. With max
            // 2029, year 29 gives 2029 and year 30 gives 1930.
            return (getTwoDigitYearMax() / 100 - (year > (getTwoDigitYearMax() % 100) ? 1 : 0)) * 100 + year;
        }

        return year;
    }

    /**
     * Set the type of current calendar to read only
     *
     * @param value
     */
    void setReadOnly(boolean value) {
        readOnly = value;
    }

    static long toTicks(int hour, int minute, int second, int millisecond) {
        // Each time component is checked separately, so 24:00:00 is rejected.
        if (hour < 0 || hour >= 24 || minute < 0 || minute >= 60 || second < 0 || second >= 60) {
            throw new ArgumentOutOfRangeException(null);
        }

        if (millisecond < 0 || millisecond >= 1000) {
            throw new ArgumentOutOfRangeException("millisecond");
        }

        // One millisecond is 10,000 ticks of 100 ns each.
        return hmsToTicks(hour, minute, second) + millisecond * 10000L;
    }

    static long hmsToTicks(int hour, int minute, int second) {
        // totalSeconds is bounded by 2^31 * 2^12 + 2^31 * 2^8 + 2^31,
        // which is less than 2^44, meaning we won't overflow totalSeconds.
        long totalSeconds = hour * 3600L + minute * 60L + second;
        // The limit is Long.MAX_VALUE / 10^7, so the tick product below cannot overflow.
        if (totalSeconds > 922337203685L || totalSeconds < -922337203685L) {
            throw new ArgumentOutOfRangeException("Overflow_TimeSpanTooLong");
        }

        return totalSeconds * 10000000L;
    }

    /**
     * Add units to date
     *
     * @param time
     * @param value
     * @param scale
     * @return DateTime
     */
    DateTime addUnits(DateTime time, double value, int scale) {
        // Rounds half away from zero. For example 1.5 days at scale 86400000 gives 129,600,000 ms.
        long millis = (long) (value * scale + (value >= 0 ? 0.5 : -0.5));
        // The bound is the DateTime tick range expressed in milliseconds, which keeps millis *
        // 10000 inside a long.
        if (millis <= -315537897600000L || millis >= 315537897600000L) {
            throw new ArgumentOutOfRangeException("value");
        }
        long ticks = time.getTicks() + millis * 10000L;
        // Rejects results outside this calendar's supported range.
        DateTimeChecker.check(ticks, getMinSupportedDateTime(), getMaxSupportedDateTime());
        return new DateTime(ticks);
    }

    /**
     * Get week of date where firstDayWeek in System.DayOfWeek
     *
     * @param time
     * @param flstWeekDay
     * @return int
     */
    int getWeekOfYearFirstDay(DateTime time, int flstWeekDay) {
        int dayOfYear = getDayOfYear(time) - 1;
        int dayOffset = dayOfYear % 7;
        // firstDay can be negative; adding 14 in the next line keeps the modulo non-negative.
        int firstDay = getDayOfWeek(time) - dayOffset;
        // Week 1 is the partial week that holds the first day of the year.
        return (dayOfYear + (firstDay - flstWeekDay + 14) % 7) / 7 + 1;
    }

    void checkReadOnly() {
        if (readOnly) {
            throw new InvalidOperationException("InvalidOperation_ReadOnly");
        }
    }

    /**
     * Get current type of week using CalendarWeekRule
     *
     * @param time
     * @param rule
     * @param firstDayOfWeek
     * @param week
     * @return int
     */
    int getWeekOfYearRule(DateTime time, int rule, int firstDayOfWeek, int week) {
        int d = getDayOfYear(time) - 1;
        int wd = (d % 7);
        // Days from the year's first day forward to the next firstDayOfWeek, in the range 0..6.
        int first_this = (firstDayOfWeek - (getDayOfWeek(time) - wd) + 14) % 7;
        // If the leading partial week is at least `week` days long, it counts as week 1, so the
        // week start moves back.
        if (first_this != 0 && first_this >= week) {
            first_this = first_this - 7;
        }

        int day_num = d - first_this;
        if (day_num >= 0) {
            return (day_num / 7 + 1);
        }

        // day_num < 0. So the current week's first day is in the last year
        time = time.addDays(-(d + 1));
        return getWeekOfYearRule(time, rule, firstDayOfWeek, week);
    }

    public int getWeekOfYear(DateTime time, int rule, int firstDayOfWeek) {
        if (firstDayOfWeek < 0 || firstDayOfWeek > 6) {
            throw new ArgumentOutOfRangeException("firstDayOfWeek");
        }
        // Rule 0 is the first day, rule 1 is the first full week, and rule 2 is the first four-day
        // week.
        switch (rule) {
            case 0:
                return getWeekOfYearFirstDay(time, firstDayOfWeek);
            case 1:
                return getWeekOfYearRule(time, rule, firstDayOfWeek, 7);
            case 2:
                return getWeekOfYearRule(time, rule, firstDayOfWeek, 4);
            default:
                throw new ArgumentOutOfRangeException("rule");
        }
    }

}
