/*
 * Wraps the decoding package's Utf16Decoder, built with the given byte order and fallback, in a
 * DecoderAdapter.
 */
package com.aspose.email.internal.encoding;

import com.aspose.email.internal.decoding.DecoderAdapter;

final class Utf16Decoder extends DecoderAdapter
{
	public Utf16Decoder(boolean bigEndian, DecoderFallback fallback)
	{
		super(new com.aspose.email.internal.decoding.Utf16Decoder(bigEndian, fallback));
	}
}
