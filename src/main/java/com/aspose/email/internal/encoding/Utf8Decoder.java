/*
 * Wraps the decoding package's Utf8Decoder, built with the given fallback, in a DecoderAdapter.
 */
package com.aspose.email.internal.encoding;

import com.aspose.email.internal.decoding.DecoderAdapter;

class Utf8Decoder extends DecoderAdapter
{
	protected Utf8Decoder(DecoderFallback fallback)
	{
		super(new com.aspose.email.internal.decoding.Utf8Decoder(fallback));
	}
}
