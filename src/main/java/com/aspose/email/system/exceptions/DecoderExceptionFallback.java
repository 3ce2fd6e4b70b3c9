/*
 * Decoder fallback that supplies no replacement characters; its buffer throws on undecodable
 * bytes.
 */
package com.aspose.email.system.exceptions;

import com.aspose.email.internal.encoding.DecoderFallback;
import com.aspose.email.internal.encoding.DecoderFallbackBuffer;

public final class DecoderExceptionFallback extends DecoderFallback
{
	@Override
	public final int getMaxCharCount()
	{
		return 0;
	}

	@Override
	public final DecoderFallbackBuffer createFallbackBuffer()
	{
		return new DecoderExceptionFallbackBuffer();
	}

	/**
	 * All instances compare equal, so hashCode returns one constant to stay consistent with
	 * equals.
	 */
	@Override
	public final boolean equals(Object obj)
	{
		return obj instanceof DecoderExceptionFallback;
	}

	@Override
	public final int hashCode()
	{
		return 0;
	}
}
