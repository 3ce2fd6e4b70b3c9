/*
 * Counts rows passed to a PackBitsBuffer, writes its packed bytes after each unit of rows and
 * gives it a fresh buffer while rows remain. Example: total 10, unit 4 gives strips of 4, 4 and 2.
 */
package com.aspose.email.internal.codec;

import com.aspose.email.internal.contracts.MathUtil;
import com.aspose.email.internal.output.BufferProcessor;

class PackBitsBlockSink implements BufferProcessor
{
	private final PackBitsBuffer packer;
	private final int unit;
	private int remaining;
	private int chunkLeft;
	
	/** @hide */

	public PackBitsBlockSink(PackBitsBuffer packer, int total, int unit)
	{
		this.packer = packer;
		this.unit = unit;
		this.remaining = total;
		this.chunkLeft = unit;
	}

	@Override
	public void start()
	{
		this.advance(this.unit);
	}

	@Override
	public void advance(int step)
	{
		this.chunkLeft -= step;
		if (this.chunkLeft == 0)
		{
			int chunk = MathUtil.min(this.unit, this.remaining);
			this.packer.flushStrip(chunk);
			this.remaining -= chunk;
			if (this.remaining > 0)
			{
				this.chunkLeft = MathUtil.min(this.unit, this.remaining);
				// reset allocates the buffer the next strip is packed into.
				this.packer.reset();
			}
		}
	}
	
	@Override
	public void writeBytes(byte[] output, int size)
	{
		this.packer.encodeBytes(output, size);
	}
}
