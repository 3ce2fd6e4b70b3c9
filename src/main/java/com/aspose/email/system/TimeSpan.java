/*
 * Holds a signed interval as one long count of ticks, with 10,000 ticks to a millisecond, and
 * derives every component, total, comparison, hash and string form from that single field.
 * Building a span from parts or from a double goes through millisecond arithmetic with a range
 * check before scaling to ticks. Add, subtract, negate and duration check for signed overflow and
 * return new instances instead of changing this one. Formatting splits the tick count into days,
 * hours, minutes, seconds and a seven-digit fraction. Parsing runs the reverse path through
 * parseCore, whose numeric result code parse turns into exceptions and tryParse turns into a
 * boolean.
 */
package com.aspose.email.system;

import com.aspose.email.system.exceptions.ArgumentException;
import com.aspose.email.system.exceptions.FormatException;
import com.aspose.email.system.exceptions.OverflowException;

/**
 * Represents a time interval as a number of ticks (100-nanosecond units), as the .NET TimeSpan.
 */
public class TimeSpan extends Struct implements Comparable, IFormattable {
    /**
     * Each constant builds on the one before: 10,000 ticks per millisecond gives 10,000,000 per
     * second, 600,000,000 per minute, 36,000,000,000 per hour and 864,000,000,000 per day.
     */
    public static final long TicksPerMillisecond = 10000L;
    public static final long TicksPerSecond = TicksPerMillisecond * 1000L;
    public static final long TicksPerMinute = TicksPerSecond * 60L;
    public static final long TicksPerHour = TicksPerMinute * 60L;
    public static final long TicksPerDay = TicksPerHour * 24L;

    /**
     * These instances are shared, so they must never be passed as a CloneTo target, because
     * CloneTo overwrites the target's ticks.
     */
    public static final TimeSpan Zero = new TimeSpan(0L);
    public static final TimeSpan MaxValue = new TimeSpan(Long.MAX_VALUE);
    public static final TimeSpan MinValue = new TimeSpan(Long.MIN_VALUE);

    /**
     * The only state; all getters, comparisons, the hash and every format read from it.
     */
    private long ticks;

    /**
     * Leaves ticks at 0, the same value as Zero; Clone and a failed tryParse use this form.
     */
    public TimeSpan() {
    }

    public TimeSpan(long ticks) {
        this.ticks = ticks;
    }

    public TimeSpan(int hours, int minutes, int seconds) {
        this(0, hours, minutes, seconds, 0);
    }

    public TimeSpan(int days, int hours, int minutes, int seconds) {
        this(days, hours, minutes, seconds, 0);
    }

    /**
     * Sums everything in milliseconds as longs and checks the total fits before multiplying by
     * 10,000, so the final multiplication cannot overflow. For example 1 day, 2 h, 3 min, 4 s and
     * 5 ms gives (86,400 + 7,200 + 180 + 4) × 1,000 + 5 = 93,784,005 ms, or 937,840,050,000 ticks.
     * Parts may be negative or outside their usual range, such as 90 minutes; they are simply
     * added.
     */
    public TimeSpan(int days, int hours, int minutes, int seconds, int milliseconds) {
        long ms = ((long) days * 3600L * 24L + (long) hours * 3600L + (long) minutes * 60L + seconds) * 1000L + milliseconds;
        if (ms > Long.MAX_VALUE / TicksPerMillisecond || ms < Long.MIN_VALUE / TicksPerMillisecond) {
            throw new ArgumentException("TimeSpan overflowed because the duration is too long.");
        }
        this.ticks = ms * TicksPerMillisecond;
    }

    public long getTicks() {
        return ticks;
    }

    /**
     * Integer division truncates toward zero, so for a negative span every component is zero or
     * negative: -90 minutes (-54,000,000,000 ticks) gives 0 days, -1 hours and -30 minutes.
     */
    public int getDays() {
        return (int) (ticks / TicksPerDay);
    }

    /**
     * Takes whole hours and then the remainder modulo 24, so a 26-hour span yields 2 here while
     * getDays yields 1.
     */
    public int getHours() {
        return (int) ((ticks / TicksPerHour) % 24);
    }

    public int getMinutes() {
        return (int) ((ticks / TicksPerMinute) % 60);
    }

    public int getSeconds() {
        return (int) ((ticks / TicksPerSecond) % 60);
    }

    public int getMilliseconds() {
        return (int) ((ticks / TicksPerMillisecond) % 1000);
    }

    /**
     * Totals keep the fraction: 36 hours (1,296,000,000,000 ticks) gives 1.5 days.
     */
    public double getTotalDays() {
        return (double) ticks / TicksPerDay;
    }

    public double getTotalHours() {
        return (double) ticks / TicksPerHour;
    }

    public double getTotalMinutes() {
        return (double) ticks / TicksPerMinute;
    }

    public double getTotalSeconds() {
        return (double) ticks / TicksPerSecond;
    }

    /**
     * The clamp bounds are Long.MAX_VALUE / 10,000 and Long.MIN_VALUE / 10,000 under integer
     * division. Only spans near the ends of the long range exceed them, and those lose their
     * sub-millisecond part: MaxValue gives 922,337,203,685,477 instead of about ...477.58.
     */
    public double getTotalMilliseconds() {
        double ms = (double) ticks / TicksPerMillisecond;
        if (ms > Long.MAX_VALUE / TicksPerMillisecond) {
            return (double) (Long.MAX_VALUE / TicksPerMillisecond);
        }
        if (ms < Long.MIN_VALUE / TicksPerMillisecond) {
            return (double) (Long.MIN_VALUE / TicksPerMillisecond);
        }
        return ms;
    }

    /**
     * Returns the whole number of milliseconds of the interval.
     */
    public static long toMilliseconds(TimeSpan span) {
        // Truncates toward zero, so 15,000 ticks gives 1 and -15,000 gives -1.
        return span.ticks / TicksPerMillisecond;
    }

    /**
     * (x >> 63) is 0 for a non-negative value and -1 for a negative one. The check therefore fires
     * only when both operands share a sign and the wrapped sum has the other sign, as with
     * MaxValue plus one tick.
     */
    public TimeSpan add(TimeSpan ts) {
        long result = ticks + ts.ticks;
        if ((ticks >> 63) == (ts.ticks >> 63) && (ticks >> 63) != (result >> 63)) {
            throw new OverflowException("TimeSpan overflowed because the duration is too long.");
        }
        return new TimeSpan(result);
    }

    /**
     * Subtraction can overflow only when the operands' signs differ and the result's sign differs
     * from this span's: MinValue minus one tick wraps to a positive value and throws.
     */
    public TimeSpan subtract(TimeSpan ts) {
        long result = ticks - ts.ticks;
        if ((ticks >> 63) != (ts.ticks >> 63) && (ticks >> 63) != (result >> 63)) {
            throw new OverflowException("TimeSpan overflowed because the duration is too long.");
        }
        return new TimeSpan(result);
    }

    /**
     * Long.MIN_VALUE has no positive counterpart in two's complement, so -ticks would wrap back to
     * the same value; that single case is rejected.
     */
    public TimeSpan negate() {
        if (ticks == Long.MIN_VALUE) {
            throw new OverflowException("Negating the minimum value of a twos complement number is invalid.");
        }
        return new TimeSpan(-ticks);
    }

    /**
     * Returns the absolute value; MinValue throws for the same reason as in negate.
     */
    public TimeSpan duration() {
        if (ticks == Long.MIN_VALUE) {
            throw new OverflowException("The duration cannot be returned for TimeSpan.MinValue because the absolute value of TimeSpan.MinValue exceeds the value of TimeSpan.MaxValue.");
        }
        return new TimeSpan(ticks >= 0 ? ticks : -ticks);
    }

    /**
     * Converts a count of units to ticks via whole milliseconds. scale / TicksPerMillisecond is
     * the unit's size in ms (1,000 for seconds), and adding ±0.5 before the truncating cast rounds
     * half away from zero. For example, fromSeconds(1.0004) gives 1000.4 + 0.5 = 1000.9, which
     * truncates to 1,000 ms or 10,000,000 ticks, so any sub-millisecond part is dropped. Infinite
     * values fail the range test on the double and throw OverflowException.
     */
    private static TimeSpan interval(double value, long scale) {
        if (Double.isNaN(value)) {
            throw new ArgumentException("TimeSpan does not accept floating point Not-a-Number values.");
        }
        double millis = value * (scale / TicksPerMillisecond);
        millis = millis + (value >= 0 ? 0.5 : -0.5);
        if (millis > Long.MAX_VALUE / TicksPerMillisecond || millis < Long.MIN_VALUE / TicksPerMillisecond) {
            throw new OverflowException("TimeSpan overflowed because the duration is too long.");
        }
        return new TimeSpan((long) millis * TicksPerMillisecond);
    }

    public static TimeSpan fromDays(double value) {
        return interval(value, TicksPerDay);
    }

    public static TimeSpan fromHours(double value) {
        return interval(value, TicksPerHour);
    }

    public static TimeSpan fromMinutes(double value) {
        return interval(value, TicksPerMinute);
    }

    public static TimeSpan fromSeconds(double value) {
        return interval(value, TicksPerSecond);
    }

    public static TimeSpan fromMilliseconds(double value) {
        return interval(value, TicksPerMillisecond);
    }

    /**
     * Unlike the from* methods above, keeps sub-millisecond precision, because the ticks are used
     * exactly as given.
     */
    public static TimeSpan fromTicks(long value) {
        return new TimeSpan(value);
    }

    public static int compare(TimeSpan t1, TimeSpan t2) {
        return Long.compare(t1.ticks, t2.ticks);
    }

    public int compareTo(TimeSpan value) {
        return Long.compare(ticks, value.ticks);
    }

    /**
     * Null sorts before any span, and an argument of any other type throws.
     */
    public int compareTo(Object value) {
        if (value == null) {
            return 1;
        }
        if (!(value instanceof TimeSpan)) {
            throw new ArgumentException("Object must be of type TimeSpan.");
        }
        return compareTo((TimeSpan) value);
    }

    public static TimeSpan op_Addition(TimeSpan t1, TimeSpan t2) {
        return t1.add(t2);
    }

    public static TimeSpan op_Subtraction(TimeSpan t1, TimeSpan t2) {
        return t1.subtract(t2);
    }

    public static TimeSpan op_UnaryNegation(TimeSpan t) {
        return t.negate();
    }

    /**
     * Returns a copy, not the same instance.
     */
    public static TimeSpan op_UnaryPlus(TimeSpan t) {
        return t.Clone();
    }

    public static boolean op_Equality(TimeSpan t1, TimeSpan t2) {
        return t1.ticks == t2.ticks;
    }

    public static boolean op_Inequality(TimeSpan t1, TimeSpan t2) {
        return t1.ticks != t2.ticks;
    }

    public static boolean op_LessThan(TimeSpan t1, TimeSpan t2) {
        return t1.ticks < t2.ticks;
    }

    public static boolean op_LessThanOrEqual(TimeSpan t1, TimeSpan t2) {
        return t1.ticks <= t2.ticks;
    }

    public static boolean op_GreaterThan(TimeSpan t1, TimeSpan t2) {
        return t1.ticks > t2.ticks;
    }

    public static boolean op_GreaterThanOrEqual(TimeSpan t1, TimeSpan t2) {
        return t1.ticks >= t2.ticks;
    }

    public static boolean equals(TimeSpan t1, TimeSpan t2) {
        return t1.ticks == t2.ticks;
    }

    @Override
    public boolean equals(Object obj) {
        // Equality is by tick count alone, which matches hashCode.
        return obj instanceof TimeSpan && ((TimeSpan) obj).ticks == ticks;
    }

    @Override
    public int hashCode() {
        // XOR folds the high 32 bits into the low 32, so spans that differ only in their high bits
        // still hash apart, and equal tick counts always hash alike.
        return (int) ticks ^ (int) (ticks >> 32);
    }

    /**
     * Formats as [-][d.]hh:mm:ss[.fffffff], as the .NET constant ("c") format.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        long t = ticks;
        // Splitting into days and the within-day remainder before negating keeps MinValue
        // printable: both parts are small enough to negate even though ticks itself is not.
        int day = (int) (t / TicksPerDay);
        long time = t % TicksPerDay;
        if (t < 0) {
            sb.append('-');
            day = -day;
            time = -time;
        }
        // The day count and its '.' appear only when there is at least one whole day, so 1.5 hours
        // prints as 01:30:00.
        if (day != 0) {
            sb.append(day).append('.');
        }
        appendTwo(sb, (int) ((time / TicksPerHour) % 24));
        sb.append(':');
        appendTwo(sb, (int) ((time / TicksPerMinute) % 60));
        sb.append(':');
        appendTwo(sb, (int) ((time / TicksPerSecond) % 60));
        // The fraction is the sub-second tick count left-padded to seven digits: 1 ms is 10,000
        // ticks and prints as .0010000, and a span of whole seconds prints no fraction.
        int fraction = (int) (time % TicksPerSecond);
        if (fraction != 0) {
            String f = Integer.toString(fraction);
            sb.append('.');
            for (int i = f.length(); i < 7; i++) {
                sb.append('0');
            }
            sb.append(f);
        }
        return sb.toString();
    }

    /**
     * Formats with a standard ("c", "g", "G") or custom (d, h, hh, m, mm, s, ss, f...F) format.
     */
    public String toString(String format) {
        // Null, empty, "c", "t" and "T" all give the constant form.
        if (format == null || format.length() == 0 || "c".equals(format) || "t".equals(format) || "T".equals(format)) {
            return toString();
        }
        // Uses the absolute tick count so every component below is non-negative. Only the "g" and
        // "G" branches write a '-' back; custom formats produce no sign.
        long t = ticks < 0 ? -ticks : ticks;
        int day = (int) (t / TicksPerDay);
        long time = t % TicksPerDay;
        int hours = (int) ((time / TicksPerHour) % 24);
        int minutes = (int) ((time / TicksPerMinute) % 60);
        int seconds = (int) ((time / TicksPerSecond) % 60);
        int fraction = (int) (time % TicksPerSecond);
        StringBuilder sb = new StringBuilder();
        // "G" always writes days, two-digit hours and a seven-digit fraction. "g" omits a zero
        // day, leaves hours unpadded and drops or trims the fraction. For 1.5 hours, G gives
        // 0:01:30:00.0000000 and g gives 1:30:00.
        if ("g".equals(format) || "G".equals(format)) {
            if (ticks < 0) {
                sb.append('-');
            }
            if ("G".equals(format) || day != 0) {
                sb.append(day).append(':');
            }
            if ("G".equals(format)) {
                appendTwo(sb, hours);
            } else {
                sb.append(hours);
            }
            sb.append(':');
            appendTwo(sb, minutes);
            sb.append(':');
            appendTwo(sb, seconds);
            if ("G".equals(format) || fraction != 0) {
                String f = Integer.toString(fraction);
                sb.append('.');
                for (int i = f.length(); i < 7; i++) {
                    sb.append('0');
                }
                sb.append(f);
                // For "g", trailing zeros are trimmed, so a quarter second (2,500,000 ticks) shows
                // as .25. The loop stops at a nonzero digit, and one is always present because
                // this branch runs only for a nonzero fraction.
                if ("g".equals(format)) {
                    while (sb.charAt(sb.length() - 1) == '0') {
                        sb.setLength(sb.length() - 1);
                    }
                }
            }
            return sb.toString();
        }
        // A custom format is read in runs of one repeated character, with n as the run length. Any
        // character outside the cases below, including ':' and space, throws unless it is escaped
        // or quoted. For example, hh':'mm on 1.5 hours gives 01:30.
        int i = 0;
        while (i < format.length()) {
            char c = format.charAt(i);
            int n = 1;
            while (i + n < format.length() && format.charAt(i + n) == c) {
                n++;
            }
            switch (c) {
                // Days are padded to the run length with no upper limit, so 3 days gives 3 for d
                // and 003 for ddd.
                case 'd':
                    String ds = Integer.toString(day);
                    for (int k = ds.length(); k < n; k++) {
                        sb.append('0');
                    }
                    sb.append(ds);
                    break;
                case 'h':
                    appendNumber(sb, hours, n);
                    break;
                case 'm':
                    appendNumber(sb, minutes, n);
                    break;
                case 's':
                    appendNumber(sb, seconds, n);
                    break;
                // "f" keeps exactly the first n of the seven fraction digits; "F" does the same
                // and then drops trailing zeros, possibly to nothing. For 0.25 s, fff gives 250
                // and FFF gives 25, and a run longer than seven is capped at seven digits.
                case 'f':
                case 'F': {
                    String f = Integer.toString(fraction);
                    StringBuilder full = new StringBuilder();
                    for (int k = f.length(); k < 7; k++) {
                        full.append('0');
                    }
                    full.append(f);
                    String part = full.substring(0, Math.min(n, 7));
                    if (c == 'F') {
                        int end = part.length();
                        while (end > 0 && part.charAt(end - 1) == '0') {
                            end--;
                        }
                        part = part.substring(0, end);
                    }
                    sb.append(part);
                    break;
                }
                // A backslash copies the next character as a literal and skips both characters; a
                // backslash at the very end is a format error.
                case '\\':
                    if (i + 1 < format.length()) {
                        sb.append(format.charAt(i + 1));
                        i += 2;
                        continue;
                    }
                    throw new FormatException("Input string was not in a correct format.");
                // Quoted text runs to the next matching quote and is copied without the quotes,
                // and an unclosed quote is a format error. The run length is ignored here, so two
                // adjacent quotes yield an empty literal.
                case '\'':
                case '"': {
                    int end = format.indexOf(c, i + 1);
                    if (end < 0) {
                        throw new FormatException("Input string was not in a correct format.");
                    }
                    sb.append(format, i + 1, end);
                    i = end + 1;
                    continue;
                }
                default:
                    throw new FormatException("Input string was not in a correct format.");
            }
            // Skips the whole run so each run is handled once.
            i += n;
        }
        return sb.toString();
    }

    /**
     * The provider is ignored, so the output does not vary by culture.
     */
    public String toString(String format, IFormatProvider formatProvider) {
        return toString(format);
    }

    /**
     * Pads to at least two digits; values of 100 or more are written in full.
     */
    private static void appendTwo(StringBuilder sb, int value) {
        if (value < 10) {
            sb.append('0');
        }
        sb.append(value);
    }

    /**
     * Any width of 2 or more behaves like 2, so hhh pads the same as hh.
     */
    private static void appendNumber(StringBuilder sb, int value, int width) {
        if (width >= 2) {
            appendTwo(sb, value);
        } else {
            sb.append(value);
        }
    }

    /**
     * Converts the string form [ws][-]{ d | [d.]hh:mm[:ss[.ff]] }[ws] of a time interval.
     */
    public static TimeSpan parse(String s) {
        // parseCore reports through a one-element array used as an out parameter plus a code: 1
        // becomes FormatException and 2 becomes OverflowException.
        TimeSpan[] result = new TimeSpan[1];
        if (s == null) {
            throw new com.aspose.email.system.exceptions.ArgumentNullException("input");
        }
        int code = parseCore(s, result);
        if (code == 1) {
            throw new FormatException("String was not recognized as a valid TimeSpan.");
        }
        if (code == 2) {
            throw new OverflowException("The TimeSpan could not be parsed because at least one of the numeric components is out of range or contains too many digits.");
        }
        return result[0];
    }

    public static TimeSpan parse(String s, IFormatProvider formatProvider) {
        return parse(s);
    }

    /**
     * For null or unparsable input this returns false instead of throwing, and result[0] receives
     * a zero span; result needs at least one slot.
     */
    public static boolean tryParse(String s, TimeSpan[] result) {
        TimeSpan[] parsed = new TimeSpan[1];
        if (s == null || parseCore(s, parsed) != 0) {
            result[0] = new TimeSpan();
            return false;
        }
        result[0] = parsed[0];
        return true;
    }

    /**
     * Returns 0 on success, 1 on a format error, 2 on an overflow.
     */
    private static int parseCore(String input, TimeSpan[] result) {
        // After trimming, accepts an optional leading '-' followed by either a bare day count or
        // [d.]h:m[:s[.f]]. Each time field has one or two digits and the fraction one to seven.
        // For example, 1.02:03:04.5 gives 1 day, 2 h, 3 min, 4 s and 5,000,000 ticks.
        String s = input.trim();
        if (s.length() == 0) {
            return 1;
        }
        boolean negative = false;
        if (s.charAt(0) == '-') {
            negative = true;
            s = s.substring(1);
        }
        long days = 0;
        long hours = 0;
        long minutes = 0;
        long seconds = 0;
        long fractionTicks = 0;
        String timePart = s;
        int colon = s.indexOf(':');
        // With no colon the whole string is a day count. More than eight digits, or a value above
        // 10,675,199 (the most whole days whose ticks fit in a long), is treated as overflow, not
        // a format error.
        if (colon < 0) {
            if (!isDigits(s)) {
                return 1;
            }
            if (s.length() > 8) {
                return 2;
            }
            days = Long.parseLong(s);
            if (days > 10675199) {
                return 2;
            }
        } else {
            // A '.' before the first colon separates days from the time, while a later '.' belongs
            // to the seconds fraction; for 1.02:03, days is 1 and the time part is 02:03. A day
            // field that is too long here is a format error, unlike in the colon-free case.
            int dot = s.indexOf('.');
            if (dot >= 0 && dot < colon) {
                String d = s.substring(0, dot);
                if (!isDigits(d) || d.length() > 8) {
                    return 1;
                }
                days = Long.parseLong(d);
                timePart = s.substring(dot + 1);
            }
            String fraction = null;
            // The -1 limit keeps empty trailing pieces, so 02:03: splits into three parts and then
            // fails the digit check, instead of passing as 02:03.
            String[] parts = timePart.split(":", -1);
            if (parts.length < 2 || parts.length > 3) {
                return 1;
            }
            String last = parts[parts.length - 1];
            int dotIndex = last.indexOf('.');
            // A fraction is allowed only after a seconds field: 02:03.5 is rejected, while
            // 02:03:00.5 is accepted.
            if (dotIndex >= 0) {
                if (parts.length != 3) {
                    return 1;
                }
                fraction = last.substring(dotIndex + 1);
                parts[parts.length - 1] = last.substring(0, dotIndex);
            }
            for (String p : parts) {
                if (!isDigits(p) || p.length() > 2) {
                    return 1;
                }
            }
            hours = Long.parseLong(parts[0]);
            minutes = Long.parseLong(parts[1]);
            if (parts.length == 3) {
                seconds = Long.parseLong(parts[2]);
            }
            // Fields above their range count as overflow, so 24:00 returns 2, not 1.
            if (hours > 23 || minutes > 59 || seconds > 59) {
                return 2;
            }
            if (fraction != null) {
                // A fraction of eight or more digits is overflow; an empty fraction or one with a
                // non-digit is a format error.
                if (!isDigits(fraction) || fraction.length() > 7) {
                    return fraction.length() > 7 && isDigits(fraction) ? 2 : 1;
                }
                // Right-padding to seven digits turns the fraction into ticks: .5 becomes 5000000
                // (half a second), and .0001 becomes 0001000, or 1,000 ticks.
                StringBuilder f = new StringBuilder(fraction);
                while (f.length() < 7) {
                    f.append('0');
                }
                fractionTicks = Long.parseLong(f.toString());
            }
        }
        long t = days * TicksPerDay + hours * TicksPerHour + minutes * TicksPerMinute + seconds * TicksPerSecond + fractionTicks;
        // The sign applies to the whole total, so -1.02:00 means minus one day and two hours.
        result[0] = new TimeSpan(negative ? -t : t);
        return 0;
    }

    /**
     * An empty string is not counted as digits, which makes an empty field, as in 1::2, a format
     * error; only ASCII 0-9 qualify.
     */
    private static boolean isDigits(String s) {
        if (s.length() == 0) {
            return false;
        }
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            if (c < '0' || c > '9') {
                return false;
            }
        }
        return true;
    }

    /**
     * Copies the tick count into an existing instance; Clone builds its result this way.
     */
    public void CloneTo(TimeSpan that) {
        that.ticks = this.ticks;
    }

    @Override
    public void CloneTo(Object that) {
        CloneTo((TimeSpan) that);
    }

    @Override
    public TimeSpan Clone() {
        TimeSpan that = new TimeSpan();
        CloneTo(that);
        return that;
    }

    @Override
    public Object clone() {
        return Clone();
    }

    /**
     * Returns false for null.
     */
    public boolean equalsValue(TimeSpan other) {
        return other != null && other.ticks == ticks;
    }
}
