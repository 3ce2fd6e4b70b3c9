package com.aspose.email.internal.encoding;

/**
 * The encoder of an encoding without state between blocks: each block is encoded on its own by
 * the encoding.
 */
class Encoding$DefaultEncoder extends Encoder {
	private final Encoding encoding;

	Encoding$DefaultEncoder(Encoding encoding) {
		this.encoding = encoding;
	}

	@Override
	public int getByteCount(char[] chars, int index, int count, boolean flush) {
		return encoding.getByteCount(chars, index, count);
	}

	@Override
	public int getBytes(char[] chars, int charIndex, int charCount, byte[] bytes, int byteIndex, boolean flush) {
		return encoding.getBytes(chars, charIndex, charCount, bytes, byteIndex);
	}
}
