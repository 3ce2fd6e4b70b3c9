/*
 * Fallback buffer that turns one undecodable byte into the char with that byte's unsigned value
 * and hands it out once through getNextChar. The field remaining tracks state: -1 idle, 1 after a
 * successful fallback, 0 once the char is taken; reset returns it to idle, and a second fallback
 * before reset throws.
 */
package com.aspose.email.internal.encoding;

import com.aspose.email.system.exceptions.ArgumentException;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.ArgumentOutOfRangeException;

class Utf7DecoderFallbackBuffer extends DecoderFallbackBuffer
{
	
	private char fallbackChar = 0;
	/**
	 * -1 marks no active fallback; fallback refuses to start while this is 0 or more.
	 */
	private int remaining = -1;
	private int bufferLength;

	Utf7DecoderFallbackBuffer()
	{
		
	}
	
	@Override
	public void reset()
	{
		remaining = -1;
	}
	
	@Override
	public int getRemaining()
	{
		return remaining > 0 ? remaining : 0;
	}
	
	@Override
	public boolean fallback(byte[] bytesUnknown, int index)
	{
		if (bytesUnknown == null)
		{
			throw new ArgumentNullException("bytesUnknown");
		}
		
		
		if (index < 0 || bytesUnknown.length < index)
		{
			throw new ArgumentOutOfRangeException("index");
		}
		
		if (remaining >= 0)
		{
			throw new ArgumentException("[UTF7DecoderFallbackBuffer.Fallback] Can't have recursive fallbacks");
		}
		
		if (bytesUnknown.length != 1)
		{
			throw new ArgumentException("[UTF7DecoderFallbackBuffer.Fallback] Only possible fallback case should be 1 unknown byte");
		}
		
		// Masking keeps the byte unsigned: byte -23 (0xE9) becomes char U+00E9.
		fallbackChar = (char)(bytesUnknown[0] & 0xFF);
		
		// A zero byte yields no replacement and leaves the buffer idle.
		if (fallbackChar == 0)
		{
			return false;
		}
		
		remaining = 1;
		bufferLength = 1;
		
		return true;
	}
	
	@Override
	public char getNextChar()
	{
		// After the one char, later calls return '\0' and keep lowering remaining.
		remaining--;
		return remaining < 0 ? '\0' : fallbackChar;
	}
	
	@Override
	public boolean movePrevious()
	{
		// Steps back only while a fallback is active; the result is true while remaining stays
		// within 0 to bufferLength.
		if (remaining >= 0)
		{
			remaining++;
		}
		
		return remaining >= 0 && remaining <= bufferLength;
	}
}
