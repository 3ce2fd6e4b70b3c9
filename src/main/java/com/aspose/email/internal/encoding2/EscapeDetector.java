package com.aspose.email.internal.encoding2;

/**
 * Recognizes escape sequences in a byte stream, one byte at a time. A subclass says which byte may
 * come at each position of a sequence ({@link #matchesEscape}); this class keeps the bytes of the
 * sequence in progress and the character set the last complete sequence selected.
 */
abstract class EscapeDetector {
	/** {@link #process}: the byte is data (any bytes held before it are data too, see {@link #takePending}). */
	static final int DATA = 0;
	/** {@link #process}: the byte continues an escape sequence. */
	static final int PENDING = 1;
	/** {@link #process}: the byte completed an escape sequence; {@link #getCharset} has changed. */
	static final int COMPLETE = 2;

	private final byte[] sequence = new byte[8];
	private int length;
	private byte[] pending = new byte[0];
	private EscapeCharset charset = EscapeCharset.ASCII;

	/**
	 * True when value may be byte number index of an escape sequence whose earlier bytes are in
	 * bytes. cancel[0] is set when the sequence is complete, and then cs[0] is its character set.
	 */
	protected abstract boolean matchesEscape(byte[] bytes, int index, byte value, boolean[] cancel, EscapeCharset[] cs);

	/** Feeds one byte; returns DATA, PENDING or COMPLETE. */
	int process(byte value) {
		boolean[] cancel = { false };
		EscapeCharset[] cs = { charset };
		if (length < sequence.length && matchesEscape(sequence, length, value, cancel, cs)) {
			sequence[length++] = value;
			if (cancel[0]) {
				charset = cs[0];
				length = 0;
				return COMPLETE;
			}
			return PENDING;
		}
		// the bytes held so far were no escape sequence after all: they are data
		pending = new byte[length];
		System.arraycopy(sequence, 0, pending, 0, length);
		length = 0;
		if (pending.length > 0 && matchesEscape(sequence, 0, value, cancel, cs)) {
			sequence[length++] = value;
			return PENDING;
		}
		return DATA;
	}

	/** The bytes that an unfinished sequence held before the last DATA result; empties the store. */
	byte[] takePending() {
		byte[] result = pending;
		pending = new byte[0];
		return result;
	}

	/** True while an escape sequence is in progress. */
	boolean isPending() {
		return length > 0;
	}

	/** The character set selected by the last complete escape sequence. */
	EscapeCharset getCharset() {
		return charset;
	}

	void reset() {
		length = 0;
		pending = new byte[0];
		charset = EscapeCharset.ASCII;
	}
}
