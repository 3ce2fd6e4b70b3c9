/*
 * Row callback that takes one sample from the buffer on each call and hands it to the owning
 * Argb32Writer's emitPixel, which writes four bytes to the sink.
 */
package com.aspose.email.internal.decoders;

import com.aspose.email.internal.pixels.ByteSink;
import com.aspose.email.internal.pixels.RowStream.RowEmitter;
import com.aspose.email.internal.pixels.SampleBuffer;

class Argb32WriterAdapter implements RowEmitter
{
	Argb32WriterAdapter(Argb32Writer owner)
	{
		this.owner = owner;
	}

	private final Argb32Writer owner;

	@Override
	public void emitRow(SampleBuffer samples, ByteSink stream)
	{
		int pixel = samples.next();
		owner.emitPixel(pixel, stream);
	}
}
