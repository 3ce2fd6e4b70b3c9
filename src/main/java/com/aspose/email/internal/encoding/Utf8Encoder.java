/*
 * Wraps the encoders package's Utf8Encoder, built with the given fallback, in an EncoderAdapter.
 */
package com.aspose.email.internal.encoding;

import com.aspose.email.internal.encoders.EncoderAdapter;

class Utf8Encoder extends EncoderAdapter
{
	Utf8Encoder(EncoderFallback fallback)
	{
		super(new com.aspose.email.internal.encoders.Utf8Encoder(fallback));
	}
}
