/*
 * Puts GB18030 behind the Encoding base class. Each count or convert call builds a new encoder or
 * decoder with the current fallback, so no state carries from one call to the next. getEncoder and
 * getDecoder return adapter-wrapped instances instead.
 */
package com.aspose.email.internal.encoding2;

import com.aspose.email.internal.encoding.Decoder;
import com.aspose.email.internal.encoding.Encoder;
import com.aspose.email.internal.encoding.Encoding;

public class GB18030Encoding extends Encoding {
	public GB18030Encoding() {
		super(54936);
	}

	@Override
	public int getByteCount(char[] chars, int index, int count) {
		GB18030Encoder enc;
		return (enc = new GB18030Encoder(getEncoderFallback())).getByteCount(chars, index, count, true);
	}

	@Override
	public int getBytes(char[] chars, int charIndex, int charCount, byte[] bytes, int byteIndex) {
		GB18030Encoder enc;
		return (enc = new GB18030Encoder(getEncoderFallback())).getBytes(chars, charIndex, charCount, bytes, byteIndex, true);
	}

	@Override
	public int getCharCount(byte[] bytes, int byteIndex, int byteCount) {
		GB18030Decoder dec;
		return (dec = new GB18030Decoder(getDecoderFallback())).getCharCount(bytes, byteIndex, byteCount);
	}

	@Override
	public int getChars(byte[] bytes, int byteIndex, int byteCount, char[] chars, int charIndex) {
		GB18030Decoder dec;
		return (dec = new GB18030Decoder(getDecoderFallback())).decode(bytes, byteIndex, byteCount, chars, charIndex);
	}

	@Override
	public Encoder getEncoder() {
		return new GB18030EncoderAdapter(getEncoderFallback());
	}

	@Override
	public Decoder getDecoder() {
		return new GB18030DecoderAdapter(getDecoderFallback());
	}

	/**
	 * The worst-case sizes come from the count-only estimates in the encoder and decoder, not from
	 * scanning input.
	 */
	@Override
	public int getMaxByteCount(int charCount) {
		GB18030Encoder enc;
		return (enc = new GB18030Encoder(getEncoderFallback())).getByteCount(charCount);
	}

	@Override
	public int getMaxCharCount(int byteCount) {
		GB18030Decoder dec;
		return (dec = new GB18030Decoder(getDecoderFallback())).getCharCount(byteCount);
	}
}
