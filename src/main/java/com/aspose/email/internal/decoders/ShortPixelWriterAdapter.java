/*
 * Row callback that reads one 16-bit sample through the owner's readSample and puts it into the
 * sample buffer.
 */
package com.aspose.email.internal.decoders;

import com.aspose.email.internal.pixels.ByteSink;
import com.aspose.email.internal.pixels.RowStream.RowEmitter;
import com.aspose.email.internal.pixels.SampleBuffer;

class ShortPixelWriterAdapter implements RowEmitter
{
	ShortPixelWriterAdapter(ShortPixelConverter owner)
	{
		this.owner = owner;
	}

	private final ShortPixelConverter owner;

	@Override
	public void emitRow(SampleBuffer samples, ByteSink stream)
	{
		samples.put(owner.readSample(stream));
	}
}
