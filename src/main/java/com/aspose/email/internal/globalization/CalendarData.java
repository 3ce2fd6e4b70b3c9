package com.aspose.email.internal.globalization;

import com.aspose.email.internal.calendar.Calendar;
import com.aspose.email.system.DateTime;

import java.time.LocalDate;
import java.time.chrono.HijrahChronology;
import java.time.chrono.HijrahDate;
import java.time.temporal.ChronoField;

/**
 * Shared tables and Gregorian arithmetic for the calendars: cumulative month lengths, the split of
 * a tick count into date parts, week-of-year rules and the era and Umm al-Qura tables.
 */
public final class CalendarData {
    /** Ticks (100 ns) in one day. */
    public static final long TICKS_PER_DAY = 864000000000L;

    private static final int DAYS_PER_YEAR = 365;
    private static final int DAYS_PER_4_YEARS = DAYS_PER_YEAR * 4 + 1;
    private static final int DAYS_PER_100_YEARS = DAYS_PER_4_YEARS * 25 - 1;
    private static final int DAYS_PER_400_YEARS = DAYS_PER_100_YEARS * 4 + 1;

    /** Days before each month of a common year, with the year length last. */
    public static final int[] daysToMonth365 = { 0, 31, 59, 90, 120, 151, 181, 212, 243, 273, 304, 334, 365 };
    /** Days before each month of a leap year, with the year length last. */
    public static final int[] daysToMonth366 = { 0, 31, 60, 91, 121, 152, 182, 213, 244, 274, 305, 335, 366 };

    private static int[][] hijriYearInfo;

    private CalendarData() {
    }

    /**
     * Returns a part of the Gregorian date of ticks: 0 year, 1 day of year, 2 month, 3 day of month.
     */
    public static int getDatePart(long ticks, int part) {
        int n = (int) (ticks / TICKS_PER_DAY);
        int y400 = n / DAYS_PER_400_YEARS;
        n -= y400 * DAYS_PER_400_YEARS;
        int y100 = n / DAYS_PER_100_YEARS;
        if (y100 == 4) {
            y100 = 3;
        }
        n -= y100 * DAYS_PER_100_YEARS;
        int y4 = n / DAYS_PER_4_YEARS;
        n -= y4 * DAYS_PER_4_YEARS;
        int y1 = n / DAYS_PER_YEAR;
        if (y1 == 4) {
            y1 = 3;
        }
        if (part == 0) {
            return y400 * 400 + y100 * 100 + y4 * 4 + y1 + 1;
        }
        n -= y1 * DAYS_PER_YEAR;
        if (part == 1) {
            return n + 1;
        }
        boolean leapYear = y1 == 3 && (y4 != 24 || y100 == 3);
        int[] days = leapYear ? daysToMonth366 : daysToMonth365;
        int m = (n >> 5) + 1;
        while (n >= days[m]) {
            m++;
        }
        if (part == 2) {
            return m;
        }
        return n - days[m - 1] + 1;
    }

    /**
     * Days from 0001-01-01 to the given Gregorian date.
     */
    public static long getAbsoluteDays(int year, int month, int day) {
        boolean leap = year % 4 == 0 && (year % 100 != 0 || year % 400 == 0);
        int[] days = leap ? daysToMonth366 : daysToMonth365;
        int y = year - 1;
        return y * 365L + y / 4 - y / 100 + y / 400 + days[month - 1] + day - 1;
    }

    /**
     * Throws ArgumentOutOfRangeException when ticks lies outside [min, max].
     */
    public static void validateTicks(long ticks, DateTime min, DateTime max) {
        DateTimeChecker.check(ticks, min, max);
    }

    /**
     * Week of the year where week 1 is the first week holding at least fullDays days of the year
     * (7: first full week, 4: first four-day week). Days before week 1 belong to the last week of
     * the previous year; daysInYearBeforeMin is used when that year is before the calendar's range.
     */
    public static int computeWeekOfYear(Calendar cal, DateTime time, int firstDayOfWeek, int fullDays, int daysInYearBeforeMin) {
        int dayForJan1;
        int offset;
        int day;
        int dayOfYear = cal.getDayOfYear(time) - 1;
        dayForJan1 = cal.getDayOfWeek(time) - (dayOfYear % 7);
        offset = (firstDayOfWeek - dayForJan1 + 14) % 7;
        if (offset != 0 && offset >= fullDays) {
            offset -= 7;
        }
        day = dayOfYear - offset;
        if (day >= 0) {
            return day / 7 + 1;
        }
        if (time.getTicks() <= cal.getMinSupportedDateTime().getTicks() + dayOfYear * TICKS_PER_DAY) {
            return getWeekOfYearOfMinSupportedDateTime(cal, firstDayOfWeek, fullDays, daysInYearBeforeMin);
        }
        return computeWeekOfYear(cal, cal.addDays(time, -(dayOfYear + 1)), firstDayOfWeek, fullDays, daysInYearBeforeMin);
    }

    private static int getWeekOfYearOfMinSupportedDateTime(Calendar cal, int firstDayOfWeek, int minimumDaysInFirstWeek, int daysInYearBeforeMin) {
        DateTime min = cal.getMinSupportedDateTime();
        int dayOfYear = cal.getDayOfYear(min) - 1;
        int dayOfWeekOfFirstOfYear = cal.getDayOfWeek(min) - dayOfYear % 7;
        int offset = (dayOfWeekOfFirstOfYear - firstDayOfWeek + 14) % 7;
        if (offset == 0 || offset >= minimumDaysInFirstWeek) {
            return 1;
        }
        int daysInInitialWeek = 7 - offset;
        int dayOfWeekOfPreviousYearEnd = (dayOfWeekOfFirstOfYear - 1 + 7) % 7;
        int prevOffset = (dayOfWeekOfPreviousYearEnd - firstDayOfWeek + 14) % 7;
        int daysInPrevYearInFirstWeek = prevOffset + 1;
        int daysInYear = daysInYearBeforeMin - daysInPrevYearInFirstWeek;
        if (daysInInitialWeek + daysInPrevYearInFirstWeek < minimumDaysInFirstWeek) {
            daysInYear -= 7;
        }
        int startWeekOfPrevYear = (daysInYear + 6) / 7 + 1;
        return startWeekOfPrevYear + dayOfYear / 7 + (dayOfYear % 7 >= daysInInitialWeek ? 1 : 0);
    }

    /** The single era of the Thai Buddhist calendar (Gregorian year + 543). */
    public static Era[] getBuddhistEraInfo() {
        return new Era[] { new Era(1, 1, 1, 1, -543, -542, 9999 + 543) };
    }

    /** The single era of the Taiwan calendar (Gregorian year - 1911, from 1912). */
    public static Era[] getTaiwanEraInfo() {
        return new Era[] { new Era(1, 1912, 1, 1, 1911, 1, 9999 - 1911) };
    }

    /** The single era of the Korean calendar (Gregorian year + 2333). */
    public static Era[] getKoreanEraInfo() {
        return new Era[] { new Era(1, 1, 1, 1, -2333, 2334, 9999 + 2333) };
    }

    /** The Japanese eras from Meiji on, latest first. */
    public static Era[] getJapaneseEraInfo() {
        return new Era[] {
                new Era(5, 2019, 5, 1, 2018, 1, 9999 - 2018),
                new Era(4, 1989, 1, 8, 1988, 1, 31),
                new Era(3, 1926, 12, 25, 1925, 1, 64),
                new Era(2, 1912, 7, 30, 1911, 1, 15),
                new Era(1, 1868, 1, 1, 1867, 1, 45) };
    }

    /**
     * One entry per Umm al-Qura year from 1318 through 1451: [0] month-length bits (bit m-1 set
     * when month m has 30 days), [1], [2], [3] the Gregorian year, month and day of 1 Muharram.
     * Built from the JDK's Umm al-Qura (Hijrah) chronology.
     */
    public static synchronized int[][] getHijriYearInfo() {
        if (hijriYearInfo == null) {
            HijrahChronology chrono = HijrahChronology.INSTANCE;
            int first = 1318;
            int last = 1451;
            int[][] table = new int[last - first + 1][];
            for (int y = first; y <= last; y++) {
                int mask = 0;
                for (int m = 1; m <= 12; m++) {
                    HijrahDate d = chrono.date(y, m, 1);
                    if (d.lengthOfMonth() == 30) {
                        mask |= 1 << (m - 1);
                    }
                }
                LocalDate start = LocalDate.ofEpochDay(chrono.date(y, 1, 1).getLong(ChronoField.EPOCH_DAY));
                table[y - first] = new int[] { mask, start.getYear(), start.getMonthValue(), start.getDayOfMonth() };
            }
            hijriYearInfo = table;
        }
        return hijriYearInfo;
    }
}
