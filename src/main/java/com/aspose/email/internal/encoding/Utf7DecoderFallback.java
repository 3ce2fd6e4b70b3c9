/*
 * Decoder fallback that replaces at most one char per fallback, creating a new
 * Utf7DecoderFallbackBuffer for each buffer requested.
 */
package com.aspose.email.internal.encoding;

class Utf7DecoderFallback extends DecoderFallback
{	
	Utf7DecoderFallback()
	{
	
	}
	
	@Override
	public int getMaxCharCount()
	{
		return 1;
	}

	@Override
	public DecoderFallbackBuffer createFallbackBuffer()
	{
		return new Utf7DecoderFallbackBuffer();
	}
}
