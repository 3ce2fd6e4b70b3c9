/*
 * Counts rows passed to a TiffLzwEncoder and flushes it after each unit of rows, restarting it
 * while rows remain. start counts one row.
 */
package com.aspose.email.internal.codec;

import com.aspose.email.internal.contracts.MathUtil;
import com.aspose.email.internal.output.BufferProcessor;

class LzwBlockSink implements BufferProcessor
{
	private final TiffLzwEncoder encoder;
	private final int unit;
	private int remaining;
	private int chunkLeft;
	/** @hide */
	public LzwBlockSink(TiffLzwEncoder encoder, int total, int unit)
	{
		this.unit = unit;
		this.encoder = encoder;
		this.remaining = total;
		this.chunkLeft = this.unit;
	}
	
	@Override
	public void start()
	{
		this.advance(1);
	}

	@Override
	public void advance(int step)
	{
		this.chunkLeft -= step;
		if (this.chunkLeft == 0)
		{
			this.encoder.flushBits(MathUtil.min(this.unit, this.remaining));
			// remaining drops by a full unit, e.g. total 10, unit 4 gives 6, 2, then -2.
			this.remaining -= this.unit;
			if (this.remaining > 0)
			{
				this.chunkLeft = MathUtil.min(this.unit, this.remaining);
				this.encoder.start();
			}
		}
	}

	@Override
	public void writeBytes(byte[] output, int size)
	{
		this.encoder.writeBytes(output, size);
	}
}
