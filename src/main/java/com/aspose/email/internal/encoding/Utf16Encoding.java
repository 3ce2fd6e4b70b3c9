/*
 * UTF-16 text encoding with a chosen byte order: code page 1201 for big-endian, 1200 for
 * little-endian. Byte counts are exact at two bytes per code unit, so getBytes checks destination
 * space itself before handing the work to a new encoders-package Utf16Encoder. Char counting,
 * getChars and getString each build a new decoding-package Utf16Decoder. getEncoder and getDecoder
 * return the package wrappers with the same byte order and fallback, and getPreamble yields a byte
 * order mark only when emitBom is set.
 */
package com.aspose.email.internal.encoding;

import com.aspose.email.internal.contracts.StringFormatter;
import com.aspose.email.internal.encoding2.CharsetBackedEncoding;
import com.aspose.email.system.exceptions.ArgumentException;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.ArgumentOutOfRangeException;
import com.aspose.email.system.exceptions.DecoderExceptionFallback;

public class Utf16Encoding extends CharsetBackedEncoding
{
	/**
	 * Selects big-endian byte order for every encoder, decoder and preamble built here.
	 */
	private boolean bigEndian;
	
	/**
	 * When true, getPreamble returns the two-byte order mark; otherwise it returns an empty array.
	 */
	private boolean emitBom;
	
	public Utf16Encoding()
	{		
		this(false, true);
		bigEndian = false;
		emitBom = true;
	}
	
	public Utf16Encoding(boolean bigEndian, boolean emitBom)
	{
		this(bigEndian, emitBom, false);
	}
	
	public Utf16Encoding(boolean bigEndian, boolean emitBom, boolean throwOnInvalid)
	{
		super(bigEndian ? 1201 : 1200);
		
		// Only the decoder fallback is chosen here: throwOnInvalid picks an exception fallback,
		// otherwise invalid input decodes to U+FFFD; the encoder fallback passed is null.
		if (throwOnInvalid)
		{
			setFallbacks(null, new DecoderExceptionFallback());
		}
		else
		{
			setFallbacks(null, new DecoderReplacementFallback("\uFFFD"));
		}
		
		this.bigEndian = bigEndian;
		this.emitBom = emitBom;
		
		// Big-endian names the encoding unicodeFFFE with browserSave off; little-endian uses
		// utf-16 with browserSave on.
		if (bigEndian)
		{
			webName = "unicodeFFFE";
			displayName = "Unicode (Big-Endian)";
			headerName = webName;
			browserSave = false;
			bodyName = webName;
		}
		else
		{
			webName = "utf-16";
			displayName = "Unicode";
			headerName = webName;
			browserSave = true;
			bodyName = webName;
		}
		
		// mode is 1200 for both byte orders, unlike the code page passed to super.
		mode = 1200;
	}

	@Override
	public int getByteCount(char[] chars, int index, int count)
	{
        if (chars == null) 
            throw new ArgumentNullException("chars");

        if (index < 0 || index > chars.length)
            throw new ArgumentOutOfRangeException("index", getResourceString("ArgRange_Array"));
        if (count < 0 || count > (chars.length - index))
            throw new ArgumentOutOfRangeException("count", getResourceString("ArgRange_Array"));

        // Every char is one UTF-16 code unit of two bytes, so surrogate pairs need no special
        // case: 5 chars give 10 bytes.
        return bytesForChars(count);
	}
	
	@Override
	public int getByteCount(String text)
	{
        if (text == null)
            throw new ArgumentNullException("s");
        
        return bytesForChars(text.length());
	}
	
    private int bytesForChars(int charCount)
    {
        return charCount << 1;
    }
    
	@Override
	public int getMaxByteCount(int charCount)
	{
        if (charCount < 0)
        {
            throw new ArgumentOutOfRangeException("charCount", "Non-negative number required.");
        }
        
        // Adds one code unit of headroom to the exact count: 3 chars give (3 + 1) * 2 = 8 bytes.
        return (charCount + 1) << 1;
	}

	@Override
	public int getBytes(char[] chars, int index, int count, byte[] bytes, int byteIndex)
	{
        if (chars == null) 
            throw new ArgumentNullException("chars");
        if (bytes == null)
            throw new ArgumentNullException("bytes");

        if (index < 0 || index > chars.length)
            throw new ArgumentOutOfRangeException("charIndex", "ArgRange_Array");
        if (count < 0 || count > (chars.length - index))
            throw new ArgumentOutOfRangeException("charCount", "ArgRange_Array");
        if (byteIndex < 0 || byteIndex > (bytes.length))
            throw new ArgumentOutOfRangeException("byteIndex", "ArgRange_Array");

        // Space is measured before the empty-array substitution below, so an empty destination
        // still counts as zero bytes and any count above zero fails in encodeChars.
        int byteSpace = bytes.length - byteIndex;
        
        if (bytes.length == 0)
        {
        	bytes = new byte[1];
        }
        
        return encodeChars(chars, index, count, bytes, byteIndex, byteSpace);
	}
	
	@Override
	public int getBytes(String text, int index, int count, byte[] bytes, int byteIndex)
	{
        if (text == null)
            throw new ArgumentNullException("s");
        
        // The string becomes a char array and goes to the array overload, which performs the null
        // and range checks.
        return getBytes(StringFormatter.toCharArray(text), index, count, bytes, byteIndex);
	}
	
    private int encodeChars(char[] chars, int index, int count, byte[] bytes, int byteIndex, int byteSpace)
    {
    	int byteCount = bytesForChars(count);
        // Space is checked against the exact byte count before writing, so a too-small destination
        // throws with nothing written.
        if (byteSpace < byteCount)
        {
            throw new ArgumentException(getResourceString("Arg_InsufficientSpace"));
        }
        
        // A new encoder is built and flushed on each call, and the exact count computed above is
        // returned rather than the encoder's own result.
        new com.aspose.email.internal.encoders.Utf16Encoder(bigEndian, getEncoderFallback()).getBytes(chars, index, count, bytes, byteIndex, true);
        
        return byteCount;
    }
	

	@Override
	public Encoder getEncoder()
	{
		return new Utf16Encoder(bigEndian, getEncoderFallback());
	}
	
	@Override
	public Decoder getDecoder()
	{
		return new Utf16Decoder(bigEndian, getDecoderFallback());
	}

	@Override
	public int getCharCount(byte[] bytes, int index, int count)
	{
        if (bytes == null)
            throw new ArgumentNullException("bytes");

        if (index < 0 || index > bytes.length)
            throw new ArgumentOutOfRangeException("index", getResourceString("ArgRange_Array"));
        if (count < 0 || count > (bytes.length - index))
            throw new ArgumentOutOfRangeException("count", getResourceString("ArgRange_Array"));

		// Ranges are checked here; the count itself comes from a new decoder using the current
		// byte order and fallback.
		return new com.aspose.email.internal.decoding.Utf16Decoder(bigEndian, getDecoderFallback()).getCharCount(bytes, index, count);
	}
	

	@Override
	public int getMaxCharCount(int byteCount)
	{
		if (byteCount < 0)
		{
			throw new ArgumentOutOfRangeException("byteCount", "Non-negative number required.");
		}
		
		// Half the bytes rounded up, plus one: 5 bytes give 1 + 2 + 1 = 4 chars.
		return (1 + (byteCount >> 1) + (byteCount & 1));
	}
	
	@Override
	public int getChars(byte[] bytes, int index, int count, char[] chars, int charIndex)
	{
		 // No argument checks are made here; decodeBytes passes the arguments straight to the
		 // decoder.
		 return decodeBytes(bytes, index, count, chars, charIndex);
	}
	
	@Override
	public String getString(byte[] bytes, int index, int count)
	{
		// A zero count returns the empty string before bytes or index are checked.
		if (count == 0)
		{
			return StringFormatter.EMPTY;
		}
		
		// getCharCount validates the range and sizes the array so the decode fills it from
		// position 0.
		char[] chars = new char[getCharCount(bytes, index, count)];
		decodeBytes(bytes, index, count, chars, 0);
		
		return StringFormatter.fromChars(chars);
	}
	
	private int decodeBytes(byte[] bytes, int index, int count, char[] chars, int charIndex)
	{
		// Each call builds its own decoder, so no decoder state carries from one call to the next.
		return new com.aspose.email.internal.decoding.Utf16Decoder(bigEndian, getDecoderFallback()).decode(bytes, index, count, chars, charIndex);	
	}
	
	@Override
	public byte[] getPreamble()
	{
		// Returns a new array on each call: FE FF for big-endian, FF FE for little-endian, empty
		// when emitBom is false.
		if (emitBom)
		{
			if (bigEndian)
			{
				return new byte[] { (byte) 0xfe, (byte) 0xff };
			}
			else
			{
				return new byte[] { (byte) 0xff, (byte) 0xfe };
			}
		}
		else
		{
			return new byte[0];
		}
	}
}
