/*
 * Decodes UTF-8 one sequence per decodeUnit call. The signed lead byte selects a one- to four-byte
 * form, continuation bytes are checked for the 10xxxxxx pattern, and the result is written as one
 * char or a surrogate pair. Bad bytes go to the fallback through retryLast, which leaves byteIndex
 * after them. A sequence cut off by byteLimit is rewound to its lead and passed to decodeBytes for
 * fallback or pending storage.
 */
package com.aspose.email.internal.decoding;

import com.aspose.email.internal.encoding.DecoderFallback;
import com.aspose.email.system.exceptions.ArgumentOutOfRangeException;

public class Utf8Decoder extends DecoderBase {

	public Utf8Decoder(DecoderFallback enc) {

		super(enc);
	}

	@Override
	public int getCharCount(int byteCount) {

		if (byteCount < 0) {
			throw new ArgumentOutOfRangeException("byteCount",
					"Non-negative number required.");
		}
		return byteCount + 1;
	}

	@Override
	protected void decodeUnit(DecodeBuffer buf) {
		byte lead = buf.bytes[buf.byteIndex++];
		if (isAscii(lead)) {
			emitAscii(buf, lead);
		} else if (isTwoByteLead(lead)) {
			decodeTwoByte(buf, lead);
		} else if (isThreeByteLead(lead)) {
			decodeThreeByte(buf, lead);
		} else if (isFourByteLead(lead)) {
			decodeFourByte(buf, lead);
		} else {
			retryLast(buf, 1);
		}
	}

	private void emitAscii(DecodeBuffer buf, int lead) {

		emitChar(buf, (char) lead);
	}

	// The XOR constants below strip the sign extension and the marker bits
	// of the signed lead and continuation bytes.
	private void decodeTwoByte(DecodeBuffer buf, int lead) {
		if (buf.byteIndex <= buf.byteLimit - 1) {
			byte trail = buf.bytes[buf.byteIndex];
			if ((trail & 192) == 128) {
				// Example: C3 A9 gives 0xFFFFF0C0 ^ 0xFFFFFFA9 ^ 0xF80 = 0xE9.
				emitChar(buf, (char) (lead << 6 ^ trail ^ 3968));
				buf.byteIndex += 1;
			} else {
				// Only the lead goes to the fallback; the unconsumed trail byte is decoded as its
				// own unit next.
				retryLast(buf, 1);
			}
		} else {
			buf.byteIndex -= 1;
			decodeBytes(buf);
		}
	}

	private void decodeThreeByte(DecodeBuffer buf, int lead) {
		if (buf.byteIndex <= buf.byteLimit - 1) {
			byte t1 = buf.bytes[buf.byteIndex];
			if ((t1 & 192) != 128) {
				retryLast(buf, 1);
			} else if (dropIllegalTwoByteC0Or80(lead, t1)) {
				buf.byteIndex += 1;
				retryLast(buf, 2);
			} else {
				buf.byteIndex += 1;
				if (buf.byteIndex <= buf.byteLimit - 1) {
					byte t2 = buf.bytes[buf.byteIndex];
					if ((t2 & 192) != 128) {
						retryLast(buf, 2);
					} else {
						char ch = (char) (lead << 12 ^ t1 << 6 ^ (t2 ^ -123008));
						// Encoded surrogates, such as lead 0xED followed by 0xA0 through 0xBF,
						// fail here and fall back as two bytes.
						if (!isValidChar(ch)) {
							emitChar(buf, ch);
							buf.byteIndex += 1;
						} else {
							retryLast(buf, 2);
						}
					}
				} else {
					buf.byteIndex -= 2;
					decodeBytes(buf);
				}
			}
			return;
		}
		buf.byteIndex -= 1;
		decodeBytes(buf);
	}

	private void decodeFourByte(DecodeBuffer buf, int lead) {
		if (buf.byteIndex <= buf.byteLimit - 1) {
			byte t1 = buf.bytes[buf.byteIndex];
			if ((t1 & 192) != 128) {
				retryLast(buf, 1);
			} else {
				int codePoint = lead << 6 | t1 & 63;
				// codePoint & 0x1F0 is the plane number times 16. F0 9F gives 16 (plane 1) and is
				// kept. F0 8F gives 0 (overlong) and F4 90 gives 272 (above plane 16), so both are
				// rejected.
				if (((codePoint & 496) < 16) || ((codePoint & 496) > 256)) {
					buf.byteIndex += 1;
					retryLast(buf, 2);
				} else {
					buf.byteIndex += 1;
					if (buf.byteIndex <= buf.byteLimit - 1) {
						byte t2 = buf.bytes[buf.byteIndex];
						if ((t2 & 192) != 128) {
							retryLast(buf, 2);
						} else {
							buf.byteIndex += 1;
							if (buf.byteIndex <= buf.byteLimit - 1) {
								byte t3 = buf.bytes[buf.byteIndex];
								if ((t3 & 192) != 128) {
									retryLast(buf, 3);
								} else {
									// Example: F0 9F 98 80 gives 0x1F600, written as 0xD83D
									// 0xDE00.
									codePoint = lead << 18 ^ t1 << 12 ^ t2 << 6
											^ (t3 ^ 3678080);
									emitChar(buf, highSurrogate(codePoint));
									emitChar(buf, lowSurrogate(codePoint));
									buf.byteIndex += 1;
								}
							} else {
								buf.byteIndex -= 3;
								decodeBytes(buf);
							}
						}
					} else {
						buf.byteIndex -= 2;
						decodeBytes(buf);
					}
				}
			}
			return;
		}
		buf.byteIndex -= 1;
		decodeBytes(buf);
	}

	// Overlong three-byte form: lead 0xE0 followed by 0x80..0x9F.
	private boolean dropIllegalTwoByteC0Or80(int lead, int t1) {

		if ((lead == -32) && ((t1 & 224) == 128)) {
			return true;
		}
		return false;
	}

	private boolean isAscii(int lead) {

		if (lead >= 0)
			return true;
		return false;
	}

	private boolean isTwoByteLead(int lead) {

		// The arithmetic shift of the signed byte tests the top three bits; 0xC3 is -61, and -61
		// >> 5 is -2. The mask rejects C0 and C1.
		if (((lead >> 5 == -2) && ((lead & 30) != 0)))
			return true;
		return false;
	}

	private boolean isThreeByteLead(int lead) {

		if ((lead >> 4) == -2)
			return true;
		return false;
	}

	private boolean isFourByteLead(int lead) {

		// Accepts only leads F0 through F4.
		if ((lead >> 3 == -2) && ((lead & 15) <= 4))
			return true;
		return false;
	}
}
