package com.aspose.email.internal.decoders;

import com.aspose.email.internal.pixels.ByteSink;
import com.aspose.email.internal.pixels.RowStream.RowEmitter;
import com.aspose.email.internal.pixels.SampleBuffer;

/**
 * Row callback that reads eight bytes from the sink as four (low, high) pairs and joins each pair
 * into a 16-bit value in the sample buffer.
 */
class QuantizingWriterAdapter implements RowEmitter
{
	QuantizingWriterAdapter(QuantizingImageWriter owner)
	{
		this.owner = owner;
	}

	private final QuantizingImageWriter owner;

	@Override
	public void emitRow(SampleBuffer samples, ByteSink stream)
	{
		int r0 = stream.next() & 255;
		int g0 = stream.next() & 255;
		int r1 = stream.next() & 255;
		int g1 = stream.next() & 255;

		int r2 = stream.next() & 255;
		int g2 = stream.next() & 255;
		int r3 = stream.next() & 255;
		int g3 = stream.next() & 255;

		int rgba0 = (g0 << 8) | r0;
		int rgba1 = (g1 << 8) | r1;
		int rgba2 = (g2 << 8) | r2;
		int rgba3 = (g3 << 8) | r3;

		// Values are stored as third, second, first, fourth, the same reordering
		// PackedWriterAdapter uses when it writes.
		samples.put(rgba2);
		samples.put(rgba1);
		samples.put(rgba0);
		samples.put(rgba3);
	}
}
