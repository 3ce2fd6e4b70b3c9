/*
 * Row callback that takes four samples from the buffer and writes each to the sink as two bytes,
 * low byte first.
 */
package com.aspose.email.internal.decoders;

import com.aspose.email.internal.pixels.ByteSink;
import com.aspose.email.internal.pixels.RowStream.RowEmitter;
import com.aspose.email.internal.pixels.SampleBuffer;

class PackedWriterAdapter implements RowEmitter
{
	PackedWriterAdapter(PackedImageWriter owner)
	{
		this.owner = owner;
	}

	private final PackedImageWriter owner;

	@Override
	public void emitRow(SampleBuffer samples, ByteSink stream)
	{
		int s0 = samples.next();
		int s1 = samples.next();
		int s2 = samples.next();
		int s3 = samples.next();

		// The order is third, second, first, fourth: the first three are reversed and the fourth
		// stays last, so samples A,B,C,D reach the sink as C,B,A,D.
		byte bb0 = (byte)s2;
		byte bb1 = (byte)(s2 >> 8);
		stream.put(bb0);
		stream.put(bb1);
		byte byte2 = (byte)s1;
		byte byte3 = (byte)(s1 >> 8);
		stream.put(byte2);
		stream.put(byte3);
		byte byte4 = (byte)s0;
		byte byte5 = (byte)(s0 >> 8);
		stream.put(byte4);
		stream.put(byte5);
		byte byte6 = (byte)s3;
		byte byte7 = (byte)(s3 >> 8);
		stream.put(byte6);
		stream.put(byte7);
	}
}
