/*
 * Wraps the encoders package's Utf16Encoder, built with the given byte order and fallback, in an
 * EncoderAdapter.
 */
package com.aspose.email.internal.encoding;

import com.aspose.email.internal.encoders.EncoderAdapter;

class Utf16Encoder extends EncoderAdapter
{
	Utf16Encoder(boolean bigEndian, EncoderFallback fallback)
	{
		super(new com.aspose.email.internal.encoders.Utf16Encoder(bigEndian, fallback));
	}
}
