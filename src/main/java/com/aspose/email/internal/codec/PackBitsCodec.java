/*
 * Compresses TIFF strips with PackBits: the first writeBlock builds the strip codec, a
 * PackBitsBuffer sized for one group of rows and a PackBitsBlockSink, then each call encodes
 * pixels into that sink.
 */
package com.aspose.email.internal.codec;

import com.aspose.email.internal.output.BufferProcessor;
import com.aspose.email.internal.imaging4.TiffDirectory;
import com.aspose.email.internal.geometry.IntRectangle;

/** @hide */
public class PackBitsCodec extends CodecBase
{
	private PackBitsBlockSink sink;
	private StripCodec stripCodec;
	/** @hide */
	public PackBitsCodec(TiffDirectory directory, int width, int height)
	{
		super(directory, width, height);
	}
	/** @hide */
	@Override
	public void writeBlock(int[] pixels, IntRectangle bounds, BufferProcessor sink)
	{
		if (this.stripCodec == null)
		{
			int groupSize = this.getGroupSize();
			this.stripCodec = PackBitsCodec.createStripCodec(this.getDirectory(), this.getWidth(), this.getHeight(), groupSize);
			PackBitsBuffer packer = new PackBitsBuffer(sink, groupSize, this.getDirectory().getBitsPerPixel(), this.getWidth());
			// reset must precede encoding, since it allocates the packing buffer.
			packer.reset();
			this.sink = new PackBitsBlockSink(packer, this.getHeight(), groupSize);
		}
		
		this.stripCodec.encode(pixels, this.sink);
	}
}
