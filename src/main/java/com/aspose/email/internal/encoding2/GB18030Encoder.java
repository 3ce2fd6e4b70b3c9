/*
 * Encodes UTF-16 chars into GB18030 bytes as the reverse of GB18030Decoder. writeChar writes ASCII
 * as one byte, maps one contiguous range to four bytes by an offset, and looks up everything else
 * in GbEncodeTables. Surrogate pairs become four-byte sequences.
 */
package com.aspose.email.internal.encoding2;

import com.aspose.email.internal.contracts.CharacterUtils;
import com.aspose.email.internal.encoders.EncodingBuffer;
import com.aspose.email.internal.encoders.SurrogateAwareEncoder;
import com.aspose.email.internal.encoding.EncoderFallback;
import com.aspose.email.system.exceptions.ArgumentOutOfRangeException;

class GB18030Encoder extends SurrogateAwareEncoder {
	protected GB18030Encoder(EncoderFallback fallback) {
		super(fallback);
	}

	@Override
	protected int getByteCount(int charCount) {
		// Four bytes per char: (charCount + 1), times the max char count when that is above 1,
		// times 4, so 10 chars give 44.
		long byteCount = charCount + 1L;

		if (encoding.getMaxCharCount() > 1)
			byteCount *= encoding.getMaxCharCount();

		// four bytes for one code point
		if ((byteCount <<= 2) > 2147483647)
			throw new ArgumentOutOfRangeException("charCount", "ArgumentOutOfRange_GetByteCountOverflow");

		return (int)byteCount;
	}

	@Override
	protected void writeSurrogatePair(EncodingBuffer buffer, char high, char low) {
		// four bytes for one code point
		int codePoint = Character.toCodePoint(high, low);
		// U+10000 becomes 189000, which is written as 0x90 0x30 0x81 0x30.
		writeFourByte(buffer, codePoint + 123464);
	}

	@Override
	protected void writeChar(EncodingBuffer buffer, char c) {
		// single byte
		if (c >= 0 && c <= 0x7F)
			writeSingleByte(buffer, c);
		else if (c > 0xA4C6 && c < 0xE000) {
			if (c >= 0xA4C7 && c <= 0xD7FF) {
				int encoded = c - 21827;
				writeFourByte(buffer, encoded);
			}
		} else {
			// map char code to gb code
			int codePoint = lookupGbCode(c);

			// unknown character
			if (codePoint == 0xFFFD) {
				writeFallbackChars(buffer, c, buffer.pos - 1);
				return;
			}

			// get the row and cell index
			int row = (codePoint >> 8) & 0xFF;
			int cell = codePoint & 0xFF;

			// four byte
			if (row <= 128) {
				// Rows up to 0x80 are not lead bytes, so they form a four-byte index. The offset
				// moves that index into the ranges decodeFourByte sends to decodeFourByteMapped.
				int encoded = ((row - 0x20) << 8) + cell;
				if (c >= 0xe000 && c < 0xf900)
					encoded += 33469; // four bytes mapped
				else if (c >= 0xf900)
					encoded += 37801;
				writeFourByte(buffer, encoded);
			}
			// double byte
			else
				writeDoubleByte(buffer, row, cell);
		}
	}

	@Override
	protected void writeCodeUnit(EncodingBuffer buffer, int codeUnit) {
		// handle surrogates
		if (CharacterUtils.isSurrogate((char)codeUnit))
			writeCharOrSurrogate(buffer, (char)codeUnit);
		else
			writeChar(buffer, (char)codeUnit);
	}

	private void writeSingleByte(EncodingBuffer buffer, char c) {
		buffer.putByte((byte)c);
	}

	private void writeDoubleByte(EncodingBuffer buffer, int row, int cell) {
		buffer.putByte((byte)row);
		buffer.putByte((byte)cell);
	}

	private void writeFourByte(EncodingBuffer buffer, int c) {
		// split codePoint we got
		byte fourth = (byte)(0x30 + c % 10);
		c /= 10;
		byte third = (byte)(0x81 + (c % 126));
		c /= 126;
		byte second = (byte)(0x30 + (c % 10));
		c /= 10;
		byte first = (byte)(0x81 + c);

		buffer.putByte(first);
		buffer.putByte(second);
		buffer.putByte(third);
		buffer.putByte(fourth);
	}

	private int lookupGbCode(char c) {
		short[] codeIndex = GbEncodeTables.codeIndex;
		String[] codeChars = GbEncodeTables.codeChars;

		// search the index of cell
		int idx = codeIndex[(c >> 8) & 0xFF] << 8;
		int index = (idx & 0xfff) + (c & 0xFF);
		idx >>= 12;

		return codeChars[idx].charAt(index);
	}
}
