package com.aspose.email.internal.decoders;

import com.aspose.email.internal.pixels.ByteSink;
import com.aspose.email.internal.pixels.RowStream.RowEmitter;
import com.aspose.email.internal.pixels.SampleBuffer;

/**
 * Row callback that takes three samples and writes each as two bytes, low byte first, in reverse
 * order, so samples A,B,C reach the sink as C,B,A.
 */
class Rgb48WriterAdapter implements RowEmitter
{
	Rgb48WriterAdapter(Rgb48Writer owner)
	{
		this.owner = owner;
	}

	private final Rgb48Writer owner;

	@Override
	public void emitRow(SampleBuffer samples, ByteSink stream)
	{
		int rgb0 = samples.next();
		int rgb1 = samples.next();
		int rgb2 = samples.next();

		stream.put((byte)rgb2);
		stream.put((byte)(rgb2 >> 8));

		stream.put((byte)rgb1);
		stream.put((byte)(rgb1 >> 8));

		stream.put((byte)rgb0);
		stream.put((byte)(rgb0 >> 8));
	}
}
