/*
 * Stores an instant as a count of 100-nanosecond ticks from 0001-01-01 plus a kind, and derives
 * every other value from those two fields when asked. Calendar fields come from getDatePart, which
 * splits the day count into 400-, 100-, 4- and 1-year cycles, while construction goes the other
 * way through dateToTicks and timeToTicks. Kind conversions use the system default zone through
 * offsetTicksForUtc and offsetTicksForLocal, with results clamped into the valid range. Formatting
 * expands one-letter standard formats into custom patterns that formatCustom walks run by run;
 * parsing either tokenizes free text in parseLenient or walks a pattern in parseWithFormat, and
 * both hand the fields to build, which applies the style flags and any zone.
 */
package com.aspose.email.system;

import com.aspose.email.system.exceptions.ArgumentException;
import com.aspose.email.system.exceptions.ArgumentOutOfRangeException;
import com.aspose.email.system.exceptions.FormatException;
import com.aspose.email.system.exceptions.OverflowException;

import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

/**
 * Represents an instant in time, as the .NET DateTime: a count of 100-nanosecond ticks since
 * 0001-01-01 00:00:00 and a kind (DateTimeKind.Unspecified, Utc or Local). Formatting and parsing
 * follow the invariant culture.
 */
public class DateTime extends Struct implements Comparable, IFormattable {
    /**
     * One millisecond holds 10,000 ticks; the larger units build on it, giving TicksPerDay =
     * 864,000,000,000.
     */
    private static final long TicksPerMillisecond = 10000L;
    private static final long TicksPerSecond = TicksPerMillisecond * 1000L;
    private static final long TicksPerMinute = TicksPerSecond * 60L;
    private static final long TicksPerHour = TicksPerMinute * 60L;
    private static final long TicksPerDay = TicksPerHour * 24L;

    /**
     * Gregorian cycle lengths in days: 1461 per 4 years, 36524 per 100 (one leap day fewer) and
     * 146097 per 400 (that leap day restored).
     */
    private static final int DaysPerYear = 365;
    private static final int DaysPer4Years = DaysPerYear * 4 + 1;
    private static final int DaysPer100Years = DaysPer4Years * 25 - 1;
    private static final int DaysPer400Years = DaysPer100Years * 4 + 1;
    /**
     * Day counts from 0001-01-01: 584388 to 1601-01-01, the file-time origin; 693593 to
     * 1899-12-30, day zero of OLE Automation dates; and 3652059 to 10000-01-01, one past the last
     * valid day.
     */
    private static final int DaysTo1601 = DaysPer400Years * 4;
    private static final int DaysTo1899 = DaysPer400Years * 4 + DaysPer100Years * 3 - 367;
    private static final int DaysTo10000 = DaysPer400Years * 25 - 366;

    private static final long MinTicks = 0L;
    /**
     * MaxTicks is the last tick before 10000-01-01; FileTimeOffset and DoubleDateOffset turn the
     * day counts above into ticks, UnixEpochTicks is 1970-01-01, and OADateMinAsTicks is
     * 0100-01-01, 36159 days in.
     */
    private static final long MaxTicks = DaysTo10000 * TicksPerDay - 1;
    private static final long FileTimeOffset = DaysTo1601 * TicksPerDay;
    private static final long DoubleDateOffset = DaysTo1899 * TicksPerDay;
    private static final long UnixEpochTicks = 621355968000000000L;
    private static final long OADateMinAsTicks = (DaysPer100Years - DaysPerYear) * TicksPerDay;
    /**
     * Exclusive bounds for OLE Automation values: adding the 693593-day offset, -657435 lands on
     * 0099-12-31 and 2958466 on 10000-01-01.
     */
    private static final double OADateMinAsDouble = -657435.0;
    private static final double OADateMaxAsDouble = 2958466.0;

    /**
     * Days before each month, indexed by month - 1, with index 12 holding the year's length;
     * neighbouring entries differ by a month's length, e.g. DaysToMonth366[2] - DaysToMonth366[1]
     * = 29.
     */
    private static final int[] DaysToMonth365 = {0, 31, 59, 90, 120, 151, 181, 212, 243, 273, 304, 334, 365};
    private static final int[] DaysToMonth366 = {0, 31, 60, 91, 121, 152, 182, 213, 244, 274, 305, 335, 366};

    /**
     * Invariant-culture names; abbreviations are their first three letters, and DayNames is
     * indexed by getDayOfWeek with Sunday at 0.
     */
    private static final String[] MonthNames = {"January", "February", "March", "April", "May", "June", "July",
            "August", "September", "October", "November", "December"};
    private static final String[] DayNames = {"Sunday", "Monday", "Tuesday", "Wednesday", "Thursday", "Friday",
            "Saturday"};

    /**
     * The smallest possible value, 0001-01-01 00:00:00.
     */
    public static final DateTime MinValue = new DateTime(MinTicks, DateTimeKind.Unspecified);

    /**
     * The largest possible value, 9999-12-31 23:59:59.9999999.
     */
    public static final DateTime MaxValue = new DateTime(MaxTicks, DateTimeKind.Unspecified);

    /**
     * The only instance state: components, comparisons and conversions are all computed from ticks
     * and kind.
     */
    private long ticks;
    private long kind;

    /**
     * Used by Clone before CloneTo fills the fields; until then the ticks are 0, which is
     * 0001-01-01.
     */
    public DateTime() {
    }

    public DateTime(long ticks) {
        this(ticks, DateTimeKind.Unspecified);
    }

    /**
     * The kind test relies on the DateTimeKind constants lying in order from Unspecified to Local.
     */
    public DateTime(long ticks, long kind) {
        if (ticks < MinTicks || ticks > MaxTicks) {
            throw new ArgumentOutOfRangeException("ticks", "Ticks must be between DateTime.MinValue.Ticks and DateTime.MaxValue.Ticks.");
        }
        if (kind < DateTimeKind.Unspecified || kind > DateTimeKind.Local) {
            throw new ArgumentException("Invalid DateTimeKind value.", "kind");
        }
        this.ticks = ticks;
        this.kind = kind;
    }

    /**
     * The date is validated by dateToTicks; kind is not assigned here and keeps the field's
     * default.
     */
    public DateTime(int year, int month, int day) {
        this.ticks = dateToTicks(year, month, day);
    }

    public DateTime(int year, int month, int day, int hour, int minute, int second) {
        this.ticks = dateToTicks(year, month, day) + timeToTicks(hour, minute, second);
    }

    public DateTime(int year, int month, int day, int hour, int minute, int second, long kind) {
        this(year, month, day, hour, minute, second, 0, kind);
    }

    public DateTime(int year, int month, int day, int hour, int minute, int second, int millisecond) {
        this(year, month, day, hour, minute, second, millisecond, DateTimeKind.Unspecified);
    }

    public DateTime(int year, int month, int day, int hour, int minute, int second, int millisecond, long kind) {
        if (millisecond < 0 || millisecond >= 1000) {
            throw new ArgumentOutOfRangeException("millisecond", "Valid values are between 0 and 999, inclusive.");
        }
        if (kind < DateTimeKind.Unspecified || kind > DateTimeKind.Local) {
            throw new ArgumentException("Invalid DateTimeKind value.", "kind");
        }
        // millisecond * TicksPerMillisecond is a long product, so the sum is computed without int
        // overflow.
        long t = dateToTicks(year, month, day) + timeToTicks(hour, minute, second) + millisecond * TicksPerMillisecond;
        if (t < MinTicks || t > MaxTicks) {
            throw new ArgumentException("Combination of arguments to the DateTime constructor is out of the legal range.");
        }
        this.ticks = t;
        this.kind = kind;
    }

    /**
     * Counts the days before the date: whole years times 365, plus leap days y/4 - y/100 + y/400,
     * plus the days before the month and the day minus one. For 2000-12-31, y = 1999 gives 729635
     * + 499 - 19 + 4 = 730119, plus 335 + 30 = 730484 days.
     */
    private static long dateToTicks(int year, int month, int day) {
        if (year >= 1 && year <= 9999 && month >= 1 && month <= 12) {
            int[] days = isLeapYear(year) ? DaysToMonth366 : DaysToMonth365;
            // The limit is the month's length from the table, so February 29 passes only in leap
            // years.
            if (day >= 1 && day <= days[month] - days[month - 1]) {
                int y = year - 1;
                long n = (long) y * 365 + y / 4 - y / 100 + y / 400 + days[month - 1] + day - 1;
                return n * TicksPerDay;
            }
        }
        throw new ArgumentOutOfRangeException(null, "Year, Month, and Day parameters describe an un-representable DateTime.");
    }

    /**
     * Seconds run from 0 to 59, so a leap second of 60 is rejected.
     */
    private static long timeToTicks(int hour, int minute, int second) {
        if (hour >= 0 && hour < 24 && minute >= 0 && minute < 60 && second >= 0 && second < 60) {
            return hour * TicksPerHour + minute * TicksPerMinute + second * TicksPerSecond;
        }
        throw new ArgumentOutOfRangeException(null, "Hour, Minute, and Second parameters describe an un-representable DateTime.");
    }

    // ---- components ----

    public long getTicks() {
        return ticks;
    }

    public long getKind() {
        return kind;
    }

    /**
     * Returns 0 for the year, 1 for the day of the year, 2 for the month and 3 for the day.
     */
    private int getDatePart(int part) {
        // Splits the day number into whole 400-, 100-, 4- and 1-year cycles. For day 730484
        // (2000-12-31): y400 = 4 leaves 146096; y100 divides to 4 and is clamped to 3, leaving
        // 36524; y4 = 24 leaves 1460; y1 divides to 4 and is clamped to 3, so the year is 1600 +
        // 300 + 96 + 3 + 1 = 2000.
        int n = (int) (ticks / TicksPerDay);
        int y400 = n / DaysPer400Years;
        n -= y400 * DaysPer400Years;
        int y100 = n / DaysPer100Years;
        // Only the last day of a 400-year cycle divides to 4, because that cycle's final century
        // holds one extra day; the clamp keeps it in the fourth century.
        if (y100 == 4) {
            y100 = 3;
        }
        n -= y100 * DaysPer100Years;
        int y4 = n / DaysPer4Years;
        n -= y4 * DaysPer4Years;
        int y1 = n / DaysPerYear;
        // The 366th day of a leap year likewise divides to 4; the clamp keeps it in the last year
        // of its 4-year group.
        if (y1 == 4) {
            y1 = 3;
        }
        if (part == 0) {
            return y400 * 400 + y100 * 100 + y4 * 4 + y1 + 1;
        }
        n -= y1 * DaysPerYear;
        if (part == 1) {
            return n + 1;
        }
        // The year is leap when it is the fourth of its group, unless that group closes a century
        // (y4 == 24) that is not the last of its 400 years.
        boolean leapYear = y1 == 3 && (y4 != 24 || y100 == 3);
        int[] days = leapYear ? DaysToMonth366 : DaysToMonth365;
        // n >> 5 is n / 32, which never passes the right month because no month exceeds 31 days,
        // so the loop steps forward at most a little. In the example n = 365 gives m = 12 and day
        // 365 - 335 + 1 = 31.
        int m = (n >> 5) + 1;
        while (n >= days[m]) {
            m++;
        }
        if (part == 2) {
            return m;
        }
        return n - days[m - 1] + 1;
    }

    public int getYear() {
        return getDatePart(0);
    }

    public int getMonth() {
        return getDatePart(2);
    }

    public int getDay() {
        return getDatePart(3);
    }

    public int getDayOfYear() {
        return getDatePart(1);
    }

    public int getHour() {
        // Time components drop whole days first, so they need no calendar logic.
        return (int) ((ticks / TicksPerHour) % 24);
    }

    public int getMinute() {
        return (int) ((ticks / TicksPerMinute) % 60);
    }

    public int getSecond() {
        return (int) ((ticks / TicksPerSecond) % 60);
    }

    public int getMillisecond() {
        return (int) ((ticks / TicksPerMillisecond) % 1000);
    }

    /**
     * Gets the day of the week: 0 for Sunday through 6 for Saturday.
     */
    public int getDayOfWeek() {
        // Day 0, 0001-01-01, was a Monday, so adding 1 lines the result up with DayNames, where
        // Sunday is 0.
        return (int) ((ticks / TicksPerDay + 1) % 7);
    }

    /**
     * Gets the date component with the time set to midnight, keeping the kind.
     */
    public DateTime getDate() {
        // Removes the time-of-day remainder and keeps the kind; ticks are never negative, so the
        // result stays in range.
        return new DateTime(ticks - ticks % TicksPerDay, kind);
    }

    public TimeSpan getTimeOfDay() {
        return new TimeSpan(ticks % TicksPerDay);
    }

    public static boolean isLeapYear(int year) {
        if (year < 1 || year > 9999) {
            throw new ArgumentOutOfRangeException("year", "Year must be between 1 and 9999.");
        }
        // Divisible by 4, except centuries not divisible by 400: 2000 is leap and 1900 is not.
        return year % 4 == 0 && (year % 100 != 0 || year % 400 == 0);
    }

    public static int daysInMonth(int year, int month) {
        if (month < 1 || month > 12) {
            throw new ArgumentOutOfRangeException("month", "Month must be between one and twelve.");
        }
        // isLeapYear also rejects a year outside 1 to 9999 before the table is chosen.
        int[] days = isLeapYear(year) ? DaysToMonth366 : DaysToMonth365;
        return days[month] - days[month - 1];
    }

    // ---- current time ----

    private static long utcNowTicks() {
        // Instant gives seconds and nanoseconds since 1970; dividing the nanoseconds by 100 keeps
        // tick resolution, and UnixEpochTicks moves the origin to year 1.
        Instant now = Instant.now();
        return UnixEpochTicks + now.getEpochSecond() * TicksPerSecond + now.getNano() / 100;
    }

    public static DateTime getUtcNow() {
        return new DateTime(utcNowTicks(), DateTimeKind.Utc);
    }

    public static DateTime getNow() {
        return new DateTime(utcToLocalTicks(utcNowTicks()), DateTimeKind.Local);
    }

    public static DateTime getToday() {
        return getNow().getDate();
    }

    // ---- arithmetic ----

    public DateTime add(TimeSpan value) {
        // Both directions go through addTicks, which range-checks the sum and keeps this value's
        // kind.
        return addTicks(value.getTicks());
    }

    public DateTime subtract(TimeSpan value) {
        return addTicks(-value.getTicks());
    }

    public TimeSpan subtract(DateTime value) {
        // Subtracts raw ticks, so kind plays no part even when one value is Utc and the other
        // Local.
        return new TimeSpan(ticks - value.ticks);
    }

    public DateTime addTicks(long value) {
        long t = ticks + value;
        if (t < MinTicks || t > MaxTicks) {
            throw new ArgumentOutOfRangeException("value", "The added or subtracted value results in an un-representable DateTime.");
        }
        return new DateTime(t, kind);
    }

    /**
     * Converts the amount to whole milliseconds, rounding half away from zero, so anything finer
     * than a millisecond is lost. addDays(1.5) gives 1.5 * 86,400,000 = 129,600,000 ms, while
     * addMilliseconds(0.4) rounds to 0 and returns an equal value.
     */
    private DateTime addScaled(double value, long scale) {
        long millis = (long) (value * (scale / TicksPerMillisecond) + (value >= 0 ? 0.5 : -0.5));
        // Rejects amounts at least as long as the whole range before scaling back to ticks, which
        // keeps that product within a long; addTicks then checks the actual result.
        if (millis <= -(MaxTicks / TicksPerMillisecond) || millis >= MaxTicks / TicksPerMillisecond) {
            throw new ArgumentOutOfRangeException("value", "Value to add was out of range.");
        }
        return addTicks(millis * TicksPerMillisecond);
    }

    public DateTime addMilliseconds(double value) {
        return addScaled(value, TicksPerMillisecond);
    }

    public DateTime addSeconds(double value) {
        return addScaled(value, TicksPerSecond);
    }

    public DateTime addMinutes(double value) {
        return addScaled(value, TicksPerMinute);
    }

    public DateTime addHours(double value) {
        return addScaled(value, TicksPerHour);
    }

    public DateTime addDays(double value) {
        return addScaled(value, TicksPerDay);
    }

    public DateTime addMonths(int months) {
        if (months < -120000 || months > 120000) {
            throw new ArgumentOutOfRangeException("months", "Months value must be between +/-120000.");
        }
        int y = getYear();
        int m = getMonth();
        int d = getDay();
        // i is the zero-based month index after the shift. Negative indexes need their own forms
        // because Java division truncates toward zero: March with months = -14 gives i = -12, m =
        // 12 + (-11 % 12) = 1 and y + (-23 / 12) = y - 1, i.e. January of the previous year.
        int i = m - 1 + months;
        if (i >= 0) {
            m = i % 12 + 1;
            y = y + i / 12;
        } else {
            m = 12 + (i + 1) % 12;
            y = y + (i - 11) / 12;
        }
        if (y < 1 || y > 9999) {
            throw new ArgumentOutOfRangeException("months", "The added or subtracted value results in an un-representable DateTime.");
        }
        // The day is capped at the target month's length, so January 31 plus one month gives
        // February 28, or 29 in a leap year.
        int days = daysInMonth(y, m);
        if (d > days) {
            d = days;
        }
        // The time of day and the kind carry over unchanged.
        return new DateTime(dateToTicks(y, m, d) + ticks % TicksPerDay, kind);
    }

    public DateTime addYears(int value) {
        if (value < -10000 || value > 10000) {
            throw new ArgumentOutOfRangeException("years", "The added or subtracted value results in an un-representable DateTime.");
        }
        // The ±10000 bound keeps value * 12 within the ±120000 that addMonths accepts.
        return addMonths(value * 12);
    }

    // ---- kinds and conversions ----

    public static DateTime specifyKind(DateTime value, long kind) {
        // Only the label changes; the ticks are not shifted.
        return new DateTime(value.ticks, kind);
    }

    private static long offsetTicksForUtc(long utcTicks) {
        // Offset in force at this UTC instant under the system default zone's rules, converted to
        // ticks.
        long millis = (utcTicks - UnixEpochTicks) / TicksPerMillisecond;
        ZoneOffset offset = ZoneId.systemDefault().getRules().getOffset(Instant.ofEpochMilli(millis));
        return offset.getTotalSeconds() * TicksPerSecond;
    }

    private static long offsetTicksForLocal(long localTicks) {
        // Reads the local ticks as a wall-clock LocalDateTime, rounded down to the second, and
        // resolves it in the system zone; times in a gap or overlap get whatever offset
        // LocalDateTime.atZone chooses.
        long seconds = Math.floorDiv(localTicks - UnixEpochTicks, TicksPerSecond);
        LocalDateTime ldt = LocalDateTime.ofEpochSecond(seconds, 0, ZoneOffset.UTC);
        ZoneOffset offset = ldt.atZone(ZoneId.systemDefault()).getOffset();
        return offset.getTotalSeconds() * TicksPerSecond;
    }

    /**
     * Saturates instead of throwing, so shifting a value near MinValue or MaxValue by a zone
     * offset still yields a representable result.
     */
    private static long clamp(long t) {
        return t < MinTicks ? MinTicks : (t > MaxTicks ? MaxTicks : t);
    }

    private static long utcToLocalTicks(long utcTicks) {
        return clamp(utcTicks + offsetTicksForUtc(utcTicks));
    }

    private static long localToUtcTicks(long localTicks) {
        return clamp(localTicks - offsetTicksForLocal(localTicks));
    }

    /**
     * Converts to local time; an Unspecified value is taken as UTC.
     */
    public DateTime toLocalTime() {
        // Returns a copy rather than this, so the caller never receives an alias of the receiver.
        if (kind == DateTimeKind.Local) {
            return this.Clone();
        }
        return new DateTime(utcToLocalTicks(ticks), DateTimeKind.Local);
    }

    /**
     * Converts to UTC; an Unspecified value is taken as local time.
     */
    public DateTime toUniversalTime() {
        if (kind == DateTimeKind.Utc) {
            return this.Clone();
        }
        return new DateTime(localToUtcTicks(ticks), DateTimeKind.Utc);
    }

    public static DateTime fromFileTime(long fileTime) {
        // The file time is read as UTC and the result carries kind Local.
        return fromFileTimeUtc(fileTime).toLocalTime();
    }

    public static DateTime fromFileTimeUtc(long fileTime) {
        // A file time counts ticks from 1601-01-01 UTC; the upper bound keeps fileTime +
        // FileTimeOffset at or below MaxTicks.
        if (fileTime < 0 || fileTime > MaxTicks - FileTimeOffset) {
            throw new ArgumentOutOfRangeException("fileTime", "Not a valid Win32 FileTime.");
        }
        return new DateTime(fileTime + FileTimeOffset, DateTimeKind.Utc);
    }

    public long toFileTime() {
        // toFileTime treats an Unspecified value as local time, through toUniversalTime, while
        // toFileTimeUtc treats it as UTC already.
        return toUniversalTime().toFileTimeUtc();
    }

    public long toFileTimeUtc() {
        long t = (kind == DateTimeKind.Local ? localToUtcTicks(ticks) : ticks) - FileTimeOffset;
        // Instants before 1601-01-01 have no file time.
        if (t < 0) {
            throw new ArgumentOutOfRangeException(null, "Not a valid Win32 FileTime.");
        }
        return t;
    }

    public static DateTime fromOADate(double d) {
        return new DateTime(ticksFromOADate(d), DateTimeKind.Unspecified);
    }

    private static long ticksFromOADate(double value) {
        // Written with negations so that NaN, which fails both comparisons, is rejected too.
        if (!(value < OADateMaxAsDouble) || !(value > OADateMinAsDouble)) {
            throw new ArgumentException("Not a legal OleAut date.");
        }
        long millis = (long) (value * 86400000.0 + (value >= 0 ? 0.5 : -0.5));
        // In negative OLE dates the whole part counts days back from 1899-12-30 but the fraction
        // is still a forward time of day, so subtracting twice the remainder flips the fraction's
        // direction. For -1.25: millis = -108,000,000 and the remainder is -21,600,000, so millis
        // becomes -64,800,000, which is 1899-12-29 06:00.
        if (millis < 0) {
            millis -= (millis % 86400000L) * 2;
        }
        millis += DoubleDateOffset / TicksPerMillisecond;
        return millis * TicksPerMillisecond;
    }

    public double toOADate() {
        long value = ticks;
        // Tick 0, as in MinValue or a default instance, maps to OLE value 0.
        if (value == 0) {
            return 0.0;
        }
        // A value inside the first day is a bare time of day and is taken as that time on
        // 1899-12-30.
        if (value < TicksPerDay) {
            value += DoubleDateOffset;
        }
        // Dates before 0100-01-01 have no OLE representation.
        if (value < OADateMinAsTicks) {
            throw new OverflowException("Not a legal OleAut date.");
        }
        long millis = (value - DoubleDateOffset) / TicksPerMillisecond;
        // Reverses the fold in ticksFromOADate: for 1899-12-29 06:00, millis = frac = -64,800,000,
        // and millis drops by 2 * 21,600,000 to -108,000,000, giving -1.25.
        if (millis < 0) {
            long frac = millis % 86400000L;
            if (frac != 0) {
                millis -= (86400000L + frac) * 2;
            }
        }
        return (double) millis / 86400000.0;
    }

    /**
     * Converts a java.util.Date (an instant) to a DateTime of kind Local; null gives MinValue.
     */
    public static DateTime fromJava(Date date) {
        if (date == null) {
            // A copy keeps the shared MinValue from being handed out, since CloneTo can overwrite
            // an instance's fields.
            return MinValue.Clone();
        }
        // Date.getTime() counts milliseconds since 1970 UTC; clamp keeps instants outside years 1
        // to 9999 at the ends of the range before the local shift.
        long utc = UnixEpochTicks + date.getTime() * TicksPerMillisecond;
        return new DateTime(utcToLocalTicks(clamp(utc)), DateTimeKind.Local);
    }

    /**
     * Converts a DateTime to a java.util.Date (an instant); Local and Unspecified values are taken
     * as local time.
     */
    public static Date toJava(DateTime dateTime) {
        if (dateTime == null) {
            return null;
        }
        return dateTime.toJava();
    }

    /**
     * Milliseconds since 1970-01-01 UTC of this instant (Local and Unspecified values are taken as
     * local time), as java.util.Date counts them.
     */
    public long toJavaTicks() {
        return toJava().getTime();
    }

    public Date toJava() {
        long utc = kind == DateTimeKind.Utc ? ticks : localToUtcTicks(ticks);
        // floorDiv rounds toward earlier instants, so leftover ticks before 1970 do not move the
        // Date forward.
        return new Date(Math.floorDiv(utc - UnixEpochTicks, TicksPerMillisecond));
    }

    // ---- comparison ----

    public static int compare(DateTime t1, DateTime t2) {
        // Ordering and equality below use ticks alone, so a Utc and a Local value with equal ticks
        // compare as equal.
        return Long.compare(t1.ticks, t2.ticks);
    }

    public int compareTo(DateTime value) {
        return Long.compare(ticks, value.ticks);
    }

    public int compareTo(Object value) {
        // null sorts before every DateTime.
        if (value == null) {
            return 1;
        }
        if (!(value instanceof DateTime)) {
            throw new ArgumentException("Object must be of type DateTime.");
        }
        return compareTo((DateTime) value);
    }

    public static boolean equals(DateTime t1, DateTime t2) {
        return t1.ticks == t2.ticks;
    }

    public boolean equalsValue(DateTime other) {
        return other != null && other.ticks == ticks;
    }

    @Override
    public boolean equals(Object value) {
        return value instanceof DateTime && ((DateTime) value).ticks == ticks;
    }

    @Override
    public int hashCode() {
        // Folds both 32-bit halves of the tick count, consistent with equals, which also ignores
        // kind.
        return (int) ticks ^ (int) (ticks >> 32);
    }

    public static boolean op_Equality(DateTime d1, DateTime d2) {
        return d1.ticks == d2.ticks;
    }

    public static boolean op_Inequality(DateTime d1, DateTime d2) {
        return d1.ticks != d2.ticks;
    }

    public static boolean op_LessThan(DateTime t1, DateTime t2) {
        return t1.ticks < t2.ticks;
    }

    public static boolean op_LessThanOrEqual(DateTime t1, DateTime t2) {
        return t1.ticks <= t2.ticks;
    }

    public static boolean op_GreaterThan(DateTime t1, DateTime t2) {
        return t1.ticks > t2.ticks;
    }

    public static boolean op_GreaterThanOrEqual(DateTime t1, DateTime t2) {
        return t1.ticks >= t2.ticks;
    }

    public static DateTime op_Addition(DateTime d, TimeSpan t) {
        return d.add(t);
    }

    public static DateTime op_Subtraction(DateTime d, TimeSpan t) {
        return d.subtract(t);
    }

    public static TimeSpan op_Subtraction(DateTime d1, DateTime d2) {
        return d1.subtract(d2);
    }

    // ---- struct copy ----

    public void CloneTo(DateTime that) {
        that.ticks = this.ticks;
        that.kind = this.kind;
    }

    @Override
    public void CloneTo(Object that) {
        CloneTo((DateTime) that);
    }

    @Override
    public DateTime Clone() {
        // Value-style copy: a fresh instance receives both fields, so changes to one never show in
        // the other.
        DateTime that = new DateTime();
        CloneTo(that);
        return that;
    }

    @Override
    public Object clone() {
        return Clone();
    }

    // ---- formatting ----

    /**
     * Formats with the invariant general pattern "MM/dd/yyyy HH:mm:ss".
     */
    @Override
    public String toString() {
        // The provider overloads below ignore the provider; output uses the invariant names and
        // patterns in every case.
        return toString("G");
    }

    public String toString(IFormatProvider provider) {
        return toString("G");
    }

    public String toString(String format, IFormatProvider provider) {
        return toString(format);
    }

    public String toLongDateString() {
        return toString("D");
    }

    public String toShortDateString() {
        return toString("d");
    }

    public String toLongTimeString() {
        return toString("T");
    }

    public String toShortTimeString() {
        return toString("t");
    }

    /**
     * Formats with a standard (one letter) or custom .NET date and time format, invariant culture.
     */
    public String toString(String format) {
        return formatWithOffset(format, null);
    }

    /**
     * Formats with a standard or custom format; offsetTicks, when given, is the offset shown by
     * the z and K specifiers (and the zone of the "U" format).
     */
    String formatWithOffset(String format, Long offsetTicks) {
        // A null or empty format means the general format G.
        if (format == null || format.length() == 0) {
            format = "G";
        }
        DateTime value = this;
        // One character is read as a standard format and expanded to its custom pattern; a single
        // custom specifier needs a prefix such as "%d", whose % formatCustom then skips.
        if (format.length() == 1) {
            switch (format.charAt(0)) {
                case 'd': format = "MM/dd/yyyy"; break;
                case 'D': format = "dddd, dd MMMM yyyy"; break;
                case 'f': format = "dddd, dd MMMM yyyy HH:mm"; break;
                case 'F': format = "dddd, dd MMMM yyyy HH:mm:ss"; break;
                case 'g': format = "MM/dd/yyyy HH:mm"; break;
                case 'G': format = "MM/dd/yyyy HH:mm:ss"; break;
                case 'm':
                case 'M': format = "MMMM dd"; break;
                case 'o':
                case 'O': format = "yyyy'-'MM'-'dd'T'HH':'mm':'ss'.'fffffffK"; break;
                case 'r':
                case 'R': format = "ddd, dd MMM yyyy HH':'mm':'ss 'GMT'"; break;
                case 's': format = "yyyy'-'MM'-'dd'T'HH':'mm':'ss"; break;
                case 't': format = "HH:mm"; break;
                case 'T': format = "HH:mm:ss"; break;
                case 'u': format = "yyyy'-'MM'-'dd HH':'mm':'ss'Z'"; break;
                case 'U':
                    format = "dddd, dd MMMM yyyy HH:mm:ss";
                    // U shows universal time, so the value is converted before formatting; the
                    // other standard formats leave it as it is.
                    value = toUniversalTime();
                    break;
                case 'y':
                case 'Y': format = "yyyy MMMM"; break;
                default:
                    throw new FormatException("Input string was not in a correct format.");
            }
        }
        return value.formatCustom(format, offsetTicks);
    }

    /**
     * Pads with leading zeros up to width but never truncates: pad(2024, 2) writes "2024".
     */
    private static void pad(StringBuilder sb, long value, int width) {
        String s = Long.toString(value);
        for (int i = s.length(); i < width; i++) {
            sb.append('0');
        }
        sb.append(s);
    }

    /**
     * Formats by a custom format; offsetTicks, when given, is the offset the z and K specifiers
     * show (a DateTimeOffset's), else the offset follows the kind.
     */
    String formatCustom(String format, Long offsetTicks) {
        StringBuilder sb = new StringBuilder();
        int i = 0;
        int len = format.length();
        while (i < len) {
            char c = format.charAt(i);
            // n counts how often the character repeats, e.g. 4 for "yyyy"; each case handles the
            // whole run and the loop then advances by n, except where n is reset to 1 so a
            // repeated character is handled one at a time.
            int n = 1;
            while (i + n < len && format.charAt(i + n) == c) {
                n++;
            }
            switch (c) {
                case 'y': {
                    int year = getYear();
                    // y and yy take the year modulo 100 (2005 gives "5" and "05"); longer runs
                    // zero-pad the full year to the run's length.
                    if (n <= 2) {
                        pad(sb, year % 100, n);
                    } else {
                        pad(sb, year, n);
                    }
                    break;
                }
                case 'M': {
                    int month = getMonth();
                    // M and MM give the month number, MMM the three-letter name and MMMM or longer
                    // the full name.
                    if (n <= 2) {
                        pad(sb, month, n);
                    } else if (n == 3) {
                        sb.append(MonthNames[month - 1], 0, 3);
                    } else {
                        sb.append(MonthNames[month - 1]);
                    }
                    break;
                }
                case 'd':
                    // d and dd give the day of the month, ddd and longer the day-of-week name.
                    if (n <= 2) {
                        pad(sb, getDay(), n);
                    } else if (n == 3) {
                        sb.append(DayNames[getDayOfWeek()], 0, 3);
                    } else {
                        sb.append(DayNames[getDayOfWeek()]);
                    }
                    break;
                case 'h': {
                    // 12-hour clock: hours 0 and 12 both show as 12.
                    int h = getHour() % 12;
                    pad(sb, h == 0 ? 12 : h, Math.min(n, 2));
                    break;
                }
                case 'H':
                    // Runs longer than two still produce two digits, since the width is capped.
                    pad(sb, getHour(), Math.min(n, 2));
                    break;
                case 'm':
                    pad(sb, getMinute(), Math.min(n, 2));
                    break;
                case 's':
                    pad(sb, getSecond(), Math.min(n, 2));
                    break;
                case 'f':
                case 'F': {
                    // Fraction digits come from the seven-digit tick remainder within the second,
                    // so more than seven is a format error.
                    if (n > 7) {
                        throw new FormatException("Input string was not in a correct format.");
                    }
                    StringBuilder f = new StringBuilder();
                    // With a remainder of 1,234,500, "fff" gives "123", and "FFFFFFF" gives
                    // "12345" once trailing zeros are trimmed.
                    pad(f, ticks % TicksPerSecond, 7);
                    String part = f.substring(0, n);
                    if (c == 'F') {
                        int end = part.length();
                        while (end > 0 && part.charAt(end - 1) == '0') {
                            end--;
                        }
                        part = part.substring(0, end);
                        // When F leaves no digits and a '.' was just written, the dot is removed
                        // as well, so "ss.FFF" on a whole second shows only the seconds.
                        if (part.length() == 0 && sb.length() > 0 && sb.charAt(sb.length() - 1) == '.') {
                            sb.setLength(sb.length() - 1);
                        }
                    }
                    sb.append(part);
                    break;
                }
                case 't': {
                    // t gives the first letter, A or P; tt and longer give the full designator.
                    String designator = getHour() < 12 ? "AM" : "PM";
                    sb.append(n == 1 ? designator.substring(0, 1) : designator);
                    break;
                }
                case 'g':
                    sb.append("A.D.");
                    break;
                case 'z': {
                    // The offset comes from the given offsetTicks if any, else zero for Utc, the
                    // system zone's offset at this wall time for Local, and for Unspecified the
                    // zone's offset at the current moment.
                    long offset = offsetTicks != null ? offsetTicks : (kind == DateTimeKind.Utc ? 0 : (kind == DateTimeKind.Local ? offsetTicksForLocal(ticks) : offsetTicksForUtc(utcNowTicks())));
                    sb.append(offset >= 0 ? '+' : '-');
                    long abs = Math.abs(offset);
                    long hours = abs / TicksPerHour;
                    long minutes = (abs / TicksPerMinute) % 60;
                    // z gives unpadded hours (+2), zz padded hours (+02), and zzz or longer hours
                    // and minutes (+02:00).
                    if (n == 1) {
                        sb.append(hours);
                    } else {
                        pad(sb, hours, 2);
                        if (n >= 3) {
                            sb.append(':');
                            pad(sb, minutes, 2);
                        }
                    }
                    break;
                }
                case 'K':
                    // K writes Z for Utc, +hh:mm for Local or when an offset is given, and nothing
                    // for Unspecified.
                    if (offsetTicks == null && kind == DateTimeKind.Utc) {
                        sb.append('Z');
                    } else if (offsetTicks != null || kind == DateTimeKind.Local) {
                        long offset = offsetTicks != null ? offsetTicks : offsetTicksForLocal(ticks);
                        sb.append(offset >= 0 ? '+' : '-');
                        long abs = Math.abs(offset);
                        pad(sb, abs / TicksPerHour, 2);
                        sb.append(':');
                        pad(sb, (abs / TicksPerMinute) % 60, 2);
                    }
                    // Resetting n makes a run such as KK write the zone once for each K.
                    n = 1;
                    break;
                case ':':
                case '/':
                    sb.append(c);
                    n = 1;
                    break;
                case '\'':
                case '"': {
                    // Copies a quoted literal up to its matching quote; a backslash inside escapes
                    // the next character, including the quote itself.
                    int end = i + 1;
                    StringBuilder lit = new StringBuilder();
                    while (end < len && format.charAt(end) != c) {
                        if (format.charAt(end) == '\\' && end + 1 < len) {
                            end++;
                        }
                        lit.append(format.charAt(end));
                        end++;
                    }
                    if (end >= len) {
                        throw new FormatException("Cannot find a matching quote character for the character '" + c + "'.");
                    }
                    sb.append(lit);
                    // Jumps past the closing quote; continue skips the i += n step, which does not
                    // apply to literals.
                    i = end + 1;
                    continue;
                }
                // % only marks the next character as a custom specifier and writes nothing itself.
                case '%':
                    i++;
                    continue;
                // A backslash writes the next character literally; a backslash at the end is a
                // format error.
                case '\\':
                    if (i + 1 >= len) {
                        throw new FormatException("Input string was not in a correct format.");
                    }
                    sb.append(format.charAt(i + 1));
                    i += 2;
                    continue;
                default:
                    // Any other character is copied once, so spaces, '-' and letters without a
                    // meaning pass through.
                    sb.append(c);
                    n = 1;
                    break;
            }
            i += n;
        }
        return sb.toString();
    }

    // ---- parsing ----

    public static DateTime parse(String s) {
        // With no styles, text without a zone gives kind Unspecified and text with a zone is
        // converted to a Local value.
        return parse(s, null, 0);
    }

    public static DateTime parse(String s, IFormatProvider provider) {
        return parse(s, provider, 0);
    }

    public static DateTime parse(String s, IFormatProvider provider, int styles) {
        if (s == null) {
            throw new com.aspose.email.system.exceptions.ArgumentNullException("s");
        }
        // parseLenient reports failure with null rather than an exception, and parse turns that
        // into a FormatException.
        DateTime result = parseLenient(s, styles);
        if (result == null) {
            throw new FormatException("String was not recognized as a valid DateTime.");
        }
        return result;
    }

    /**
     * result needs at least one element; on failure it receives a copy of MinValue.
     */
    public static boolean tryParse(String s, DateTime[] result) {
        return tryParse(s, null, 0, result);
    }

    public static boolean tryParse(String s, IFormatProvider provider, int styles, DateTime[] result) {
        DateTime value = s == null ? null : parseLenient(s, styles);
        if (value == null) {
            result[0] = MinValue.Clone();
            return false;
        }
        result[0] = value;
        return true;
    }

    public static DateTime parseExact(String s, String format, IFormatProvider provider) {
        return parseExact(s, format, provider, 0);
    }

    public static DateTime parseExact(String s, String format, IFormatProvider provider, int styles) {
        return parseExact(s, new String[]{format}, provider, styles);
    }

    public static DateTime parseExact(String s, String[] formats, IFormatProvider provider, int styles) {
        if (s == null) {
            throw new com.aspose.email.system.exceptions.ArgumentNullException("s");
        }
        if (formats == null) {
            throw new com.aspose.email.system.exceptions.ArgumentNullException("format");
        }
        // Formats are tried in order, and the first that matches the whole input wins.
        for (String format : formats) {
            DateTime value = parseWithFormat(s, format, styles);
            if (value != null) {
                return value;
            }
        }
        throw new FormatException("String was not recognized as a valid DateTime.");
    }

    public static boolean tryParseExact(String s, String format, IFormatProvider provider, int styles, DateTime[] result) {
        return tryParseExact(s, new String[]{format}, provider, styles, result);
    }

    public static boolean tryParseExact(String s, String[] formats, IFormatProvider provider, int styles, DateTime[] result) {
        if (s != null && formats != null) {
            for (String format : formats) {
                // A null entry in formats is skipped rather than tried.
                DateTime value = format == null ? null : parseWithFormat(s, format, styles);
                if (value != null) {
                    result[0] = value;
                    return true;
                }
            }
        }
        result[0] = MinValue.Clone();
        return false;
    }

    // DateTimeStyles flags used here
    private static final int AllowWhiteSpaces = 7;
    /**
     * Bit values of the DateTimeStyles flags this class tests; bits of styles outside these masks
     * have no effect here.
     */
    private static final int NoCurrentDateDefault = 8;
    private static final int AdjustToUniversal = 16;
    private static final int AssumeLocal = 32;
    private static final int AssumeUniversal = 64;
    private static final int RoundtripKind = 128;

    /**
     * Builds the result from parsed fields. offsetMinutes is Integer.MIN_VALUE when no zone was
     * given, and utcMarker tells a "Z"/"GMT" zone.
     */
    private static DateTime build(int year, int month, int day, int hour, int minute, int second, long fraction,
                                  int offsetMinutes, boolean utcMarker, int styles) {
        // Out-of-range fields give null instead of an exception, so both parsers can reject text
        // quietly; daysInMonth is reached only after year and month pass, because the || chain
        // stops at the first failing test.
        if (year < 1 || year > 9999 || month < 1 || month > 12 || day < 1 || day > daysInMonth(year, month)
                || hour < 0 || hour > 23 || minute < 0 || minute > 59 || second < 0 || second > 59) {
            return null;
        }
        long t = dateToTicks(year, month, day) + timeToTicks(hour, minute, second) + fraction;
        boolean zoned = offsetMinutes != Integer.MIN_VALUE;
        // Without a zone, AssumeUniversal treats the time as UTC, AssumeLocal labels it Local
        // (converted to Utc under AdjustToUniversal), and otherwise it stays Unspecified.
        if (!zoned) {
            if ((styles & AssumeUniversal) != 0) {
                zoned = true;
                offsetMinutes = 0;
                utcMarker = true;
            } else if ((styles & AssumeLocal) != 0) {
                DateTime local = new DateTime(t, DateTimeKind.Local);
                return (styles & AdjustToUniversal) != 0 ? local.toUniversalTime() : local;
            } else {
                return new DateTime(t, DateTimeKind.Unspecified);
            }
        }
        // Subtracting the offset yields UTC: 10:20 at +02:00 becomes 08:20.
        long utc = t - offsetMinutes * TicksPerMinute;
        // An offset can push a date at either end out of range, which also counts as no match.
        if (utc < MinTicks || utc > MaxTicks) {
            return null;
        }
        // Zoned text yields kind Utc only with AdjustToUniversal, or with RoundtripKind when the
        // zone was Z, GMT, UTC, UT or AssumeUniversal; otherwise it is converted to local time
        // with kind Local.
        if ((styles & AdjustToUniversal) != 0 || ((styles & RoundtripKind) != 0 && utcMarker)) {
            return new DateTime(utc, DateTimeKind.Utc);
        }
        return new DateTime(utcToLocalTicks(utc), DateTimeKind.Local);
    }

    /**
     * Matches a full month name, its three-letter abbreviation or any prefix of three letters or
     * more, ignoring case: "sep", "sept" and "septem" all give 9, while two-letter words give -1.
     */
    private static int monthIndex(String word) {
        String w = word.toLowerCase(Locale.ROOT);
        if (w.length() < 3) {
            return -1;
        }
        for (int i = 0; i < 12; i++) {
            String name = MonthNames[i].toLowerCase(Locale.ROOT);
            if (name.equals(w) || name.substring(0, 3).equals(w) || (w.length() >= 3 && name.startsWith(w) && w.length() <= name.length())) {
                return i + 1;
            }
        }
        if ("sept".equals(w)) {
            return 9;
        }
        return -1;
    }

    /**
     * Only full day names or their three-letter abbreviations count, ignoring case.
     */
    private static boolean isDayName(String word) {
        String w = word.toLowerCase(Locale.ROOT);
        if (w.length() < 3) {
            return false;
        }
        for (String day : DayNames) {
            String name = day.toLowerCase(Locale.ROOT);
            if (name.equals(w) || name.substring(0, 3).equals(w)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Parses the common free forms: ISO 8601 (2024-05-01T10:20:30.5+02:00), RFC 1123 (Wed, 01 May
     * 2024 10:20:30 GMT), invariant M/d/yyyy with optional time and AM/PM, and dates with month
     * names (1 May 2024, May 1, 2024). Returns null when the text is not a date.
     */
    private static DateTime parseLenient(String input, int styles) {
        // Runs in two passes: a scan that fills the time, zone, AM/PM and month-name fields and
        // collects the bare numbers, then an assignment of those numbers to year, month and day by
        // their count and digit lengths.
        String s = input.trim();
        if (s.length() == 0) {
            return null;
        }
        ArrayList<String> tokens = new ArrayList<String>();
        int i = 0;
        // Splits the text into digit runs, letter runs and single punctuation characters. "Wed, 01
        // May 2024 10:20:30 GMT" gives Wed, a comma, a space, 01, a space, May, a space, 2024, a
        // space, 10 : 20 : 30, a space and GMT.
        while (i < s.length()) {
            char c = s.charAt(i);
            if (Character.isDigit(c)) {
                int j = i;
                while (j < s.length() && Character.isDigit(s.charAt(j))) {
                    j++;
                }
                tokens.add(s.substring(i, j));
                i = j;
            } else if (Character.isLetter(c)) {
                int j = i;
                while (j < s.length() && Character.isLetter(s.charAt(j))) {
                    j++;
                }
                tokens.add(s.substring(i, j));
                i = j;
            } else if (Character.isWhitespace(c)) {
                i++;
                // Each whitespace run becomes one space token; the text is trimmed and the list
                // must be non-empty, so no space token comes first.
                if (tokens.size() > 0 && !" ".equals(tokens.get(tokens.size() - 1))) {
                    tokens.add(" ");
                }
            } else {
                tokens.add(String.valueOf(c));
                i++;
            }
        }
        int year = -1, month = -1, day = -1;
        int hour = -1, minute = -1, second = -1;
        long fraction = 0;
        // Integer.MIN_VALUE marks that no zone was seen, and a null pm that no AM/PM designator
        // was seen.
        int offset = Integer.MIN_VALUE;
        boolean utcMarker = false;
        Boolean pm = null;
        // Bare numbers and their digit counts are kept in order and assigned after the scan, where
        // a count of three or more digits marks a year.
        ArrayList<Integer> dateNumbers = new ArrayList<Integer>();
        ArrayList<Integer> dateNumberLengths = new ArrayList<Integer>();
        int k = 0;
        int n = tokens.size();
        while (k < n) {
            String tok = tokens.get(k);
            char c = tok.charAt(0);
            if (Character.isDigit(c)) {
                // a time: number followed by ':'
                if (k + 2 < n && ":".equals(tokens.get(k + 1)) && Character.isDigit(tokens.get(k + 2).charAt(0)) && hour < 0) {
                    hour = Integer.parseInt(tok);
                    minute = Integer.parseInt(tokens.get(k + 2));
                    k += 3;
                    // Seconds are optional, so 10:20 gives second 0, and a fraction may follow the
                    // seconds after '.' or ','.
                    if (k + 1 < n && ":".equals(tokens.get(k)) && Character.isDigit(tokens.get(k + 1).charAt(0))) {
                        second = Integer.parseInt(tokens.get(k + 1));
                        k += 2;
                        if (k + 1 < n && (".".equals(tokens.get(k)) || ",".equals(tokens.get(k))) && Character.isDigit(tokens.get(k + 1).charAt(0))) {
                            String f = tokens.get(k + 1);
                            // The fraction is cut or right-padded to seven digits of ticks: ".5"
                            // becomes 5,000,000, half a second.
                            if (f.length() > 7) {
                                f = f.substring(0, 7);
                            }
                            StringBuilder fb = new StringBuilder(f);
                            while (fb.length() < 7) {
                                fb.append('0');
                            }
                            fraction = Long.parseLong(fb.toString());
                            k += 2;
                        }
                    } else {
                        second = 0;
                    }
                    continue;
                }
                // More than nine digits is refused, which also keeps Integer.parseInt within int
                // range.
                if (tok.length() > 9) {
                    return null;
                }
                dateNumbers.add(Integer.parseInt(tok));
                dateNumberLengths.add(tok.length());
                k++;
                continue;
            }
            if (Character.isLetter(c)) {
                String lower = tok.toLowerCase(Locale.ROOT);
                // A lone T is the ISO separator between date and time, accepted only before a time
                // has been read.
                if ("t".equals(lower) && hour < 0) {
                    k++;
                    continue;
                }
                if ("z".equals(lower) || "gmt".equals(lower) || "utc".equals(lower) || "ut".equals(lower)) {
                    offset = 0;
                    utcMarker = true;
                    k++;
                    continue;
                }
                if ("am".equals(lower) || "a".equals(lower)) {
                    pm = Boolean.FALSE;
                    k++;
                    continue;
                }
                if ("pm".equals(lower) || "p".equals(lower)) {
                    pm = Boolean.TRUE;
                    k++;
                    continue;
                }
                int m = monthIndex(tok);
                // Only the first month name is used; a second one falls through to the day-name
                // test and is rejected.
                if (m > 0 && month < 0) {
                    month = m;
                    k++;
                    continue;
                }
                // Day names are skipped and never checked against the date.
                if (isDayName(tok)) {
                    k++;
                    continue;
                }
                return null;
            }
            // A sign is read as an offset only after a time, so each '-' in 2024-05-01 stays a
            // separator.
            if ((c == '+' || c == '-') && hour >= 0 && k + 1 < n && Character.isDigit(tokens.get(k + 1).charAt(0))) {
                String h = tokens.get(k + 1);
                int oh;
                int om = 0;
                int next = k + 2;
                // Offsets come as hhmm (+0200) or as one or two hour digits with an optional :mm
                // (+2, +02:00).
                if (h.length() == 4) {
                    oh = Integer.parseInt(h.substring(0, 2));
                    om = Integer.parseInt(h.substring(2));
                } else if (h.length() <= 2) {
                    oh = Integer.parseInt(h);
                    if (next + 1 < n && ":".equals(tokens.get(next)) && Character.isDigit(tokens.get(next + 1).charAt(0))) {
                        om = Integer.parseInt(tokens.get(next + 1));
                        next += 2;
                    }
                } else {
                    return null;
                }
                // Hours above 14 or minutes above 59 are rejected.
                if (oh > 14 || om > 59) {
                    return null;
                }
                offset = (c == '+' ? 1 : -1) * (oh * 60 + om);
                k = next;
                continue;
            }
            // Separators carry no meaning; field order comes only from the numbers' positions.
            if (c == ' ' || c == ',' || c == '/' || c == '-' || c == '.' || c == '(' || c == ')') {
                k++;
                continue;
            }
            return null;
        }
        int count = dateNumbers.size();
        if (month > 0) {
            // month given by name: the other numbers are day and year
            if (count == 2) {
                // "2024 May 1" has a year of three or more digits first; otherwise the order is
                // day then year, as in "1 May 2024" and "May 1, 2024".
                if (dateNumberLengths.get(0) >= 3) {
                    year = dateNumbers.get(0);
                    day = dateNumbers.get(1);
                } else if (dateNumberLengths.get(1) >= 3 || dateNumbers.get(1) > 31) {
                    day = dateNumbers.get(0);
                    year = dateNumbers.get(1);
                } else {
                    day = dateNumbers.get(0);
                    year = dateNumbers.get(1);
                }
                // The number chosen as year is widened by twoDigitYear when it had at most two
                // digits, so "1 May 24" gives 2024.
                if (dateNumberLengths.get(dateNumbers.get(0) == year ? 0 : 1) <= 2) {
                    year = twoDigitYear(year);
                }
            } else if (count == 1) {
                // "May 2024" gives day 1, while "May 1" falls in the current year.
                if (dateNumberLengths.get(0) >= 3) {
                    year = dateNumbers.get(0);
                    day = 1;
                } else {
                    day = dateNumbers.get(0);
                    year = getNow().getYear();
                }
            } else if (count == 0) {
                return null;
            } else {
                return null;
            }
        } else if (count == 3) {
            // Three numbers are year-month-day when the first has three or more digits
            // (2024-05-01), else month/day/year (05/01/24 gives 2024).
            if (dateNumberLengths.get(0) >= 3) {
                year = dateNumbers.get(0);
                month = dateNumbers.get(1);
                day = dateNumbers.get(2);
            } else {
                month = dateNumbers.get(0);
                day = dateNumbers.get(1);
                year = dateNumbers.get(2);
                if (dateNumberLengths.get(2) <= 2) {
                    year = twoDigitYear(year);
                }
            }
        } else if (count == 2) {
            // Two numbers: 2024-05 is a year and month with day 1, while 5/1 is month and day in
            // the current year.
            if (dateNumberLengths.get(0) >= 3) {
                year = dateNumbers.get(0);
                month = dateNumbers.get(1);
                day = 1;
            } else {
                month = dateNumbers.get(0);
                day = dateNumbers.get(1);
                year = getNow().getYear();
            }
        } else if (count == 0) {
            // A time on its own is dated today; text with neither numbers nor a time is no date.
            if (hour < 0) {
                return null;
            }
            DateTime today = getNow();
            year = today.getYear();
            month = today.getMonth();
            day = today.getDay();
        } else {
            // Four or more bare numbers cannot be assigned.
            return null;
        }
        // Without a time, the result is midnight.
        if (hour < 0) {
            hour = 0;
            minute = 0;
            second = 0;
        }
        if (pm != null) {
            // With AM or PM the hour must be 1 to 12, except 0 with AM; then 12 AM becomes 0 and 1
            // PM becomes 13.
            if (hour < 1 || hour > 12) {
                if (!(hour == 0 && !pm)) {
                    return null;
                }
            }
            if (pm && hour < 12) {
                hour += 12;
            } else if (!pm && hour == 12) {
                hour = 0;
            }
        }
        return build(year, month, day, hour, minute, second, fraction, offset, utcMarker, styles);
    }

    /**
     * Two-digit years pivot at 50: 0-49 give 2000-2049 and 50-99 give 1950-1999; larger years pass
     * unchanged.
     */
    private static int twoDigitYear(int year) {
        return year < 50 ? 2000 + year : (year < 100 ? 1900 + year : year);
    }

    /**
     * Parses by a custom .NET format (or a one-letter standard format). Returns null on mismatch.
     */
    private static DateTime parseWithFormat(String input, String format, int styles) {
        if (format.length() == 0) {
            return null;
        }
        // The same expansions as in formatting, except U, which has no pattern here and so never
        // matches.
        if (format.length() == 1) {
            switch (format.charAt(0)) {
                case 'd': format = "MM/dd/yyyy"; break;
                case 'D': format = "dddd, dd MMMM yyyy"; break;
                case 'f': format = "dddd, dd MMMM yyyy HH:mm"; break;
                case 'F': format = "dddd, dd MMMM yyyy HH:mm:ss"; break;
                case 'g': format = "MM/dd/yyyy HH:mm"; break;
                case 'G': format = "MM/dd/yyyy HH:mm:ss"; break;
                case 'm':
                case 'M': format = "MMMM dd"; break;
                case 'o':
                case 'O': format = "yyyy'-'MM'-'dd'T'HH':'mm':'ss'.'fffffffK"; break;
                case 'r':
                case 'R': format = "ddd, dd MMM yyyy HH':'mm':'ss 'GMT'"; break;
                case 's': format = "yyyy'-'MM'-'dd'T'HH':'mm':'ss"; break;
                case 't': format = "HH:mm"; break;
                case 'T': format = "HH:mm:ss"; break;
                case 'u': format = "yyyy'-'MM'-'dd HH':'mm':'ss'Z'"; break;
                case 'y':
                case 'Y': format = "yyyy MMMM"; break;
                default: return null;
            }
        }
        boolean allowWhite = (styles & AllowWhiteSpaces) != 0;
        // With the white-space styles the input is trimmed and each run of spaces in the pattern
        // matches any whitespace run, even an empty one.
        String s = allowWhite ? input.trim() : input;
        // pos walks the input while i walks the pattern; each specifier run consumes input at pos
        // and returns null at the first mismatch.
        int pos = 0;
        int year = -1, month = -1, day = -1, hour = 0, minute = 0, second = 0;
        long fraction = 0;
        Boolean pm = null;
        boolean hour12 = false;
        int offset = Integer.MIN_VALUE;
        boolean utcMarker = false;
        int i = 0;
        int len = format.length();
        while (i < len) {
            char c = format.charAt(i);
            int n = 1;
            while (i + n < len && format.charAt(i + n) == c) {
                n++;
            }
            // A quoted literal must appear exactly; unlike formatting, a backslash inside quotes
            // has no special meaning here.
            if (c == '\'' || c == '"') {
                int end = format.indexOf(c, i + 1);
                if (end < 0) {
                    return null;
                }
                String lit = format.substring(i + 1, end);
                if (!s.startsWith(lit, pos)) {
                    return null;
                }
                pos += lit.length();
                i = end + 1;
                continue;
            }
            if (c == '\\') {
                if (i + 1 >= len || pos >= s.length() || s.charAt(pos) != format.charAt(i + 1)) {
                    return null;
                }
                pos++;
                i += 2;
                continue;
            }
            if (c == '%') {
                i++;
                continue;
            }
            int[] value = new int[1];
            switch (c) {
                case 'y': {
                    // y reads 1-2 digits and yy exactly 2, both widened by twoDigitYear; yyy reads
                    // 3-4 digits, yyyy exactly 4, and longer runs exactly n.
                    int max = n <= 2 ? 2 : Math.max(n, 4);
                    int read = readNumber(s, pos, n <= 2 ? Math.min(n, 2) : n, max, value);
                    if (read < 0) {
                        return null;
                    }
                    pos += read;
                    year = n <= 2 ? twoDigitYear(value[0]) : value[0];
                    break;
                }
                case 'M':
                    // M reads 1-2 digits and MM exactly 2; build checks the range later.
                    if (n <= 2) {
                        int read = readNumber(s, pos, n, 2, value);
                        if (read < 0) {
                            return null;
                        }
                        pos += read;
                        month = value[0];
                    } else {
                        int found = -1;
                        // Names match without regard to case, and the first month that matches
                        // wins; MMM looks for abbreviations, MMMM and longer for full names.
                        for (int m = 0; m < 12 && found < 0; m++) {
                            String name = n == 3 ? MonthNames[m].substring(0, 3) : MonthNames[m];
                            if (s.regionMatches(true, pos, name, 0, name.length())) {
                                found = m;
                                pos += name.length();
                            }
                        }
                        if (found < 0) {
                            return null;
                        }
                        month = found + 1;
                    }
                    break;
                case 'd':
                    if (n <= 2) {
                        int read = readNumber(s, pos, n, 2, value);
                        if (read < 0) {
                            return null;
                        }
                        pos += read;
                        day = value[0];
                    } else {
                        // The day name is consumed but not checked against the date.
                        boolean found = false;
                        for (int d = 0; d < 7 && !found; d++) {
                            String name = n == 3 ? DayNames[d].substring(0, 3) : DayNames[d];
                            if (s.regionMatches(true, pos, name, 0, name.length())) {
                                found = true;
                                pos += name.length();
                            }
                        }
                        if (!found) {
                            return null;
                        }
                    }
                    break;
                case 'h':
                case 'H':
                case 'm':
                case 's': {
                    // Each reads one or two digits, exactly two for a doubled specifier; h also
                    // marks the hour as 12-hour for the AM/PM fix-up after the loop.
                    int read = readNumber(s, pos, Math.min(n, 2), 2, value);
                    if (read < 0) {
                        return null;
                    }
                    pos += read;
                    if (c == 'h') {
                        hour = value[0];
                        hour12 = true;
                    } else if (c == 'H') {
                        hour = value[0];
                    } else if (c == 'm') {
                        minute = value[0];
                    } else {
                        second = value[0];
                    }
                    break;
                }
                case 'f':
                case 'F': {
                    int start = pos;
                    while (pos < s.length() && pos - start < n && Character.isDigit(s.charAt(pos))) {
                        pos++;
                    }
                    // f needs exactly n digits and F accepts up to n; padding to seven digits then
                    // makes "123" 1,230,000 ticks.
                    if (c == 'f' && pos - start != n) {
                        return null;
                    }
                    StringBuilder fb = new StringBuilder(s.substring(start, pos));
                    while (fb.length() < 7) {
                        fb.append('0');
                    }
                    fraction = Long.parseLong(fb.substring(0, 7));
                    break;
                }
                case 't': {
                    if (pos >= s.length()) {
                        return null;
                    }
                    // Only A or P is required, plus M when the run is tt.
                    char a = Character.toUpperCase(s.charAt(pos));
                    if (a != 'A' && a != 'P') {
                        return null;
                    }
                    pm = a == 'P';
                    pos++;
                    if (n >= 2) {
                        if (pos >= s.length() || Character.toUpperCase(s.charAt(pos)) != 'M') {
                            return null;
                        }
                        pos++;
                    }
                    break;
                }
                case 'z':
                case 'K': {
                    // Z means UTC; K may also match nothing, since round-trip text of an
                    // Unspecified value carries no zone, while z requires one.
                    if (pos < s.length() && (s.charAt(pos) == 'Z' || s.charAt(pos) == 'z')) {
                        offset = 0;
                        utcMarker = true;
                        pos++;
                        break;
                    }
                    if (pos >= s.length()) {
                        if (c == 'K') {
                            break;
                        }
                        return null;
                    }
                    char sign = s.charAt(pos);
                    if (sign != '+' && sign != '-') {
                        if (c == 'K') {
                            break;
                        }
                        return null;
                    }
                    pos++;
                    // Hours take one or two digits, the colon is optional and two minute digits
                    // are read when present, so +2, +02:00 and +0200 all parse.
                    int read = readNumber(s, pos, 1, 2, value);
                    if (read < 0) {
                        return null;
                    }
                    pos += read;
                    int oh = value[0];
                    int om = 0;
                    if (pos < s.length() && s.charAt(pos) == ':') {
                        pos++;
                    }
                    if (pos + 1 < s.length() + 1 && readNumber(s, pos, 2, 2, value) == 2) {
                        om = value[0];
                        pos += 2;
                    }
                    offset = (sign == '+' ? 1 : -1) * (oh * 60 + om);
                    // For K only one pattern character is consumed, so a following K is matched on
                    // its own.
                    if (c == 'K') {
                        n = 1;
                    }
                    break;
                }
                case ' ':
                    if (allowWhite) {
                        while (pos < s.length() && Character.isWhitespace(s.charAt(pos))) {
                            pos++;
                        }
                        break;
                    }
                    // Without the white-space styles, each space in the run must match one literal
                    // space.
                    for (int k = 0; k < n; k++) {
                        if (pos >= s.length() || s.charAt(pos) != ' ') {
                            return null;
                        }
                        pos++;
                    }
                    break;
                default:
                    // Any other pattern character must appear the same number of times in the
                    // input.
                    for (int k = 0; k < n; k++) {
                        if (pos >= s.length() || s.charAt(pos) != c) {
                            return null;
                        }
                        pos++;
                    }
                    break;
            }
            i += n;
        }
        // Unread input left at the end is a mismatch.
        if (pos != s.length()) {
            return null;
        }
        // A 12-hour h must lie in 1 to 12. Then PM adds 12 below noon, and hour 12 without PM (AM
        // or no designator) becomes 0.
        if (pm != null || hour12) {
            if (hour12 && (hour < 1 || hour > 12)) {
                return null;
            }
            if (Boolean.TRUE.equals(pm) && hour < 12) {
                hour += 12;
            } else if (!Boolean.TRUE.equals(pm) && hour == 12) {
                hour = 0;
            }
        }
        // With no date fields at all the date is today, or 0001-01-01 under NoCurrentDateDefault;
        // a partial date takes the current year and month 1 or day 1 for what is missing.
        if (year < 0 && month < 0 && day < 0) {
            if ((styles & NoCurrentDateDefault) != 0) {
                year = 1;
                month = 1;
                day = 1;
            } else {
                DateTime today = getNow();
                year = today.getYear();
                month = today.getMonth();
                day = today.getDay();
            }
        } else {
            if (year < 0) {
                year = getNow().getYear();
            }
            if (month < 0) {
                month = 1;
            }
            if (day < 0) {
                day = 1;
            }
        }
        return build(year, month, day, hour, minute, second, fraction, offset, utcMarker, styles);
    }

    /**
     * Reads between minDigits and maxDigits digits; returns the count read, or -1.
     */
    private static int readNumber(String s, int pos, int minDigits, int maxDigits, int[] value) {
        // Reads greedily up to maxDigits; fewer than minDigits, or none, gives -1. With a minimum
        // of 1 and a maximum of 2, "7:05" at position 0 reads one digit and stores 7.
        int end = pos;
        while (end < s.length() && end - pos < maxDigits && Character.isDigit(s.charAt(end))) {
            end++;
        }
        if (end - pos < minDigits || end == pos) {
            return -1;
        }
        value[0] = Integer.parseInt(s.substring(pos, end));
        return end - pos;
    }
}
