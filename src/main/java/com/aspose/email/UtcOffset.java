package com.aspose.email;

import com.aspose.email.internal.contracts.LongHelper;
import com.aspose.email.internal.contracts.MathUtil;
import com.aspose.email.internal.contracts.ObjectHelper;
import com.aspose.email.internal.contracts.StringFormatter;
import com.aspose.email.internal.encoding.MutableText;
import com.aspose.email.system.TimeSpan;
import com.aspose.email.system.exceptions.ArgumentException;
import com.aspose.email.system.exceptions.ArgumentNullException;

class UtcOffset {
    /**
     * Internal use only.
     * 
     * @param timeZoneOffset
     * @return The time zone offset as a TimeSpan.
     */
    public static TimeSpan toTimeSpan(UtcOffset timeZoneOffset) {
        if (timeZoneOffset == null)
            throw new ArgumentNullException(StringDecoder.decode(new byte[] {}));

        return new TimeSpan(timeZoneOffset.getOffsetMillis() * 10000);
    }

    private long offsetMillis;

    /**
     * Gets the offset in milliseconds.
     * 
     * @return long value.
     */
    public long getOffsetMillis() {
        return this.offsetMillis;
    }

    /**
     * Gets the offset in milliseconds (the same as getOffsetMillis).
     * 
     * @return long value.
     */
    public long getValue() {
        return this.offsetMillis;
    }

    public UtcOffset(String timeZoneOffset) {
        Arguments.requireNonNull(timeZoneOffset, StringDecoder.decode(new byte[] {}));

        boolean substractSign = false;
        if (StringFormatter.startsWith(timeZoneOffset, "-")) {
            substractSign = true;
        }
        else if (!StringFormatter.startsWith(timeZoneOffset, "+")) {
            // Without a sign only an all-zero value is accepted
            if (StringFormatter.areEqual(StringFormatter.trimChars(timeZoneOffset, new char[] { '0' }), StringFormatter.EMPTY)) {
                this.offsetMillis = 0;
                return;
            }

            throw new ArgumentException(StringFormatter.concat(new String[] {}));
        }

        if (timeZoneOffset.length() < 5)
            throw new ArgumentException(StringFormatter.concat(new String[] {}));

        this.offsetMillis = 0;

        this.offsetMillis += parseDigits(timeZoneOffset, 1, 3) * (3600 * 1000L);
        this.offsetMillis += parseDigits(timeZoneOffset, 3, 5) * (60 * 1000L);
        this.offsetMillis += parseDigits(timeZoneOffset, 5, 7) * 1000L;

        if (substractSign)
            this.offsetMillis = -this.offsetMillis;
    }

    private static int parseDigits(String s, int start, int end) {
        if (start >= end)
            return 0;

        int index = start;
        int maxIndex = MathUtil.min(s.length(), end);
        int result = 0;

        while (index < maxIndex) {
            result = result * 10 + (s.charAt(index) - '0');
            index++;
        }

        return result;
    }

    public UtcOffset(long timeZoneOffsetMillis) {
        // Round down to whole seconds
        this.offsetMillis = ((long)MathUtil.floor((double)timeZoneOffsetMillis / 1000)) * 1000;
    }

    @Override
    public String toString() {
        MutableText str = new MutableText();
        long absOffsetMillis = MathUtil.abs(this.offsetMillis);
        if (this.offsetMillis < 0)
            str.appendChar('-');
        else
            str.appendChar('+');

        str.append(LongHelper.formatLong(absOffsetMillis / (3600 * 1000), ""));
        str.append(LongHelper.formatLong((absOffsetMillis % (3600 * 1000)) / (60 * 1000), ""));

        long millis = (absOffsetMillis % (3600 * 1000)) % (60 * 1000);
        if (millis > 0)
            str.append(LongHelper.formatLong(millis / 1000, ""));

        return str.toString();
    }

    /**
     * Determines whether the specified object is equal to the current object.
     * 
     * @param obj
     * @return true if the specified object is equal to the current object;
     * otherwise, false.
     */
    @Override
    public boolean equals(Object obj) {
        if (ObjectHelper.referenceEquals(null, obj))
            return false;

        if (ObjectHelper.referenceEquals(this, obj))
            return true;

        if (ObjectHelper.typeOf(obj) != ObjectHelper.typeOf(this))
            return false;

        return valueEquals((UtcOffset)obj);
    }

    protected boolean valueEquals(UtcOffset other) {
        if (this.offsetMillis == other.offsetMillis)
            return true;
        else
            return false;
    }

    /**
     * Serves as a hash function for a particular type.
     * 
     * @return A hash code for the current object.
     */
    @Override
    public int hashCode() {
        return LongHelper.hashLong(this.offsetMillis);
    }
}
