package com.aspose.email.internal.encoding;

import com.aspose.email.system.exceptions.ArgumentException;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.ArgumentOutOfRangeException;

/**
 * Converts a sequence of character blocks into bytes, keeping the state between blocks (the
 * counterpart of .NET's System.Text.Encoder).
 */
public abstract class Encoder {
	private EncoderFallback fallback = EncoderFallback.getReplacementFallback();
	private EncoderFallbackBuffer fallbackBuffer;

	protected Encoder() {
	}

	public EncoderFallback getFallback() {
		return fallback;
	}

	public void setFallback(EncoderFallback value) {
		if (value == null) {
			throw new ArgumentNullException("value");
		}
		fallback = value;
		fallbackBuffer = null;
	}

	public EncoderFallbackBuffer getFallbackBuffer() {
		if (fallbackBuffer == null) {
			fallbackBuffer = fallback.createFallbackBuffer();
		}
		return fallbackBuffer;
	}

	// A subclass overrides at least one method of each of the two families below; the defaults
	// pass a call along the family until it reaches the overridden one.

	/** The number of bytes the characters encode to; flush ends the sequence. */
	public int getByteCount(char[] chars, int index, int count, boolean flush) {
		return getBytes(chars, index, count, flush);
	}

	/** The number of bytes the characters encode to; flush ends the sequence. */
	public int getBytes(char[] chars, int index, int count, boolean flush) {
		return encode(chars, index, count, flush);
	}

	/** The number of bytes the characters encode to; flush ends the sequence. */
	public int encode(char[] chars, int index, int count, boolean flush) {
		return getByteCount(chars, index, count, flush);
	}

	/** Encodes the characters into bytes from byteIndex on and returns the number written. */
	public int getBytes(char[] chars, int charIndex, int charCount, byte[] bytes, int byteIndex, boolean flush) {
		return encode(chars, charIndex, charCount, bytes, byteIndex, flush);
	}

	/** Encodes the characters into bytes from byteIndex on and returns the number written. */
	public int encode(char[] chars, int charIndex, int charCount, byte[] bytes, int byteIndex, boolean flush) {
		return getBytes(chars, charIndex, charCount, bytes, byteIndex, flush);
	}

	/** Sets the encoder back to its initial state. */
	public void reset() {
		if (fallbackBuffer != null) {
			fallbackBuffer.reset();
		}
	}

	/**
	 * Encodes as many characters as fit into byteCount bytes. charsUsed[0] and bytesUsed[0]
	 * receive what was consumed and written, completed[0] whether all input was converted.
	 */
	public void convert(char[] chars, int charIndex, int charCount, byte[] bytes, int byteIndex, int byteCount,
			boolean flush, int[] charsUsed, int[] bytesUsed, boolean[] completed) {
		if (chars == null) {
			throw new ArgumentNullException("chars");
		}
		if (bytes == null) {
			throw new ArgumentNullException("bytes");
		}
		if (charIndex < 0 || charCount < 0) {
			throw new ArgumentOutOfRangeException(charIndex < 0 ? "charIndex" : "charCount", "Non-negative number required.");
		}
		if (byteIndex < 0 || byteCount < 0) {
			throw new ArgumentOutOfRangeException(byteIndex < 0 ? "byteIndex" : "byteCount", "Non-negative number required.");
		}
		if (chars.length - charIndex < charCount) {
			throw new ArgumentOutOfRangeException("chars", "Index and count must refer to a location within the buffer.");
		}
		if (bytes.length - byteIndex < byteCount) {
			throw new ArgumentOutOfRangeException("bytes", "Index and count must refer to a location within the buffer.");
		}
		int used = charCount;
		while (used > 0) {
			if (getByteCount(chars, charIndex, used, flush) <= byteCount) {
				int written = getBytes(chars, charIndex, used, bytes, byteIndex, flush);
				charsUsed[0] = used;
				bytesUsed[0] = written;
				completed[0] = used == charCount;
				return;
			}
			flush = false;
			used /= 2;
		}
		if (charCount != 0) {
			throw new ArgumentException("Conversion buffer overflow.");
		}
		charsUsed[0] = 0;
		bytesUsed[0] = getBytes(chars, charIndex, 0, bytes, byteIndex, flush);
		completed[0] = true;
	}
}
