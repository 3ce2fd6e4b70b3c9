package com.aspose.email.internal.encoding;

/**
 * Supplies the replacement characters for bytes a decoder cannot convert (the counterpart of
 * .NET's DecoderFallbackBuffer).
 */
public abstract class DecoderFallbackBuffer {
	/**
	 * Prepares the replacement for the undecodable bytes starting at index; false when nothing is
	 * to be inserted.
	 */
	public abstract boolean fallback(byte[] bytesUnknown, int index);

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
