/*
 * UTF-7 text encoding, code page 65000, that counts and encodes through a new encoders-package
 * Utf7Encoder on each call, passing allowOptionals and flushing each time, and counts and decodes
 * chars through a new Base64Decoder. getEncoder and getDecoder return the package wrappers built
 * on the same components. Undecodable bytes go to a Utf7DecoderFallback, which maps each one to a
 * single char.
 */
package com.aspose.email.internal.encoding;

import com.aspose.email.internal.decoding.Base64Decoder;
import com.aspose.email.system.exceptions.ArgumentOutOfRangeException;

public class Utf7Encoding extends Encoding
{
	/**
	 * Passed to every Utf7Encoder built here and taken into equals and hashCode.
	 */
	private boolean allowOptionals;
	
	public Utf7Encoding()
	{
		this(false);
	}
	
	public Utf7Encoding(boolean allowOptionals)
	{
		super(65000);
		this.allowOptionals = allowOptionals;
		super.webName = "utf-7";
		super.displayName = "Unicode (UTF-7)";
		super.headerName = "utf-7";
		super.browserDisplay = true;
		super.mailDisplay = true;
		super.bodyName = "utf-7";
		super.mode = 1200;
		// The encoder fallback is left null; only the decoder gets a fallback.
		super.setFallbacks(null, new Utf7DecoderFallback());
	}
	
	@Override
	public int getByteCount(char[] chars, int index, int count)
	{	
		return new com.aspose.email.internal.encoders.Utf7Encoder(allowOptionals, getEncoderFallback()).getByteCount(chars, index, count, true);
	}
	
	@Override
	public int getBytes(char[] chars, int index, int count, byte[] bytes, int byteIndex)
	{
		return new com.aspose.email.internal.encoders.Utf7Encoder(allowOptionals, getEncoderFallback()).getBytes(chars, index, count, bytes, byteIndex, true);
	}
	
	@Override
	public int getCharCount(byte[] bytes, int index, int count)
	{	
		return new Base64Decoder(getDecoderFallback()).getCharCount(bytes, index, count);
	}
	
	@Override
	public int getChars(byte[] bytes, int index, int count, char[] chars, int charIndex)
	{
		return new Base64Decoder(getDecoderFallback()).decode(bytes, index, count, chars, charIndex);
	}
	
	
	@Override
	public Encoder getEncoder()
	{
		return new Utf7Encoder(allowOptionals, getEncoderFallback());
	}
	
	@Override
	public Decoder getDecoder()
	{
		return new Utf7Decoder(getDecoderFallback());
	}
	
	@Override
	public int getMaxByteCount(int charCount)
	{
		if (charCount < 0)
		{
			throw new ArgumentOutOfRangeException("charCount", "Non-negative number required.");
		}
		// Worst-case bound of three bytes per char plus two: 4 chars give 14 bytes.
		return charCount * 3 + 2;
	}
	
	@Override
	public int getMaxCharCount(int byteCount)
	{
		if (byteCount < 0)
		{
			throw new ArgumentOutOfRangeException("byteCount", "Non-negative number required.");
		}
		
		// Zero bytes still report room for one char; otherwise at most one char per byte, so 10
		// bytes give 10.
		if (byteCount == 0)
		{
			return 1;
		}
		
		return byteCount;
	}
	
	@Override
	public int hashCode()
	{
		int hashCode = super.hashCode();
		// Negating the base hash separates the two allowOptionals settings unless the base hash is
		// 0.
		return allowOptionals ? -hashCode : hashCode;
	}
	
	@Override
	public boolean equals(Object obj)
	{
		Utf7Encoding other = obj instanceof Utf7Encoding ? (Utf7Encoding) obj : null;
	
		// Code page and names are not compared; allowOptionals and both fallbacks must match.
		return other != null && allowOptionals == other.allowOptionals && getEncoderFallback().equals(other.getEncoderFallback()) && getDecoderFallback().equals(other.getDecoderFallback());
	}
}
