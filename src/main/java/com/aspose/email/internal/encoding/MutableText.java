package com.aspose.email.internal.encoding;

import com.aspose.email.internal.contracts.Environment;
import com.aspose.email.internal.contracts.StringFormatter;
import com.aspose.email.system.IFormatProvider;
import com.aspose.email.system.exceptions.ArgumentException;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.ArgumentOutOfRangeException;
import com.aspose.email.system.exceptions.IndexOutOfRangeException;
import com.aspose.email.system.exceptions.NullReferenceException;

import java.util.Arrays;

/**
 * A mutable sequence of characters.
 */
public final class MutableText {

    /**
     * Number of characters in use; the array past this index holds leftover data and is never
     * read.
     */
    private int length;

    /**
     * Backing buffer; its length is the capacity, and it may be exactly as long as the content.
     */
    private char[] chars;

    /**
     * String form of the current content, or null when stale; while set, any write must first call
     * ensureCapacity, which clears it.
     */
    private String cached;

    /**
     * Upper bound for capacity and length; the public constructors always pass Integer.MAX_VALUE.
     */
    private int maxCapacity;

    /**
     * Initializes a new instance of the MutableText class.
     *
     * @param value      The value.
     * @param startIndex The start index.
     * @param length     The length.
     * @param capacity   The capacity.
     */
    public MutableText(String value, int startIndex, int length, int capacity) {
        this(value, startIndex, length, capacity, Integer.MAX_VALUE);
    }

    private MutableText(String value, int startIndex, int length, int capacity, int maxCapacity) {
        // Sanity  checks
        if (value == null) {
            value = "";
        }

        if (startIndex < 0) {
            throw new ArgumentOutOfRangeException("startIndex", startIndex,
                    "StartIndex cannot be less than zero.");
        }

        if (length < 0) {
            throw new ArgumentOutOfRangeException("length", length, "Length cannot be less than zero.");
        }

        if (capacity < 0) {
            throw new ArgumentOutOfRangeException("capacity", capacity, "capacity must be greater than zero.");
        }

        if (maxCapacity <= 0) {
            throw new ArgumentOutOfRangeException("maxCapacity", "maxCapacity is less than one.");
        }

        if (capacity > maxCapacity) {
            throw new ArgumentOutOfRangeException("capacity", "Capacity exceeds maximum capacity.");
        }

        // Written as a subtraction so startIndex + length cannot overflow; "abc" with startIndex 2
        // and length 2 fails because 2 > 3 - 2.
        if (startIndex > (value.length() - length)) {
            throw new ArgumentOutOfRangeException("startIndex", startIndex,
                    "StartIndex and length must refer to a location within the string.");
        }

        // A zero capacity falls back to the default capacity, if the maximum allows it
        if (capacity == 0) {
            // With a maximum of 16 or less the buffer stays empty and getCapacity reports the
            // maximum instead.
            if (maxCapacity > 16) {
                capacity = 16;
            } else {
                chars = new char[0];
                cached = StringFormatter.EMPTY;
            }
        }

        this.maxCapacity = maxCapacity;
        if (this.chars == null) {
            // The buffer must hold the copied text even when length exceeds the requested
            // capacity.
            chars = new char[length > capacity ? length : capacity];
        }

        if (length > 0) {
            putString(0, value, startIndex, length);
        }

        this.length = length;
    }

    /**
     * Initializes a new instance of the MutableText class.
     */
    public MutableText() {
        this(null);
    }

    /**
     * Initializes a new instance of the MutableText class.
     *
     * @param capacity The capacity.
     */
    public MutableText(int capacity) {
        this(StringFormatter.EMPTY, 0, 0, capacity);
    }

    /**
     * Initializes a new instance of the MutableText class.
     *
     * @param value The value.
     */
    public MutableText(String value) {
        // Unlike the other constructors this shares nothing with the checks path: the buffer is
        // the string's own character copy and cached is set, so the first write reallocates.
        if (value == null) {
            value = StringFormatter.EMPTY;
        }

        this.length = value.length();
        this.chars = value.toCharArray();
        this.cached = value;
        this.maxCapacity = Integer.MAX_VALUE;
    }

    /**
     * Initializes a new instance of the MutableText class.
     *
     * @param value The value.
     * @param size  The size.
     */
    public MutableText(String value, int size) {
        // A capacity smaller than the string's length is fine, since the main constructor sizes
        // the buffer to the larger of the two.
        this(value == null ? "" : value, 0, value == null ? 0 : value.length(), size);
    }

    /**
     * Gets the capacity.
     *
     * @return the capacity.
     */
    public final int getCapacity() {
        // An empty buffer reports the default capacity of 16, capped by the maximum.
        if (chars.length == 0) {
            return Math.min(maxCapacity, 16);
        }
        return chars.length;
    }

    /**
     * Gets the length.
     *
     * @return the length.
     */
    public final int getLength() {
        return length;
    }

    /**
     * Sets the length.
     *
     * @param newLength The new value for the length.
     */
    public final void setLength(int newLength) {
        if ((newLength < 0) || (newLength > maxCapacity)) {
            throw new ArgumentOutOfRangeException();
        }

        if (newLength == length) {
            return;
        }

        // ensureCapacity with a smaller value only clears the cached string; the buffer is kept
        // and the extra chars are ignored.
        if (newLength < length) {
            // Shrink
            ensureCapacity(newLength);
            this.length = newLength;
            return;
        }

        // grow
        appendRepeated('\0', newLength - length);
    }

    /**
     * Gets the char at the specified index.
     *
     * @param index The index.
     * @return the char at the specified index.
     */
    public final char charAt(int index) {
        if (index >= length || index < 0) {
            throw new IndexOutOfRangeException();
        }
        return chars[index];
    }

    /**
     * Sets the char at the specified index.
     *
     * @param index The index.
     * @param value The value.
     */
    public final void setCharAt(int index, char value) {
        if (index >= length || index < 0) {
            throw new IndexOutOfRangeException();
        }

        // Clears the cached string so toString rebuilds it after this write.
        if (cached != null) {
            ensureCapacity(length); // Force copy-on-write
        }

        putChar(index, value);
    }

    /**
     * Returns the current object as a string.
     *
     * @return The current object as a string.
     */
    public final String toString() {
        if (length == 0) {
            return StringFormatter.EMPTY;
        }

        if (cached == null) {
            // When the buffer is exactly full its whole array is used; otherwise only the first
            // length chars.
            cached = chars.length == length ? new String(chars) : new String(chars, 0, length);
        }

        return cached;
    }

    /**
     * Substrings the specified start index.
     *
     * @param startIndex The start index.
     * @param count      The count.
     * @return The string.
     */
    public final String substring(int startIndex, int count) {
        // The subtraction form avoids overflow in startIndex + count.
        if (startIndex < 0 || count < 0 || startIndex > this.length - count)
            throw new ArgumentOutOfRangeException();

        String s = this.toString();

        if (startIndex == 0 && count == this.length) {
            return s;
        }

        return StringFormatter.substring(s, startIndex, count);
    }

    /**
     * Contents equals.
     *
     * @param other The other.
     * @return true, if successful.
     */
    public final boolean contentEquals(MutableText other) {
        if (other == null) {
            return false;
        }

        if (length == other.getLength()
                && StringFormatter.equals(toString(), other.toString())) {
            return true;
        }
        return false;
    }

    /**
     * Equals.
     *
     * @param o The o.
     * @return true, if successful.
     */
    public final boolean equals(Object o) {
        if (this == o)
            return true;
        if ((o == null) || (getClass() != o.getClass()))
            return false;

        return contentEquals((MutableText) o);
    }

    public final int hashCode() {
        int result;

        result = length;
        // Hashes only the first length chars, so two texts that equal each other hash the same.
        result = 31 * result + (chars != null ? Arrays.hashCode(Arrays.copyOf(chars, length)) : 0);

        return result;
    }

    /**
     * Removes the specified start index.
     *
     * @param startIndex The start index.
     * @param count      The count.
     * @return The mutable text.
     */
    public final MutableText remove(int startIndex, int count) {
        if (startIndex < 0 || count < 0 || startIndex > this.length - count) {
            throw new ArgumentOutOfRangeException();
        }

        if (cached != null) {
            this.ensureCapacity(length); // Forces copy on write
        }

        // Moves the tail left over the removed range; nothing to move when the range ends at
        // length.
        if (length - (startIndex + count) > 0) {
            copyIn(startIndex, chars, startIndex + count, length - (startIndex + count));
        }

        length -= count;
        return this;
    }

    /**
     * Replaces the specified old char.
     *
     * @param oldChar The old char.
     * @param newChar The new char.
     * @return The mutable text.
     */
    public final MutableText replace(char oldChar, char newChar) {
        return replace(oldChar, newChar, 0, this.length);
    }

    /**
     * Replaces the specified old char.
     *
     * @param oldChar    The old char.
     * @param newChar    The new char.
     * @param startIndex The start index.
     * @param count      The count.
     * @return The mutable text.
     */
    public final MutableText replace(char oldChar, char newChar, int startIndex, int count) {
        if (startIndex > this.length - count || startIndex < 0 || count < 0) {
            throw new ArgumentOutOfRangeException();
        }

        if (this.cached != null) {
            // Passing the current buffer length never reallocates, it only clears the cached
            // string.
            this.ensureCapacity(this.chars.length); // Forces copy on write
        }

        for (int i = startIndex; i < startIndex + count; i++) {
            if (this.chars[i] == oldChar) {
                this.putChar(i, newChar);
            }
        }

        return this;
    }

    /**
     * Replaces the specified old value.
     *
     * @param oldValue The old value.
     * @param newValue The new value.
     * @return The mutable text.
     */
    public final MutableText replace(String oldValue, String newValue) {
        return this.replace(oldValue, newValue, 0, this.length);
    }

    /**
     * Replaces the specified old value.
     *
     * @param oldValue   The old value.
     * @param newValue   The new value.
     * @param startIndex The start index.
     * @param count      The count.
     * @return The mutable text.
     */
    public final MutableText replace(String oldValue, String newValue, int startIndex, int count) {
        if (oldValue == null) {
            throw new ArgumentNullException("The old value cannot be null.");
        }

        if (startIndex < 0 || count < 0 || startIndex > this.length - count) {
            throw new ArgumentOutOfRangeException();
        }

        if (oldValue.length() == 0) {
            throw new ArgumentException("The old value cannot be zero length.");
        }

        String rangeText;
        // The range is turned into a string so the replacement can run on it, then written back
        // only if something changed.
        char[] oldChars = new char[count];
        System.arraycopy(this.chars, startIndex, oldChars, 0, count);
        rangeText = new String(oldChars);

        String replacedText = StringFormatter.replace(rangeText, oldValue, newValue);

        // Avoid unnecessary work
        if (StringFormatter.equals(replacedText, rangeText)) {
            return this;
        }

        // Ensure enough capacity
        ensureCapacity(replacedText.length() + (this.length - count));

        // Different size, shift first
        if (replacedText.length() < count) {
            // Shorter result: the tail moves left first, before the new text is written over the
            // range.
            copyIn(startIndex + replacedText.length(), chars, startIndex + count, length - startIndex - count);
        } else if (replacedText.length() > count) {
            // Longer replacement, shift the tail right
            shiftChars(startIndex + replacedText.length(), chars, startIndex + count, length - startIndex - count);
        }

        putString(startIndex, replacedText, 0, replacedText.length());
        // Uses the old length on the right, so it must run after the shifts that read it.
        length = replacedText.length() + (this.length - count);

        return this;
    }

    /**
     * Appends the specified value.
     *
     * @param value The value.
     * @return The mutable text.
     */
    public final MutableText append(char[] value) {
        if (value == null) {
            return this;
        }

        int newLength = length + value.length;

        if (cached != null || chars.length < newLength) {
            ensureCapacity(newLength);
        }

        copyIn(length, value, 0, value.length);
        length = newLength;
        return this;
    }

    /**
     * Appends the specified value.
     *
     * @param value The value.
     * @return The mutable text.
     */
    public final MutableText append(String value) {
        if (value == null) {
            return this;
        }

        /*
         * Appending to an empty text a string bigger than the capacity: take the string's
         * characters directly instead of copying into the buffer.
         */
        if (length == 0 && value.length() < this.maxCapacity && value.length() > chars.length) {
            this.length = value.length();
            // The string's characters become the buffer and cached is set, so the next write
            // copies before changing them.
            this.chars = value.toCharArray();
            this.cached = value;
            return this;
        }

        int newLength = length + value.length();

        // Copy on write, or grow
        if (cached != null || chars.length < newLength) {
            ensureCapacity(newLength);
        }

        putString(length, value, 0, value.length());
        length = newLength;

        return this;
    }

    /**
     * Appends the int.
     *
     * @param value The value.
     * @return The mutable text.
     */
    public final MutableText appendInt(int value) {
        return append(Integer.toString(value));
    }

    /**
     * Appends the long.
     *
     * @param value The value.
     * @return The mutable text.
     */
    public final MutableText appendLong(long value) {
        return append(Long.toString(value));
    }

    /**
     * Appends the specified value.
     *
     * @param value The value.
     * @return The mutable text.
     */
    public final MutableText append(Object value) {
        if (value == null) {
            return this;
        }

        return this.append(value.toString());
    }

    /**
     * Appends the char.
     *
     * @param value The value.
     * @return The mutable text.
     */
    public final MutableText appendChar(char value) {
        int newLength = length + 1;

        // Copy on write, or grow
        if (cached != null || chars.length < newLength) {
            ensureCapacity(newLength);
        }

        putChar(length, value);
        length = newLength;
        return this;
    }

    /**
     * Appends the repeated.
     *
     * @param value The value.
     * @param count The count.
     * @return The mutable text.
     */
    public final MutableText appendRepeated(char value, int count) {
        if (count < 0) {
            throw new ArgumentOutOfRangeException();
        }

        // Also clears the cached string; length is advanced inside the loop, one char at a time.
        this.ensureCapacity(this.length + count);

        for (int i = 0; i < count; i++) {
            putChar(length++, value);
        }

        return this;
    }

    /**
     * Appends the specified value.
     *
     * @param value      The value.
     * @param startIndex The start index.
     * @param count      The count.
     * @return The mutable text.
     */
    public final MutableText append(char[] value, int startIndex, int count) {
        if (value == null) {
            if (startIndex == 0 && count == 0) {
                return this;
            }

            throw new ArgumentNullException("value");
        }

        if (count < 0 || startIndex < 0 || startIndex > value.length - count) {
            throw new ArgumentOutOfRangeException();
        }

        int newLength = length + count;
        // Called even when capacity suffices, so the cached string is always cleared.
        this.ensureCapacity(newLength); // Always forces copy-on-write

        copyIn(this.length, value, startIndex, count);
        this.length = newLength;
        return this;
    }

    /**
     * Appends the specified value.
     *
     * @param value      The value.
     * @param startIndex The start index.
     * @param count      The count.
     * @return The mutable text.
     */
    public final MutableText append(String value, int startIndex, int count) {
        if (value == null) {
            // Null with a zero startIndex or zero count appends nothing; only both non-zero
            // throws.
            if (startIndex != 0 && count != 0) {
                throw new ArgumentNullException("value");
            }

            return this;
        }

        if (count < 0 || startIndex < 0 || startIndex > value.length() - count) {
            throw new ArgumentOutOfRangeException();
        }

        int newLength = length + count;
        // Copy on write, or grow
        if (cached != null || chars.length < newLength) {
            this.ensureCapacity(newLength);
        }

        putString(length, value, startIndex, count);
        length = newLength;

        return this;
    }

    /**
     * Appends a new line.
     *
     * @return The mutable text.
     */
    public final MutableText appendLine() {
        return append(Environment.NEW_LINE);
    }

    /**
     * Appends a line.
     *
     * @param value The value.
     * @return The mutable text.
     */
    public final MutableText appendLine(String value) {
        return append(value).appendLine();
    }

    /**
     * Appends the format.
     *
     * @param format The format the format.
     * @param args   The args.
     * @return The mutable text.
     */
    public final MutableText appendFormat(String format, Object... args) {
        return appendFormat((IFormatProvider) null, format, args);
    }

    /**
     * Formats the specified target.
     *
     * @param target The target.
     * @param format The format. e.g. "{0:d}"
     * @param args   The args.
     * @return The mutable text.
     */
    public static MutableText format(MutableText target, String format, Object... args) {
        // Null target raises NullReferenceException, matching a call on a missing instance, not an
        // argument error.
        if (target == null) {
            throw new NullReferenceException();
        } else if (format == null || args == null) {
            throw new ArgumentNullException(format == null ? "format" : "args");
        }

        return target.appendFormat(format, args);
    }

    /**
     * Appends the format.
     *
     * @param provider the provider
     * @param format   The format. e.g. "{0:d}"
     * @param args     The args.
     * @return the mutable text.
     */
    public final MutableText appendFormat(IFormatProvider provider, String format, Object... args) {
        // Formats straight into this text
        StringFormatter.appendFormat(this, provider, format, args);
        return this;
    }

    /**
     * Inserts the specified index.
     *
     * @param index The index.
     * @param value The value.
     * @return The mutable text.
     */
    public final MutableText insert(int index, String value) {
        if (index > length || index < 0) {
            throw new ArgumentOutOfRangeException();
        }

        if (value == null || value.length() == 0) {
            return this;
        }

        ensureCapacity(length + value.length()); // ensures (length + value.length ()) copy on write
        // The tail moves right before the new text is written into the gap; ensureCapacity above
        // made room for it.
        shiftChars(index + value.length(), chars, index, length - index);
        putString(index, value, 0, value.length());
        length += value.length();
        return this;
    }

    /**
     * Inserts the char.
     *
     * @param index The index.
     * @param value The value.
     * @return The mutable text.
     */
    public final MutableText insertChar(int index, char value) {
        if (index > length || index < 0) {
            throw new ArgumentOutOfRangeException("index");
        }

        ensureCapacity(length + 1);
        shiftChars(index + 1, chars, index, length - index);
        putChar(index, value);
        ++length;
        return this;
    }

    /**
     * Inserts the repeated.
     *
     * @param pos      The pos.
     * @param value    The value.
     * @param repCount The rep count.
     * @return The mutable text.
     */
    public final MutableText insertRepeated(int pos, String value, int repCount) {
        // Each repetition is inserted at the same position, so copies end up stacked at pos.
        if (repCount < 0) {
            throw new ArgumentOutOfRangeException();
        }

        if (value != null && !StringFormatter.equals(value, StringFormatter.EMPTY)) {
            for (int i = 0; i < repCount; i++) {
                insert(pos, value);
            }
        }

        return this;
    }

    /**
     * Grows to at least double the old size (minimum 16 before doubling), or to desiredCapacity if
     * larger; e.g. 10 chars needing 11 gives 32. Always clears the cached string, even when no
     * growth is needed.
     */
    private void ensureCapacity(int desiredCapacity) {
        if (desiredCapacity > chars.length) {
            int newCap = chars.length;
            if (desiredCapacity > newCap) {
                if (newCap < 16)
                    newCap = 16;

                newCap = newCap << 1;

                if (desiredCapacity > newCap)
                    newCap = desiredCapacity;

                // A doubled size past the int range turns negative and is clamped here.
                if (newCap >= Integer.MAX_VALUE || newCap < 0)
                    newCap = Integer.MAX_VALUE;

                // Caps growth at the maximum when the request itself still fits.
                if (newCap > this.maxCapacity && desiredCapacity <= maxCapacity)
                    newCap = maxCapacity;

                if (newCap > maxCapacity) {
                    throw new ArgumentOutOfRangeException("size",
                            "capacity was less than the current size.");
                }
            }

            char[] old = chars;
            chars = new char[newCap];

            if (length > 0) {
                copyIn(0, old, 0, length);
            }
        }

        cached = null;
    }

    /**
     * Gets the chars.
     *
     * @param startIndex       The start index.
     * @param destination      The destination.
     * @param destinationIndex The destination index.
     * @param count            The count.
     */
    public final void getChars(int startIndex, char[] destination, int destinationIndex, int count) {
        if (destination == null) {
            throw new ArgumentNullException("destination");
        }

        // Each bound is checked by subtraction to avoid overflow in index + count.
        if (getLength() - count < startIndex || destination.length - count < destinationIndex
                || startIndex < 0 || destinationIndex < 0 || count < 0) {
            throw new ArgumentOutOfRangeException();
        }

        for (int i = 0; i < count; i++) {
            destination[destinationIndex + i] = chars[startIndex + i];
        }
    }

    private void putString(int dstIndex, String sz, int srcIndex, int count) {
        char[] l_buf = sz.toCharArray();
        copyIn(dstIndex, l_buf, srcIndex, count);
    }

    /**
     * System.arraycopy handles overlapping ranges within the same array, which remove and the
     * shifts rely on.
     */
    private void copyIn(int dstIndex, char[] src, int srcIndex, int count) {
        System.arraycopy(src, srcIndex, chars, dstIndex, count);
    }

    private void shiftChars(int dstIndex, char[] src, int srcIndex, int count) {
        System.arraycopy(src, srcIndex, chars, dstIndex, count);
    }

    private void putChar(int idx, char ch) {
        // Allows idx equal to the buffer length, which then fails in the array store itself.
        if (idx > chars.length)
            throw new ArgumentOutOfRangeException("idx");

        chars[idx] = ch;
    }

    /** Appends the text of an object (nothing for null). */
    public final MutableText appendObject(Object value) {
        return append(value);
    }

    /** Same as getLength(). */
    public final int length() {
        return getLength();
    }
}
