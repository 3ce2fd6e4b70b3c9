/*
 * Row callback that takes one sample from the buffer and passes it to the owner's emitPixel.
 */
package com.aspose.email.internal.decoders;

import com.aspose.email.internal.pixels.ByteSink;
import com.aspose.email.internal.pixels.RowStream.RowEmitter;
import com.aspose.email.internal.pixels.SampleBuffer;

class TwoByteWriterAdapter implements RowEmitter
{
	TwoByteWriterAdapter(TwoByteImageWriter owner)
	{
		this.owner = owner;
	}

	private final TwoByteImageWriter owner;

	@Override
	public void emitRow(SampleBuffer samples, ByteSink stream)
	{
		int sample = samples.next();
		// The short cast sign-extends only the bits above 15, and emitPixel writes just bits 0-15,
		// so the bytes written are unchanged.
		owner.emitPixel((short)sample, stream);
	}
}
