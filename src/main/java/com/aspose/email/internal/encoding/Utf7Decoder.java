/*
 * Wraps a Base64Decoder built with the given fallback in a DecoderAdapter, serving as the UTF-7
 * decoder.
 */
package com.aspose.email.internal.encoding;

import com.aspose.email.internal.decoding.Base64Decoder;
import com.aspose.email.internal.decoding.DecoderAdapter;

class Utf7Decoder extends DecoderAdapter
{
	Utf7Decoder(DecoderFallback fallback)
	{
		super(new Base64Decoder(fallback));
	}
}
