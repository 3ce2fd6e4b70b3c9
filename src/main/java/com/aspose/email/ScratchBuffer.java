package com.aspose.email;

import com.aspose.email.internal.contracts.ArrayCopier;
import com.aspose.email.internal.contracts.MathUtil;
import com.aspose.email.internal.contracts.ObjectHelper;
import com.aspose.email.internal.contracts.StringExtensions;
import com.aspose.email.internal.contracts.StringFormatter;
import com.aspose.email.system.Array;
import com.aspose.email.system.Struct;

import java.util.Arrays;

/**
 * 
 * A struct containing a resizable array of chars that can be paired with a
 * matcher to build up a specific sequence of characters.
 */
class ScratchBuffer extends Struct
{

	private char[] chars;

	/**
	 * 
	 * Gets the chars.
	 * 
	 * @return The _chars.
	 * 
	 */
	public final char[] getChars() {
		return chars;
	}

	// The length.
	private int length;

	/**
	 * 
	 * Gets the length.
	 * 
	 * @return The _length.
	 * 
	 */
	public final int getLength() {
		return this.length;
	}

	/**
	 * 
	 * Sets the length.
	 * 
	 * @param value
	 *            The value.
	 * 
	 */
	public final void setLength(int value) {
		this.length = value;
	}

	/**
	 * 
	 * Gets the capacity.
	 * 
	 * @return A value in chars.
	 * 
	 */
	public final int capacity() {
		return (chars != null) ? chars.length : 64;
	}

	/**
	 * 
	 * Returns a char segment with this ByteBuffer&#39;s current content.
	 * 
	 * @return A CharSegment.
	 * 
	 */
	public final CharSlice toSegment() {
		return new CharSlice(chars, 0, length);
	}

	/**
	 * 
	 * Returns a sub-segment of the ByteBuffer.
	 * 
	 * @param index
	 *            a value in chars.
	 * 
	 * @param count
	 *            a value in chars.
	 * 
	 * @return CharSegment.
	 * 
	 */
	public final CharSlice subSegment(int index, int count) {
		return new CharSlice(chars, index, count);
	}

	/**
	 * 
	 * Returns the char at the specified index.
	 * 
	 * @param index
	 *            a value in chars.
	 * 
	 * @return An Unicode character.
	 * 
	 */
	public final char charAt(int index) {
		return chars[index];
	}

	/**
	 * 
	 * Sets the char at the specified index.
	 * 
	 * @param value
	 *            an Unicode character.
	 * 
	 * @param index
	 *            a value in chars.
	 * 
	 */
	public final void setCharAt(int index, char value) {
		chars[index] = value;
	}

	/**
	 * 
	 * Clears the buffer&#39;s content.
	 * 
	 */
	public final void clear() {
		length = 0;
	}

	/**
	 * 
	 * Appends an encoded string using a decoder.
	 * 
	 * @param textCursor
	 * 
	 * @param attempts
	 *            Length limit of the buffer.
	 * 
	 * @return false if no value was read (end-of-stream).
	 * 
	 */
	public final boolean appendFromTextMatcher(TextChunkDecoder textCursor,
			int attempts) {
		int total = 0;
		int done;
		do {
			if ((done = ensureCapacity(attempts)) == 0) {
				break;
			}
			int matched = 0;
			if (((matched = textCursor.createCharReader().readChars(chars, length, done)) == 0)) {
				break;
			}
			length += matched;
			total += matched;
		} while (true);
		return total != 0;
	}

	/**
	 * 
	 * Appends an encoded string using a decoder.
	 * 
	 * @param byteCursor
	 * 
	 * @param attempts
	 *            Length limit of the buffer.
	 * 
	 * @return false if no value was read (end-of-stream).
	 * 
	 */
	public final boolean appendFromByteMatcher(EntryCursor byteCursor,
			int attempts) {
		int total = 0;
		int missing;
		do {
			if ((missing = this.ensureCapacity(attempts)) == 0) {
				break;
			}
			int done = 0;
			if ((done = byteCursor.viewValues().readInto(this.chars, this.length,
					missing)) == 0) {
				break;
			}
			this.length += done;
			total += done;
		} while (true);
		return total != 0;
	}

	/**
	 * 
	 * Appends a string using a char matcher.
	 * 
	 * @param valueMatcher
	 * 
	 * @param attempts
	 *            Length limit of the buffer.
	 * 
	 * @return false if no value was read (end-of-stream).
	 * 
	 */
	public final boolean appendFromCharMatcher(CursorStruct valueMatcher,
			int attempts) {
		int total = 0;
		int missing;
		do {
			if ((missing = this.ensureCapacity(attempts)) == 0) {
				break;
			}
			int done = 0;
			if ((done = valueMatcher.getSubCursor().readRight(this.chars, this.length,
					missing)) == 0) {
				break;
			}
			this.length += done;
			total += done;
		} while (true);
		return total != 0;
	}

	/**
	 * 
	 * Appends a char.
	 * 
	 * @param value
	 * 
	 * @param attempts
	 *            Length limit of the buffer.
	 * 
	 * @return 0 or 1.
	 * 
	 */
	public final int appendChar(char value, int attempts) {
		if (this.ensureCapacity(attempts) == 0) {
			return 0;
		}
		this.chars[this.length++] = value;
		return 1;
	}

	/**
	 * 
	 * Appends a String.
	 * 
	 * @param value
	 * 
	 * @param attempts
	 *            Length limit of the buffer.
	 * 
	 * @return The number of chars copied.
	 * 
	 */
	public final int appendString(String value, int attempts) {
		int total = 0;
		int done;
		while (true) {
			if ((done = MathUtil.min((this.ensureCapacity(attempts)), (value
					.length() - total))) == 0) {
				break;
			}
			StringFormatter
					.copyChars(value, total, this.chars, this.length, done);
			this.length += done;
			total += done;
		}
		return total;
	}

	/**
	 * 
	 * Appends a char array.
	 * 
	 * @param value
	 * 
	 * @param offset
	 *            Offset in source array.
	 * 
	 * @param limit
	 *            Maximum number of chars to copy.
	 * 
	 * @param attempts
	 *            Length limit of the buffer.
	 * 
	 * @return The number of chars copied.
	 * 
	 */
	public final int appendChars(char[] value, int offset, int limit,
			int attempts) {
		int total = 0;
		int done;
		do {
			if ((done = MathUtil.min((this.ensureCapacity(attempts)), limit)) == 0) {
				break;
			}
			ArrayCopier.copy(Array.boxing(value), (offset << 1), Array
					.boxing(this.chars), (this.length << 1), (done << 1));
			this.length += done;
			offset += done;
			limit -= done;
			total += done;
		} while (true);
		return total;
	}

	/**
	 * 
	 * Returns a new String corresponding to the character sequence stored in
	 * the buffer from start to limit. This method doesn&#39;t modify the
	 * buffer&#39;s state.
	 * 
	 * @param start
	 *            a value in chars.
	 * 
	 * @param limit
	 *            a value in chars.
	 * 
	 * @return A String containing the buffer&#39;s content.
	 * 
	 */
	/** Appends a character, within the length limit (as appendChar). */
	final int append(char value, int attempts) {
		return appendChar(value, attempts);
	}

	/** Appends a string, within the length limit (as appendString). */
	final int append(String value, int attempts) {
		return appendString(value, attempts);
	}

	/** Appends characters, within the length limit (as appendChars). */
	final int append(char[] value, int offset, int limit, int attempts) {
		return appendChars(value, offset, limit, attempts);
	}

	/** Appends the values of a byte cursor, within the length limit (as appendFromByteMatcher). */
	final boolean tryAppend(EntryCursor byteCursor, int attempts) {
		return appendFromByteMatcher(byteCursor, attempts);
	}

	/** The number of characters held (as getLength). */
	final int length() {
		return getLength();
	}

	public final String substring(int start, int limit) {
		return StringExtensions.fromCharRange(chars, start, limit);
	}

	/**
	 * 
	 * Returns the free capacity of the buffer, growing the char array when it
	 * is full; returns 0 once the length reaches &#39;desired&#39;.
	 * 
	 * @param desired
	 *            a value in chars.
	 * 
	 * @return The number of free chars of capacity (if any).
	 * 
	 */
	private int ensureCapacity(int desired) {
		if (length >= desired)
			return 0;
		if (chars == null)
			chars = new char[64];

		// double the array when it is full
		else if (chars.length == length) {
			char[] _new = new char[chars.length << 1];
			ArrayCopier.copy(Array.boxing(chars), 0, Array
					.boxing(_new), 0, (length << 1));
			chars = _new;
		}
		return chars.length - length;
	}

	public ScratchBuffer() {
	}

	public void copyTo(ScratchBuffer dist) {
		dist.chars = this.chars;
		dist.length = this.length;
	}

	public ScratchBuffer copy() {
		ScratchBuffer byteBuffer2 = new ScratchBuffer();
		this.copyTo(byteBuffer2);
		return byteBuffer2;
	}

	@Override
	public Object clone() {
		return this.copy();
	}

	private boolean isEqualTo(ScratchBuffer other) {
		boolean rv = (ObjectHelper.equalsObjects(other.chars, this.chars));
		rv = rv && (other.length == this.length);
		return rv;
	}

	@Override
	public int hashCode() {
		int hc = 31 + Arrays.hashCode(this.chars);
		hc *= 31;
		hc += this.length;
		return hc;
	}

	@Override
	public boolean equals(Object obj) {
		assert obj != null;

		if (ObjectHelper.referenceEquals(null, obj))
			return false;

		if (ObjectHelper.referenceEquals(this, obj))
			return true;

		if (!(obj instanceof ScratchBuffer))
			return false;
		return this.isEqualTo(((ScratchBuffer) obj));
	}

	@Override
	public Object Clone() {
		return this.copy();
	}

	@Override
	public void CloneTo(Object structClone) {
		this.copyTo((ScratchBuffer) structClone);
	}
}
