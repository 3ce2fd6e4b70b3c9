package com.aspose.email.internal.encoding;

/**
 * Supplies the replacement characters for characters an encoder cannot convert (the counterpart
 * of .NET's EncoderFallbackBuffer).
 */
public abstract class EncoderFallbackBuffer {
	/** Prepares the replacement for one unconvertible character at index. */
	public abstract boolean fallback(char charUnknown, int index);

	/** Prepares the replacement for an unconvertible surrogate pair at index. */
	public abstract boolean fallback(char charUnknownHigh, char charUnknownLow, int index);

	/** The next replacement character, or '\0' when none is left. */
	public abstract char getNextChar();

	/** Steps back one character; false when already at the start. */
	public abstract boolean movePrevious();

	/** The number of replacement characters still to be read. */
	public abstract int getRemaining();

	/** Drops any replacement characters not yet read. */
	public void reset() {
		while (getNextChar() != '\0') {
			// read the rest of the replacement
		}
	}
}
