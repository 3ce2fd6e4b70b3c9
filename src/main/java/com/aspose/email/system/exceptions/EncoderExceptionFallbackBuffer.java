/*
 * Fallback buffer that reports nothing remaining and throws on each fallback call instead of
 * substituting text.
 */
package com.aspose.email.system.exceptions;

import com.aspose.email.internal.encoding.EncoderFallbackBuffer;

public final class EncoderExceptionFallbackBuffer extends EncoderFallbackBuffer
{
	@Override
	public final int getRemaining()
	{
		return 0;
	}

	@Override
	public final boolean fallback(char charUnknown, int index)
	{
		// Records the single unknown character and its index, with a null message.
		throw new EncoderFallbackException(null, charUnknown, index);
	}

	/**
	 * Surrogate-pair form; both halves go into the exception, whose isUnknownSurrogate then
	 * depends on the high half being non-zero.
	 */
	@Override
	public final boolean fallback(char charUnknownHigh, char charUnknownLow,
					int index)
	{
		throw new EncoderFallbackException(null, charUnknownHigh,
						charUnknownLow, index);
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
