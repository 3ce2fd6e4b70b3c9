/*
 * Decodes GB18030 bytes into UTF-16 chars one unit at a time. decodeUnit looks at the first byte
 * and sends it to the one-byte, two-byte or four-byte path. Two-byte codes and some four-byte
 * ranges are looked up in GbTables, other four-byte ranges are found by adding a fixed offset, and
 * the highest range becomes surrogate pairs. Bad bytes go to emitFallback with their start offset,
 * and an unfinished tail is handed back to decodeBytes.
 */
package com.aspose.email.internal.encoding2;

import com.aspose.email.internal.decoding.DecodeBuffer;
import com.aspose.email.internal.decoding.DecoderBase;
import com.aspose.email.internal.encoding.DecoderFallback;
import com.aspose.email.system.exceptions.ArgumentOutOfRangeException;

class GB18030Decoder extends DecoderBase {
	protected GB18030Decoder(DecoderFallback fallback) {
		super(fallback);
	}

	@Override
	public int getCharCount(int byteCount) {
		if (byteCount < 0)
			throw new ArgumentOutOfRangeException("byteCount", "ArgumentOutOfRange_NeedNonNegNum");

		// Worst case: the byte count plus 3, scaled by the encoding's max char count when that is
		// above 1. It is computed in long so that overflow past int range throws instead of
		// wrapping; 10 bytes with a factor of 1 give 13.
		long charCount = byteCount + 3L;

		if (encoding.getMaxCharCount() > 1)
			charCount *= encoding.getMaxCharCount();

		if (charCount > 2147483647)
			throw new ArgumentOutOfRangeException("byteCount", "ArgumentOutOfRange_GetCharCountOverflow");

		return (int)charCount;
	}

	@Override
	protected void decodeUnit(DecodeBuffer buffer) {
		// the byte to decode
		int first = buffer.bytes[buffer.byteIndex++] & 0xFF;

		// decode based on first byte
		if (isSingleByte(first))
			decodeSingleByte(buffer, first);
		else if (isLeadByte(first)) {
			// flush the sequence if there are not enough bytes
			if (!buffer.hasRemaining()) {
				// No byte follows, so step back onto the lead byte and hand the whole unfinished
				// sequence to decodeBytes.
				buffer.byteIndex--;
				decodeBytes(buffer);
				return;
			}

			// the second byte to decode
			int second = buffer.bytes[buffer.byteIndex] & 0xFF;
			if (isTrailByte(second)) {
				buffer.byteIndex++;
				decodeDoubleByte(buffer, first, second);
			} else if (isDigitByte(second)) {
				buffer.byteIndex++;

				// flush the sequence if there are not enough bytes
				if (!buffer.hasAtLeast(2)) {
					// Step back over both the lead byte and the digit byte so the short four-byte
					// sequence is handed on from its start.
					buffer.byteIndex -= 2;
					decodeBytes(buffer);
					return;
				}

				int third = buffer.bytes[buffer.byteIndex] & 0xFF;
				int fourth = buffer.bytes[buffer.byteIndex + 1] & 0xFF;

				// if the second pair is not valid, only parse the first
				if (!isLeadByte(third) || !isDigitByte(fourth)) {
					// Rewind to the second byte so it is read again as the start of the next unit;
					// only the lead byte, at byteIndex - 1, goes to the fallback.
					buffer.byteIndex--;
					emitFallback(buffer, new byte[] { (byte)first }, buffer.byteIndex - 1);
					return;
				}

				buffer.byteIndex += 2;
				decodeFourByte(buffer, first, second, third, fourth);
			} else
				emitFallback(buffer, new byte[] { (byte)first }, buffer.byteIndex - 1);

		} else
			emitFallback(buffer, new byte[] { (byte)first }, buffer.byteIndex - 1);
	}

	private boolean isSingleByte(int b) {
		return (b & ~0x7F) == 0;
	}

	private boolean isLeadByte(int b) {
		return b >= 0x81 && b <= 0xFE;
	}

	private boolean isTrailByte(int b) {
		return b >= 0x40 && b <= 0x7E || b >= 0x80 && b <= 0xFE;
	}

	private boolean isDigitByte(int b) {
		return b >= 0x30 && b <= 0x39;
	}

	private void decodeSingleByte(DecodeBuffer buffer, int CodePoint) {
		buffer.putChar((char)CodePoint);
	}

	private void decodeDoubleByte(DecodeBuffer buffer, int first, int second) {
		// invalid sequence detected in pre-checking, emit replace immediately
		if (first < 0 || first > GbTables.doubleByteIndex.length || second < 0x40 || second > 0xFE) {
			emitFallback(buffer, new byte[] { (byte)first, (byte)second }, buffer.byteIndex - 2);
			return;
		}

		// convert the byte sequence into double byte code point
		int idx = GbTables.doubleByteIndex[first];
		// The entry keeps a block number in its low four bits and the string number above them.
		// Each block holds 191 chars, one per trail byte from 0x40 to 0xFE, so block 2 with second
		// byte 0x41 gives position 383.
		int codePoint = idx & 0xF;
		idx >>= 4;
		codePoint = codePoint * 191 + (second - 0x40);

		// convert the code point to char
		char ch = GbTables.doubleByteChars[idx].charAt(codePoint);
		buffer.putChar(ch);
	}

	private void decodeFourByte(DecodeBuffer buffer, int first, int second, int third, int fourth) {
		// convert the byte sequence to gb code
		int codePoint = first - 0x81;
		codePoint = codePoint * 10 + (second - 0x30);
		codePoint = codePoint * 126 + (third - 0x81);
		codePoint = codePoint * 10 + (fourth - 0x30);

		if (codePoint <= 19042) {
			decodeFourByteMapped(buffer, first, second, third, fourth, codePoint);
		} else if (codePoint > 19042 && codePoint <= 33468) {
			char ch = (char)(codePoint + 21827);
			buffer.putChar(ch);
		} else if (codePoint >= 33469 && codePoint <= 33549) {
			decodeFourByteMapped(buffer, first, second, third, fourth, codePoint);
		} else if (codePoint >= 33549 && codePoint <= 37800) {
			char ch = (char)(codePoint + 25943);
			buffer.putChar(ch);
		} else if (codePoint >= 37801 && codePoint <= 39417) {
			decodeFourByteMapped(buffer, first, second, third, fourth, codePoint);
		} else if (codePoint >= 189000 && codePoint < 1237576) {
			if (codePoint >= 1237576) {
				emitFallback(buffer, new byte[] { (byte)first, (byte)second, (byte)third, (byte)fourth },
						buffer.byteIndex - 4);
				return;
			}
			// Subtracting 123464 from 189000 gives 65536, which splits into the pair 0xD800 and
			// 0xDC00.
			codePoint -= 123464;

			char highSurrogate = (char)(((codePoint - 65536) / 1024) + 0xd800);
			char lowSurrogate = (char)(((codePoint - 65536) % 1024) + 0xdc00);

			buffer.putChar(highSurrogate);
			buffer.putChar(lowSurrogate);
		} else {
			emitFallback(buffer, new byte[] { (byte)first, (byte)second, (byte)third, (byte)fourth },
					buffer.byteIndex - 4);
		}
	}

	private void decodeFourByteMapped(DecodeBuffer buffer, int first, int second, int third, int fourth, int codePoint) {
		// map from gb code to char
		int row = (codePoint >> 8) & 0xFF;
		int cell = codePoint & 0xFF;

		// invalid sequence detected in pre-checking, emit replace immediately
		if (row < 0x00 || row > GbTables.fourByteIndex.length || cell < 0x00 || cell > 0xFF) {
			emitFallback(buffer, new byte[] { (byte)first, (byte)second, (byte)third, (byte)fourth },
					buffer.byteIndex - 4);
			return;
		}

		int idx = GbTables.fourByteIndex[row];
		// As in the two-byte path, the low four bits choose a 256-char block, so the char is at
		// block * 256 + cell.
		codePoint = idx & 0xF;
		idx >>= 4;
		codePoint <<= 8;
		codePoint += cell;

		char ch = GbTables.fourByteChars[idx].charAt(codePoint);
		buffer.putChar(ch);
	}
}
