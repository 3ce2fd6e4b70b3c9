/*
 * Counts rows passed to a DeflateWriter and ends a compressed block every blockSize rows,
 * restarting the writer while rows remain. Example: total 10, blockSize 4 gives blocks of 4, 4 and
 * 2.
 */
package com.aspose.email.internal.codec;

import com.aspose.email.internal.contracts.MathUtil;
import com.aspose.email.internal.output.BufferProcessor;

class DeflateBlockSink implements BufferProcessor
{
	private final DeflateWriter deflater;
	private final int blockSize;
	private int remaining;
	private int blockLeft;
	
	/** @hide */
	public DeflateBlockSink(DeflateWriter deflater, int total, int blockSize)
	{
		this.blockSize = blockSize;
		this.deflater = deflater;
		this.remaining = total;
		this.blockLeft = this.blockSize;
	}
	
	@Override
	public void start()
	{
		// Counts a whole block at once, so it ends the current block immediately.
		this.advance(this.blockSize);
	}
	
	@Override
	public void advance(int skip)
	{
		this.blockLeft -= skip;
		if (this.blockLeft == 0)
		{
			int chunk = MathUtil.min(this.blockSize, this.remaining);
			this.deflater.finishBlock(chunk);
			this.remaining -= chunk;
			if (this.remaining > 0)
			{
				this.blockLeft = MathUtil.min(this.blockSize, this.remaining);
				this.deflater.start();
			}
		}
	}
	
	@Override
	public void writeBytes(byte[] output, int size)
	{
		this.deflater.writeBytes(output, size);
	}
}
