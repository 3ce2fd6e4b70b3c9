/*
 * Writes samples without compression through a strip codec built in the constructor.
 */
package com.aspose.email.internal.codec;

import com.aspose.email.internal.output.BufferProcessor;
import com.aspose.email.internal.imaging4.TiffDirectory;
import com.aspose.email.internal.geometry.IntRectangle;

/** @hide */
public class PassThroughCodec extends CodecBase
{
	private final StripCodec stripCodec;
	/** @hide */
	public PassThroughCodec(TiffDirectory directory, int width, int height)
	{
		super(directory, width, height);
		this.stripCodec = PassThroughCodec.createStripCodec(this.getDirectory(), width, height, this.getGroupSize());
	}
	
	/** @hide */
	@Override
	public void writeBlock(int[] samples, IntRectangle bounds, BufferProcessor sink)
	{
		// A null sample array writes nothing; otherwise the caller's sink is used on every call.
		if (samples != null)
		{
			this.stripCodec.encode(samples, sink);
		}
	}
}
