/*
 * Collects pixel blocks into a JPEG encoder and, once blocks covering width*height pixels have
 * arrived, encodes the whole image into memory and writes it to the sink as one strip of height
 * rows.
 */
package com.aspose.email.internal.codec;

import com.aspose.email.internal.output.BufferProcessor;
import com.aspose.email.internal.imaging4.JpegSaveOptions;
import com.aspose.email.internal.imaging4.TiffDirectory;
import com.aspose.email.internal.geometry.ColorModels;
import com.aspose.email.internal.geometry.IntRectangle;
import com.aspose.email.internal.jpeg.JfifHeader;
import com.aspose.email.internal.jpeg.JpegImage;
import com.aspose.email.system.io.MemoryStream;

/** @hide */
public class StripWriter
{
	private final BufferProcessor sink;
	private final JpegImage encoder;
	private final int height;
	private final int width;
	private int remaining;
	/** @hide */
	public StripWriter(int width, int height, BufferProcessor sink, TiffDirectory directory)
	{
		this.width = width;
		this.height = height;
		this.sink = sink;
		this.remaining = this.height * this.width;
		JpegSaveOptions options = new JpegSaveOptions();
		options.setColorModel(ColorModels.fromPhotometric(directory.getPhotometric()));
		this.encoder = new JpegImage(options, width, height);
		this.encoder.setJfifHeader(new JfifHeader());
	}
	
	/** @hide */
	public void writeBlock(int[] pixels, IntRectangle bounds)
	{
		this.encoder.writePixels(bounds.copy(), pixels);
		this.remaining -= bounds.getWidth() * bounds.getHeight();
		// Output happens only when the counted area reaches exactly zero; e.g. a 100x50 image in
		// 10-row bands emits on the fifth block.
		if (this.remaining == 0)
		{
			MemoryStream buffer = new MemoryStream();
			try
			{
				this.encoder.process(buffer);
				byte[] bytes = buffer.toArray();
				this.sink.writeBytes(bytes, bytes.length);
				this.sink.advance(this.height);
			}
			finally
			{
				buffer.dispose();
			}
		}
	}
	
	
}
