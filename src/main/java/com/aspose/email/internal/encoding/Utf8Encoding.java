/*
 * UTF-8 text encoding, code page 65001, whose counting, encoding and decoding each build a new
 * encoders- or decoding-package UTF-8 component with the current fallback, flushing on encode.
 * getEncoder and getDecoder return the package wrappers using the same fallbacks. throwOnInvalid
 * picks exception or replacement fallbacks for both directions, and emitIdentifier decides whether
 * getPreamble returns the three-byte mark and takes part in equals.
 */
package com.aspose.email.internal.encoding;

import com.aspose.email.system.exceptions.ArgumentOutOfRangeException;

public class Utf8Encoding extends Encoding
{
	/**
	 * When true, getPreamble returns EF BB BF; the flag is also compared in equals.
	 */
	private boolean emitIdentifier;
	
	public Utf8Encoding()
	{
		this(false, false);
	}
	
	public Utf8Encoding(boolean emitIdentifier)
	{
		this(emitIdentifier, false);
	}
	
	public Utf8Encoding(boolean emitIdentifier, boolean throwOnInvalid)
	{
		super(65001);
		this.emitIdentifier = emitIdentifier;
		
		// Both encoder and decoder fallbacks are set here: exception fallbacks when throwOnInvalid
		// is true, replacement fallbacks otherwise.
		if (throwOnInvalid)
		{
			setFallbacks(EncoderFallback.getExceptionFallback(), DecoderFallback.getExceptionFallback());
		}
		else
		{
			setFallbacks(EncoderFallback.getReplacementFallback(), DecoderFallback.getReplacementFallback());
		}
		
		headerName = "utf-8";
		webName = "utf-8";
		bodyName = "utf-8";
		displayName = "Unicode (UTF-8)";
		browserSave = true;
		mailSave = true;
		browserDisplay = true;
		mailDisplay = true;
		// mode is 1200, the same value the UTF-16 and UTF-7 encodings set.
		mode = 1200;
	}
	

	@Override
	public int getByteCount(char[] chars, int index, int count)
	{
		
		// A new encoder per call, flushed (true), so the count does not depend on earlier calls.
		return new com.aspose.email.internal.encoders.Utf8Encoder(getEncoderFallback())
		.getByteCount(chars, index, count, true);
	}

	@Override
	public int getBytes(char[] chars, int index, int count, byte[] bytes, int byteIndex)
	{
		return new com.aspose.email.internal.encoders.Utf8Encoder(getEncoderFallback())
		.getBytes(chars, index, count, bytes, byteIndex, true);
	}

	@Override
	public int getCharCount(byte[] bytes, int index, int count)
	{
		return new com.aspose.email.internal.decoding.Utf8Decoder(getDecoderFallback()).getCharCount(bytes, index, count);
	}

	@Override
	public int getChars(byte[] bytes, int index, int count, char[] chars, int charIndex)
	{
		return new com.aspose.email.internal.decoding.Utf8Decoder(getDecoderFallback()).decode(bytes, index, count, chars, charIndex);
	}
	

	@Override
	public Encoder getEncoder()
	{
		return new Utf8Encoder(getEncoderFallback());
	}
	
	@Override
	public Decoder getDecoder()
	{
		return new Utf8Decoder(getDecoderFallback());
	}
	
	@Override
	public int getMaxByteCount(int charCount)
	{
		if (charCount < 0)
		{
			throw new ArgumentOutOfRangeException("charCount", "Non-negative number required.");
		}
		
		// Three bytes per char plus one extra char's worth: 2 chars give (2 + 1) * 3 = 9 bytes.
		return (charCount + 1) * 3;
	}
	
	@Override
	public int getMaxCharCount(int byteCount)
	{
		if (byteCount < 0)
		{
			throw new ArgumentOutOfRangeException("byteCount", "Non-negative number required.");
		}
		
		// One char per byte plus one: 4 bytes give 5 chars.
		return byteCount + 1;
	}
	
	@Override
	public byte[] getPreamble()
	{
		// Returns a new array on each call; the array is empty when emitIdentifier is false.
		if (emitIdentifier)
		{
			return new byte[] { (byte) 0xef, (byte) 0xbb, (byte) 0xbf };
		}
		
		return new byte[0];
	}
	
	
	@Override
	public boolean equals(Object obj)
	{
		Utf8Encoding other = obj instanceof Utf8Encoding ? (Utf8Encoding)obj : null;
		
		// Code page, emitIdentifier and both fallbacks must match; names are not compared.
		return other != null 
				&& codePage == other.codePage
				&& emitIdentifier == other.emitIdentifier 
				&& getDecoderFallback().equals(other.getDecoderFallback())
				&& getEncoderFallback().equals(other.getEncoderFallback());
	}
	
	@Override
	public int hashCode()
	{
		// Uses only the base hash, so instances differing only in emitIdentifier share a hash
		// code, which is allowed since they are unequal.
		return super.hashCode();
	}
}
