/*
 * Wraps the encoders package's Utf7Encoder, with the given allowOptionals flag and fallback, in an
 * EncoderAdapter.
 */
package com.aspose.email.internal.encoding;

import com.aspose.email.internal.encoders.EncoderAdapter;

class Utf7Encoder extends EncoderAdapter
{
	Utf7Encoder(boolean allowOptionals, EncoderFallback fallback)
	{
		super(new com.aspose.email.internal.encoders.Utf7Encoder(allowOptionals, fallback));
	}
}
