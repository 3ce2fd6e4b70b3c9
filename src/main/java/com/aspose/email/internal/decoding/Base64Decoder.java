/*
 * Decodes bytes where a '+' opens a run of base64 characters carrying 16-bit code units, other
 * bytes below 127 pass straight through as chars, and the rest go to the fallback. The base class
 * calls decodeUnit once per byte, and the bit fields carry an unfinished run across calls.
 */
package com.aspose.email.internal.decoding;

import com.aspose.email.internal.encoding.DecoderFallback;

/**
 * Decodes direct ASCII characters and '+'-introduced base64 runs of UTF-16
 * code units, which end at the first non-base64 byte ('-' is swallowed).
 */
public class Base64Decoder extends DecoderBase {

	private byte alphabet[];

	private byte decodeTable[];

	private int bitBuffer = 0;

	/**
	 * -1 means outside a base64 run; 0 or more counts the bits buffered inside one.
	 */
	private int bitCount = -1;

	/**
	 * Set by '+' and cleared by the first base64 character, so only an immediate '-' yields a
	 * literal '+'.
	 */
	private boolean pendingPlus = false;

	public Base64Decoder(DecoderFallback enc) {
		super(enc);
		initTables();

	}

	@Override
	public int getCharCount(int byteCount) {

		return byteCount == 0 ? 1 : byteCount;

	}

	@Override
	public int getCharCount(byte[] bytes, int index, int count, boolean flush) {
		// Counting decodes for real and moves the run state, so that state is restored afterwards
		// and the next decode is unaffected.
		int savedBuffer = bitBuffer;
		int savedCount = bitCount;
		boolean savedPlus = pendingPlus;
		try {
			return super.getCharCount(bytes, index, count, flush);
		} finally {
			bitBuffer = savedBuffer;
			bitCount = savedCount;
			pendingPlus = savedPlus;
		}
	}

	@Override
	public void reset() {
		super.reset();
		bitBuffer = 0;
		bitCount = -1;
		pendingPlus = false;

	}

	@Override
	protected void decodeUnit(DecodeBuffer buf) {
		byte b = buf.bytes[buf.byteIndex++];

		if (bitCount >= 0) {
			decodeBase64Byte(buf, b);
			return;
		}

		if (b == 43) {
			bitCount = 0;
			pendingPlus = true;
			return;
		}

		if ((b & 255) < 127) {

			buf.putChar((char) b);
		} else {

			emitFallback(buf, new byte[] { b }, buf.byteIndex - 1);
		}
	}

	private void putCodeUnit(DecodeBuffer buf, int value) {
		if (value >= 0) {
			buf.putChar((char) value);
		}
	}

	private void decodeBase64Byte(DecodeBuffer buf, byte b) {
		if ((b & 255) < 128 && decodeTable[b & 0xff] >= 0) {
			pendingPlus = false;
			bitBuffer = (bitBuffer << 6) | decodeTable[b];
			bitCount += 6;

			// Example: "+AGE-" adds 0, 6 and 4; after E the buffer is 388 with 18 bits, so 388 >>
			// 2 = 97 ('a') is emitted and 2 bits stay pending.
			if (bitCount >= 16) {
				putCodeUnit(buf, (bitBuffer >> (bitCount - 16)) & 0xFFFF);
				bitCount -= 16;
			}
		} else {
			// A non-alphabet byte ends the run; '-' is dropped, and any other byte goes to the
			// fallback rather than being output as text.
			bitCount = -1;

			if ((b & 255) != 45) {

				emitFallback(buf, new byte[] { b }, buf.byteIndex - 1);
			} else if (pendingPlus) {

				// "+-" stands for a literal '+'
				putCodeUnit(buf, 43);
			}
		}
	}

	private void initTables() {
		String alphabetString = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/";

		alphabet = new byte[64];
		for (int i = 0; i < 64; i++) {
			alphabet[i] = (byte) alphabetString.charAt(i);
		}
		decodeTable = new byte[128];
		for (int j = 0; j < 128; j++) {
			decodeTable[j] = -1;
		}
		for (int k = 0; k < 64; k++) {
			decodeTable[alphabet[k]] = (byte) k;
		}

	}
}
