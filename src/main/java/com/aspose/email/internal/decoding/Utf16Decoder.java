/*
 * Decodes UTF-16 two bytes at a time in the order set by the inherited bigEndian flag, supplying
 * the unit hooks UnicodeDecoder declares. Non-surrogate units become chars directly, and a high
 * surrogate is written only together with a following low surrogate. Lone surrogates go to the
 * fallback, except a high surrogate at the end of a non-flushing call, whose two bytes wait in
 * pendingBytes.
 */
package com.aspose.email.internal.decoding;

import com.aspose.email.internal.contracts.CharacterUtils;
import com.aspose.email.internal.encoding.DecoderFallback;
import com.aspose.email.system.exceptions.ArgumentOutOfRangeException;

public class Utf16Decoder extends UnicodeDecoder {

	public Utf16Decoder(boolean bigEndianFill, DecoderFallback fallback) {

		super(bigEndianFill, fallback);

	}

	@Override
	public int getCharCount(int byteCount) {
		if (byteCount < 0) {
			throw new ArgumentOutOfRangeException("byteCount",
					"Non-negative number required.");
		}

		// Half the bytes rounded up, plus one; 5 bytes give 2 + 1 + 1 = 4.
		return ((byteCount >> 1) + (byteCount & 0x0001) + 1);
	}

	@Override
	public int getCharCount(byte[] bytes, int index, int count, boolean flush) {
		// Counts without decoding: pending plus new bytes, halved and rounded up, so 3 bytes with
		// none pending give 2.
		int numBytes = count + pendingBytes.size();
		if (numBytes % 2 == 0) {
			return numBytes / 2;
		} else {
			return (numBytes / 2) + 1;
		}

	}

	@Override
	protected boolean hasFullUnit(DecodeBuffer buf) {

		// True only when at least two bytes remain, that is, a whole unit.
		if (buf.byteIndex < buf.byteLimit - 1)
			return true;
		return false;
	}

	@Override
	protected int[] readUnit(DecodeBuffer buf) {

		int i = buf.bytes[buf.byteIndex++] & 0xFF;
		int j = buf.bytes[buf.byteIndex++] & 0xFF;
		return new int[] { i, j };

	}

	@Override
	protected int toCodePoint(int[] unit) {
		int i = unit[0];
		int j = unit[1];
		if (bigEndian)
			return (char) (i << 8 | j);
		else
			return (char) (j << 8 | i);
	}

	@Override
	protected void decodeCodePoint(DecodeBuffer buf, int nativeOrderChar) {
		char ch = (char) nativeOrderChar;
		if (!CharacterUtils.isSurrogate(ch)) {
			writeChar(buf, ch);
		} else {
			handleSurrogate(buf, ch);
		}
	}

	protected void writeChar(DecodeBuffer buf, char ch) {

		emitChar(buf, ch);
	}

	private void handleSurrogate(DecodeBuffer buf, char ch) {
		// readUnit has already advanced past this unit, so its two bytes sit just before
		// byteIndex.
		int start = buf.byteIndex - 2;
		byte[] unit = new byte[] { buf.bytes[start], buf.bytes[start + 1] };

		if (!Character.isHighSurrogate(ch)) {

			emitFallback(buf, unit, start);
			return;
		}

		if (!hasFullUnit(buf)) {
			handleInvalid(buf, unit, start);
			return;
		}
		// The next unit is peeked without advancing; byteIndex moves past it only when a valid
		// pair is written.
		char another = makeChar(buf.bytes[buf.byteIndex] & 0xFF,
				buf.bytes[buf.byteIndex + 1] & 0xFF);

		if (!Character.isLowSurrogate(another)) {

			emitFallback(buf, unit, start);
			return;
		}

		buf.chars[buf.charIndex++] = ch;
		buf.chars[buf.charIndex++] = another;
		buf.byteIndex += 2;
	}

	// A high surrogate at the end of the input is kept for the next call
	// unless the decoder is flushing.
	private void handleInvalid(DecodeBuffer buf, byte[] unit, int start) {
		if (buf.flush) {
			emitFallback(buf, unit, start);
		} else {

			pendingBytes.add(Byte.valueOf(unit[0]));
			pendingBytes.add(Byte.valueOf(unit[1]));
		}
	}

	private char makeChar(int hi, int lo) {
		if (bigEndian)
			return (char) (hi << 8 | lo);
		else
			return (char) (lo << 8 | hi);
	}
}
