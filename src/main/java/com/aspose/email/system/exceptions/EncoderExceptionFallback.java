/*
 * Encoder fallback that supplies no replacement characters; its buffer throws on any character
 * that cannot be encoded.
 */
package com.aspose.email.system.exceptions;

import com.aspose.email.internal.encoding.EncoderFallback;
import com.aspose.email.internal.encoding.EncoderFallbackBuffer;

public final class EncoderExceptionFallback extends EncoderFallback
{
	@Override
	public final int getMaxCharCount()
	{
		return 0;
	}

	@Override
	public final EncoderFallbackBuffer createFallbackBuffer()
	{
		return new EncoderExceptionFallbackBuffer();
	}

	/**
	 * Equality is by type alone, matched by a constant hashCode.
	 */
	@Override
	public final boolean equals(Object obj)
	{
		return obj instanceof EncoderExceptionFallback;
	}

	@Override
	public final int hashCode()
	{
		return 0;
	}

}
