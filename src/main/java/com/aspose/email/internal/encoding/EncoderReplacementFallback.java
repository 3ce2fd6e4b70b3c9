/*
 * Gives an encoder a fixed replacement string for characters it cannot convert.
 * createFallbackBuffer hands out a fresh Buffer over the string, either fallback method rewinds
 * that buffer, and getNextChar then yields its characters until it returns '\0'.
 */
package com.aspose.email.internal.encoding;

import com.aspose.email.system.exceptions.ArgumentNullException;

/**
 * Replaces each unencodable character (or surrogate pair) with a fixed string ("?" by default).
 */
public final class EncoderReplacementFallback extends EncoderFallback {
	private final String replacement;

	public EncoderReplacementFallback() {
		this("?");
	}

	public EncoderReplacementFallback(String replacement) {
		// A null string is rejected here, so every Buffer can read replacement without checking
		// it.
		if (replacement == null) {
			throw new ArgumentNullException("replacement");
		}
		this.replacement = replacement;
	}

	public String getDefaultString() {
		return replacement;
	}

	@Override
	public int getMaxCharCount() {
		return replacement.length();
	}

	@Override
	public EncoderFallbackBuffer createFallbackBuffer() {
		return new Buffer(replacement);
	}

	@Override
	public boolean equals(Object obj) {
		// Two fallbacks are equal when their strings are equal, so getReplacementFallback's "?"
		// instance equals any new EncoderReplacementFallback().
		return obj instanceof EncoderReplacementFallback && ((EncoderReplacementFallback) obj).replacement.equals(replacement);
	}

	@Override
	public int hashCode() {
		return replacement.hashCode();
	}

	private static final class Buffer extends EncoderFallbackBuffer {
		private final String replacement;
		private int position;
		private int remaining;

		Buffer(String replacement) {
			this.replacement = replacement;
		}

		@Override
		public boolean fallback(char charUnknown, int index) {
			// The character and index are ignored. Both counters restart, which drops any unread
			// part of an earlier replacement. An empty string returns false.
			position = 0;
			remaining = replacement.length();
			return remaining != 0;
		}

		@Override
		public boolean fallback(char charUnknownHigh, char charUnknownLow, int index) {
			// A surrogate pair gets the replacement once, not once for each half, so a pair
			// becomes a single "?" by default.
			return fallback(charUnknownHigh, index);
		}

		@Override
		public char getNextChar() {
			if (remaining <= 0) {
				return '\0';
			}
			remaining--;
			return replacement.charAt(position++);
		}

		@Override
		public boolean movePrevious() {
			// Stepping back restores one character to be read again. After "?" has been read,
			// position goes from 1 to 0 and remaining goes from 0 to 1.
			if (position <= 0) {
				return false;
			}
			position--;
			remaining++;
			return true;
		}

		@Override
		public int getRemaining() {
			return remaining;
		}

		@Override
		public void reset() {
			// This overrides the base loop and ends the replacement at once.
			position = 0;
			remaining = 0;
		}
	}
}
