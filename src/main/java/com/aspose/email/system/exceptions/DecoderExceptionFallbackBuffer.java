/*
 * Fallback buffer that reports nothing remaining and throws on each fallback call instead of
 * substituting text.
 */
package com.aspose.email.system.exceptions;

import com.aspose.email.internal.encoding.DecoderFallbackBuffer;

public final class DecoderExceptionFallbackBuffer extends DecoderFallbackBuffer
{
	@Override
	public final int getRemaining()
	{
		return 0;
	}

	@Override
	public final boolean fallback(byte[] bytesUnknown, int index)
	{
		// The exception carries the unknown bytes and their index, with a null message.
		throw new DecoderFallbackException(null, bytesUnknown, index);
	}

	@Override
	public final char getNextChar()
	{
		return 0;
	}

	@Override
	public final boolean movePrevious()
	{
		return false;
	}
}
