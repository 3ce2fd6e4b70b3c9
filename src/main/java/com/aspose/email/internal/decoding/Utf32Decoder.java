/*
 * Decodes UTF-32 by reading four bytes per unit and combining them in the order chosen by
 * bigEndian. Each code point becomes one char, a surrogate pair, or a fallback of its four bytes.
 */
package com.aspose.email.internal.decoding;

import com.aspose.email.internal.contracts.CharacterUtils;
import com.aspose.email.internal.encoding.DecoderFallback;
import com.aspose.email.system.exceptions.ArgumentOutOfRangeException;

public class Utf32Decoder extends UnicodeDecoder {

	public Utf32Decoder(boolean bigEndianFill, DecoderFallback fallback) {

		super(bigEndianFill, fallback);

	}

	@Override
	public int getCharCount(int byteCount) {
		if (byteCount < 0) {
			throw new ArgumentOutOfRangeException("byteCount",
					"Non-negative number required.");
		}
		// Example: 8 bytes give 8 / 2 + 2 = 6.
		return (byteCount / 2) + 2;
	}

	@Override
	protected boolean hasFullUnit(DecodeBuffer buf) {

		// True when at least four bytes remain before byteLimit.
		if (buf.byteIndex < buf.byteLimit - 3)
			return true;
		return false;
	}

	@Override
	protected int[] readUnit(DecodeBuffer buf) {

		int i = buf.bytes[buf.byteIndex++] & 0xFF;
		int j = buf.bytes[buf.byteIndex++] & 0xFF;
		int k = buf.bytes[buf.byteIndex++] & 0xFF;
		int l = buf.bytes[buf.byteIndex++] & 0xFF;
		return new int[] { i, j, k, l };

	}

	@Override
	protected int toCodePoint(int[] unit) {
		int i = unit[0];
		int j = unit[1];
		int k = unit[2];
		int l = unit[3];
		// Example: little-endian bytes 00 F6 01 00 give 0x0001F600.
		if (bigEndian)
			return i << 24 | j << 16 | k << 8 | l;
		else
			return l << 24 | k << 16 | j << 8 | i;
	}

	@Override
	protected void decodeCodePoint(DecodeBuffer buf, int nativeOrderCodePoint) {

		int codePoint = nativeOrderCodePoint;

		if (isBmp(codePoint) && !CharacterUtils.isSurrogate((char) codePoint)) {

			emitChar(buf, (char) codePoint);
			return;
		}

		if (Character.isSupplementaryCodePoint(codePoint)) {

			emitChar(buf, highSurrogate(codePoint));
			emitChar(buf, lowSurrogate(codePoint));
			return;
		}

		// Surrogate values, values above 0x10FFFF and negative values end here; the four bytes are
		// read back from just before byteIndex.
		byte[] unit = new byte[] { buf.bytes[buf.byteIndex - 4],
				buf.bytes[buf.byteIndex - 3], buf.bytes[buf.byteIndex - 2],
				buf.bytes[buf.byteIndex - 1] };
		emitFallback(buf, unit, buf.byteIndex - 4);
	}

}
