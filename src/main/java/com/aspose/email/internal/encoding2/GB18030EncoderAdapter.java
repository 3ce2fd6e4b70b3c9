/*
 * Wraps a new GB18030Encoder, built with the given fallback, in an EncoderAdapter.
 */
package com.aspose.email.internal.encoding2;

import com.aspose.email.internal.encoders.EncoderAdapter;
import com.aspose.email.internal.encoding.EncoderFallback;

class GB18030EncoderAdapter extends EncoderAdapter {
	protected GB18030EncoderAdapter(EncoderFallback fallback) {
		super(new GB18030Encoder(fallback));
	}
}
