package com.aspose.email.internal.encoding;

/**
 * The decoder of an encoding without state between blocks: each block is decoded on its own by
 * the encoding.
 */
class Encoding$DefaultDecoder extends Decoder {
	private final Encoding encoding;

	Encoding$DefaultDecoder(Encoding encoding) {
		this.encoding = encoding;
	}

	@Override
	public int getCharCount(byte[] bytes, int index, int count) {
		return encoding.getCharCount(bytes, index, count);
	}

	@Override
	public int getChars(byte[] bytes, int byteIndex, int byteCount, char[] chars, int charIndex) {
		return encoding.getChars(bytes, byteIndex, byteCount, chars, charIndex);
	}
}
