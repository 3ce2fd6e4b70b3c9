/*
 * Compresses TIFF strips with LZW: the first writeBlock builds the strip codec, a started
 * TiffLzwEncoder and an LzwBlockSink for groups of getGroupSize rows, and each call encodes pixels
 * into that sink. Setters only store values, so setColorMode must come before the first writeBlock
 * to reach the encoder.
 */
package com.aspose.email.internal.codec;

import com.aspose.email.internal.compression.LzwEncoder;
import com.aspose.email.internal.output.BufferProcessor;
import com.aspose.email.internal.imaging4.TiffDirectory;
import com.aspose.email.internal.geometry.IntRectangle;

/** @hide */
public class LzwCodec extends CodecBase
{
	
	private LzwBlockSink sink;
	private int bitsPerSample;
	private int colorMode;
	private int rowCount;
	private int samplesPerPixel;
	private int maxCodeBits;
	private StripCodec stripCodec;
	/** @hide */
	public LzwCodec(TiffDirectory directory, int width, int height)
	{
		super(directory, width, height);
	}
	
	/** @hide */
	public void setBitsPerSample(int bitsPerSample)
	{
		this.bitsPerSample = bitsPerSample;
	}
	
	/** @hide */
	public void setColorMode(int colorMode)
	{
		this.colorMode = colorMode;
	}
	
	/** @hide */
	public void setRowCount(int rowCount)
	{
		this.rowCount = rowCount;
	}
	
	/** @hide */
	public void setSamplesPerPixel(int samplesPerPixel)
	{
		this.samplesPerPixel = samplesPerPixel;
	}
	
	/** @hide */
	public void setMaxCodeBits(int maxCodeBits)
	{
		this.maxCodeBits = maxCodeBits;
	}
	
	/** @hide */
	@Override
	public void writeBlock(int[] pixels, IntRectangle bounds, BufferProcessor sink)
	{
		if (this.stripCodec == null)
		{
			this.stripCodec = LzwCodec.createStripCodec(this.getDirectory(), this.getWidth(), this.getHeight(), this.getGroupSize());
			// colorMode is read only here, at first use.
			TiffLzwEncoder encoder = new TiffLzwEncoder(sink, this.colorMode);
			encoder.start();
			this.sink = new LzwBlockSink(encoder, this.getHeight(), this.getGroupSize());
		}
		
		this.stripCodec.encode(pixels, this.sink);
	}
}
