package com.aspose.email.internal.encoding;

import com.aspose.email.system.exceptions.ArgumentException;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.ArgumentOutOfRangeException;

/**
 * Converts a sequence of byte blocks into characters, keeping the state between blocks (the
 * counterpart of .NET's System.Text.Decoder).
 */
public abstract class Decoder {
	private DecoderFallback fallback = DecoderFallback.getReplacementFallback();
	private DecoderFallbackBuffer fallbackBuffer;

	protected Decoder() {
	}

	public DecoderFallback getFallback() {
		return fallback;
	}

	public void setFallback(DecoderFallback value) {
		if (value == null) {
			throw new ArgumentNullException("value");
		}
		fallback = value;
		fallbackBuffer = null;
	}

	public DecoderFallbackBuffer getFallbackBuffer() {
		if (fallbackBuffer == null) {
			fallbackBuffer = fallback.createFallbackBuffer();
		}
		return fallbackBuffer;
	}

	// A subclass overrides at least one method of each of the two families below; the defaults
	// pass a call along the family until it reaches the overridden one.

	/** The number of characters the bytes decode to. */
	public int getCharCount(byte[] bytes, int index, int count) {
		return getCharCount(bytes, index, count, false);
	}

	/** The number of characters the bytes decode to; flush ends the sequence. */
	public int getCharCount(byte[] bytes, int index, int count, boolean flush) {
		return countChars(bytes, index, count, flush);
	}

	/** The number of characters the bytes decode to. */
	public int countChars(byte[] bytes, int index, int count, boolean flush) {
		return getChars(bytes, index, count, flush);
	}

	/** The number of characters the bytes decode to. */
	public int getChars(byte[] bytes, int index, int count, boolean flush) {
		return getChars(bytes, index, count);
	}

	/** The number of characters the bytes decode to. */
	public int getChars(byte[] bytes, int index, int count) {
		return decode(bytes, index, count);
	}

	/** The number of characters the bytes decode to. */
	public int decode(byte[] bytes, int index, int count) {
		return decode(bytes, index, count, false);
	}

	/** The number of characters the bytes decode to. */
	public int decode(byte[] bytes, int index, int count, boolean flush) {
		return getCharCount(bytes, index, count);
	}

	/** Decodes the bytes into chars from charIndex on and returns the number written. */
	public int getChars(byte[] bytes, int byteIndex, int byteCount, char[] chars, int charIndex) {
		return getChars(bytes, byteIndex, byteCount, chars, charIndex, false);
	}

	/** Decodes the bytes; flush ends the sequence and clears the state. */
	public int getChars(byte[] bytes, int byteIndex, int byteCount, char[] chars, int charIndex, boolean flush) {
		return decodeFlush(bytes, byteIndex, byteCount, chars, charIndex, flush);
	}

	/** Decodes the bytes; flush ends the sequence and clears the state. */
	public int decodeFlush(byte[] bytes, int byteIndex, int byteCount, char[] chars, int charIndex, boolean flush) {
		return decode(bytes, byteIndex, byteCount, chars, charIndex, flush);
	}

	/** Decodes the bytes; flush ends the sequence and clears the state. */
	public int decode(byte[] bytes, int byteIndex, int byteCount, char[] chars, int charIndex, boolean flush) {
		return decode(bytes, byteIndex, byteCount, chars, charIndex);
	}

	/** Decodes the bytes into chars from charIndex on and returns the number written. */
	public int decode(byte[] bytes, int byteIndex, int byteCount, char[] chars, int charIndex) {
		return getChars(bytes, byteIndex, byteCount, chars, charIndex);
	}

	/** Sets the decoder back to its initial state. */
	public void reset() {
		if (fallbackBuffer != null) {
			fallbackBuffer.reset();
		}
	}

	/**
	 * Decodes as many whole bytes as fit into charCount characters. bytesUsed[0] and charsUsed[0]
	 * receive what was consumed and written, completed[0] whether all input was converted.
	 */
	public void convert(byte[] bytes, int byteIndex, int byteCount, char[] chars, int charIndex, int charCount,
			boolean flush, int[] bytesUsed, int[] charsUsed, boolean[] completed) {
		if (bytes == null) {
			throw new ArgumentNullException("bytes");
		}
		if (chars == null) {
			throw new ArgumentNullException("chars");
		}
		if (byteIndex < 0 || byteCount < 0) {
			throw new ArgumentOutOfRangeException(byteIndex < 0 ? "byteIndex" : "byteCount", "Non-negative number required.");
		}
		if (charIndex < 0 || charCount < 0) {
			throw new ArgumentOutOfRangeException(charIndex < 0 ? "charIndex" : "charCount", "Non-negative number required.");
		}
		if (bytes.length - byteIndex < byteCount) {
			throw new ArgumentOutOfRangeException("bytes", "Index and count must refer to a location within the buffer.");
		}
		if (chars.length - charIndex < charCount) {
			throw new ArgumentOutOfRangeException("chars", "Index and count must refer to a location within the buffer.");
		}
		int used = byteCount;
		while (used > 0) {
			if (getCharCount(bytes, byteIndex, used, flush) <= charCount) {
				int written = getChars(bytes, byteIndex, used, chars, charIndex, flush);
				bytesUsed[0] = used;
				charsUsed[0] = written;
				completed[0] = used == byteCount;
				return;
			}
			flush = false;
			used /= 2;
		}
		if (byteCount != 0) {
			throw new ArgumentException("Conversion buffer overflow.");
		}
		bytesUsed[0] = 0;
		charsUsed[0] = getChars(bytes, byteIndex, 0, chars, charIndex, flush);
		completed[0] = true;
	}
}
