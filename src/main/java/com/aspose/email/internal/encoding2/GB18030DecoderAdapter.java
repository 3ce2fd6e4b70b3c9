/*
 * Wraps a new GB18030Decoder, built with the given fallback, in a DecoderAdapter.
 */
package com.aspose.email.internal.encoding2;

import com.aspose.email.internal.decoding.DecoderAdapter;
import com.aspose.email.internal.encoding.DecoderFallback;

class GB18030DecoderAdapter extends DecoderAdapter {
	protected GB18030DecoderAdapter(DecoderFallback fallback) {
		super(new GB18030Decoder(fallback));
	}
}
