/*
 * Pairs a clock-time DateTime with an offset in ticks, so a value keeps both the local reading and
 * its UTC instant; the UTC ticks are worked out when needed as clock ticks minus offset ticks.
 * Constructors that take an explicit TimeSpan offset pass it through validateOffset. Each
 * constructor that takes a time ends in validateUtc, which keeps the derived UTC ticks within
 * DateTime's range. Arithmetic and conversion methods build new instances through those
 * constructors rather than changing fields. Equality, hashing, ordering and the comparison
 * operators look only at the UTC ticks, so the same instant at different offsets compares equal.
 */
package com.aspose.email.system;

import com.aspose.email.system.exceptions.ArgumentException;
import com.aspose.email.system.exceptions.ArgumentOutOfRangeException;

/**
 * Represents a point in time as a date and time of day with an offset from UTC, as the .NET
 * DateTimeOffset. The clock time is kept with its offset; comparisons use the UTC instant.
 */
public class DateTimeOffset extends Struct implements Comparable<DateTimeOffset>, IFormattable {
    /**
     * 60 seconds of 10,000,000 ticks each; an offset must be a whole multiple of this.
     */
    private static final long TicksPerMinute = 600000000L;
    /**
     * Fourteen hours in ticks, the largest offset magnitude validateOffset accepts.
     */
    private static final long MaxOffsetTicks = 14L * 60L * TicksPerMinute;

    public static final DateTimeOffset MinValue = new DateTimeOffset(0L, TimeSpan.Zero);
    public static final DateTimeOffset MaxValue = new DateTimeOffset(DateTime.MaxValue.getTicks(), TimeSpan.Zero);

    /**
     * Holds the local clock reading; the UTC instant is not stored but recomputed from this and
     * offsetTicks.
     */
    private DateTime clockTime = new DateTime();
    /**
     * Offset from UTC in ticks; positive means the clock reads ahead of UTC.
     */
    private long offsetTicks;

    public DateTimeOffset() {
    }

    public DateTimeOffset(long ticks, TimeSpan offset) {
        // The offset is checked first so validateUtc below works with an accepted value.
        this.offsetTicks = validateOffset(offset);
        this.clockTime = new DateTime(ticks);
        validateUtc();
    }

    /**
     * Takes the offset from the kind: 0 for UTC, the local offset for Local and Unspecified values.
     */
    public DateTimeOffset(DateTime dateTime) {
        if (dateTime.getKind() == DateTimeKind.Utc) {
            this.offsetTicks = 0;
        } else {
            // Reads the same clock ticks once as local time and once as UTC, and negates their
            // difference. For a 12:00 clock in a zone at +02:00, toUniversalTime gives 10:00,
            // 10:00 minus 12:00 is -2h, and negating yields +2h. This path does not go through
            // validateOffset; only validateUtc checks the result.
            this.offsetTicks = DateTime.specifyKind(dateTime, DateTimeKind.Local).toUniversalTime().subtract(DateTime.specifyKind(dateTime, DateTimeKind.Utc)).negate().getTicks();
        }
        // Only the ticks are copied, so the argument's kind is not kept in clockTime.
        this.clockTime = new DateTime(dateTime.getTicks());
        validateUtc();
    }

    public DateTimeOffset(DateTime dateTime, TimeSpan offset) {
        // A UTC-kind value already names its instant, so a nonzero offset would contradict it.
        if (dateTime.getKind() == DateTimeKind.Utc && offset.getTicks() != 0) {
            throw new ArgumentException("The UTC Offset for Utc DateTime instances must be 0.", "offset");
        }
        this.offsetTicks = validateOffset(offset);
        this.clockTime = new DateTime(dateTime.getTicks());
        validateUtc();
    }

    public DateTimeOffset(int year, int month, int day, int hour, int minute, int second, TimeSpan offset) {
        this(new DateTime(year, month, day, hour, minute, second), offset);
    }

    public DateTimeOffset(int year, int month, int day, int hour, int minute, int second, int millisecond, TimeSpan offset) {
        this(new DateTime(year, month, day, hour, minute, second, millisecond), offset);
    }

    private static long validateOffset(TimeSpan offset) {
        long ticks = offset.getTicks();
        // Example: an offset of 90 seconds leaves a remainder and is rejected, while -05:30
        // passes.
        if (ticks % TicksPerMinute != 0) {
            throw new ArgumentException("Offset must be specified in whole minutes.", "offset");
        }
        if (ticks < -MaxOffsetTicks || ticks > MaxOffsetTicks) {
            throw new ArgumentOutOfRangeException("offset", "Offset must be within plus or minus 14 hours.");
        }
        return ticks;
    }

    private void validateUtc() {
        // Subtracting the offset turns clock ticks into UTC ticks; a clock of 0 ticks with offset
        // +01:00 gives a negative UTC value and is rejected, which is why MinValue uses offset
        // zero.
        long utc = clockTime.getTicks() - offsetTicks;
        if (utc < 0 || utc > DateTime.MaxValue.getTicks()) {
            throw new ArgumentOutOfRangeException("offset", "The UTC time represented when the offset is applied must be between year 0 and 10,000.");
        }
    }

    public static DateTimeOffset getNow() {
        return new DateTimeOffset(DateTime.getNow());
    }

    public static DateTimeOffset getUtcNow() {
        return new DateTimeOffset(DateTime.getUtcNow());
    }

    /**
     * The clock time (of kind Unspecified).
     */
    public DateTime getDateTime() {
        return clockTime.Clone();
    }

    public DateTime getUtcDateTime() {
        // Returns the instant itself with UTC kind; the offset is dropped.
        return new DateTime(clockTime.getTicks() - offsetTicks, DateTimeKind.Utc);
    }

    public DateTime getLocalDateTime() {
        return getUtcDateTime().toLocalTime();
    }

    public TimeSpan getOffset() {
        return new TimeSpan(offsetTicks);
    }

    public long getTicks() {
        // Returns clock ticks, not UTC ticks, so two equal instants can report different values
        // here.
        return clockTime.getTicks();
    }

    public long getUtcTicks() {
        return clockTime.getTicks() - offsetTicks;
    }

    public int getYear() {
        return clockTime.getYear();
    }

    public int getMonth() {
        return clockTime.getMonth();
    }

    public int getDay() {
        return clockTime.getDay();
    }

    public int getHour() {
        return clockTime.getHour();
    }

    public int getMinute() {
        return clockTime.getMinute();
    }

    public int getSecond() {
        return clockTime.getSecond();
    }

    public int getMillisecond() {
        return clockTime.getMillisecond();
    }

    public int getDayOfWeek() {
        return clockTime.getDayOfWeek();
    }

    public DateTimeOffset toUniversalTime() {
        // The DateTime(dateTime) constructor gives UTC-kind input an offset of 0.
        return new DateTimeOffset(getUtcDateTime());
    }

    public DateTimeOffset toLocalTime() {
        return new DateTimeOffset(getLocalDateTime());
    }

    public DateTimeOffset toOffset(TimeSpan offset) {
        // New clock equals UTC ticks plus the target offset. Example: 12:00 at +02:00 has UTC
        // 10:00, and toOffset(-05:00) gives 05:00 at -05:00, the same instant.
        return new DateTimeOffset(getUtcTicks() + offset.getTicks(), offset);
    }

    public DateTimeOffset add(TimeSpan timeSpan) {
        // Shifts the clock reading and keeps the offset; the constructor throws if the resulting
        // UTC instant leaves the valid range.
        return new DateTimeOffset(clockTime.add(timeSpan), getOffset());
    }

    public DateTimeOffset addTicks(long ticks) {
        return new DateTimeOffset(clockTime.addTicks(ticks), getOffset());
    }

    public TimeSpan subtract(DateTimeOffset value) {
        // Uses UTC ticks, so the two offsets do not affect the difference.
        return new TimeSpan(getUtcTicks() - value.getUtcTicks());
    }

    public static int compare(DateTimeOffset first, DateTimeOffset second) {
        return Long.compare(first.getUtcTicks(), second.getUtcTicks());
    }

    public int compareTo(DateTimeOffset other) {
        return compare(this, other);
    }

    public static boolean op_Equality(DateTimeOffset left, DateTimeOffset right) {
        return left.getUtcTicks() == right.getUtcTicks();
    }

    public static boolean op_Inequality(DateTimeOffset left, DateTimeOffset right) {
        return left.getUtcTicks() != right.getUtcTicks();
    }

    public static boolean op_LessThan(DateTimeOffset left, DateTimeOffset right) {
        return left.getUtcTicks() < right.getUtcTicks();
    }

    public static boolean op_GreaterThan(DateTimeOffset left, DateTimeOffset right) {
        return left.getUtcTicks() > right.getUtcTicks();
    }

    @Override
    public boolean equals(Object obj) {
        // Equality by instant: 12:00 at +02:00 equals 10:00 at +00:00, which keeps equals in line
        // with compareTo and hashCode.
        return obj instanceof DateTimeOffset && ((DateTimeOffset) obj).getUtcTicks() == getUtcTicks();
    }

    @Override
    public int hashCode() {
        long t = getUtcTicks();
        // Folds the high 32 bits of the UTC ticks into the low 32 bits.
        return (int) t ^ (int) (t >> 32);
    }

    /**
     * Formats as "MM/dd/yyyy HH:mm:ss zzz" (invariant general format with the offset).
     */
    @Override
    public String toString() {
        return clockTime.formatWithOffset("MM/dd/yyyy HH:mm:ss zzz", offsetTicks);
    }

    /**
     * Formats with a standard or custom date and time format; z and K show this value's offset.
     */
    public String toString(String format) {
        if (format == null || format.length() == 0) {
            return toString();
        }
        // The "u" and "r"/"R" formats describe the UTC instant, so they format getUtcDateTime
        // instead of the clock reading.
        if ("u".equals(format)) {
            return getUtcDateTime().toString("u");
        }
        if ("r".equals(format) || "R".equals(format)) {
            return getUtcDateTime().toString("r");
        }
        return clockTime.formatWithOffset(format, offsetTicks);
    }

    public String toString(String format, IFormatProvider formatProvider) {
        return toString(format);
    }

    public void CloneTo(DateTimeOffset that) {
        // Copies the clock through Clone rather than handing over the same reference.
        that.clockTime = this.clockTime.Clone();
        that.offsetTicks = this.offsetTicks;
    }

    @Override
    public void CloneTo(Object that) {
        CloneTo((DateTimeOffset) that);
    }

    @Override
    public DateTimeOffset Clone() {
        // The no-argument constructor's state is replaced at once by CloneTo.
        DateTimeOffset that = new DateTimeOffset();
        CloneTo(that);
        return that;
    }

    @Override
    public Object clone() {
        return Clone();
    }
}
