/*
 * Compresses TIFF strips with deflate: the first writeBlock builds the strip codec, a started
 * DeflateWriter and a DeflateBlockSink for groups of getGroupSize rows, then every call encodes
 * pixels into that sink. The sink argument of the first call is the one all output goes to. The
 * deflate level is fixed at 6.
 */
package com.aspose.email.internal.codec;

import com.aspose.email.internal.output.BufferProcessor;
import com.aspose.email.internal.imaging4.TiffDirectory;
import com.aspose.email.internal.geometry.IntRectangle;

/** @hide */
public class DeflateCodec extends CodecBase
{
	private final boolean rawDeflate2;
	private DeflateBlockSink sink;
	private int quality;
	private int predictor;
	private int rowsPerStrip;
	private StripCodec stripCodec;
	private int deflateLevel = 6;
	
	/** @hide */
	public DeflateCodec(TiffDirectory directory, int width, int height, boolean rawDeflate2)
	{
		super(directory, width, height);
		this.rawDeflate2 = rawDeflate2;
	}
	
	/** @hide */
	public void setQuality(int quality)
	{
		this.quality = quality;
	}
	
	/** @hide */
	public void setPredictor(int predictor)
	{
		this.predictor = predictor;
	}
	
	/** @hide */
	public void setRowsPerStrip(int rowsPerStrip)
	{
		this.rowsPerStrip = rowsPerStrip;
	}
	
	@Override
	public void writeBlock(int[] pixels, IntRectangle bounds, BufferProcessor sink)
	{
		// Later calls reuse these objects and ignore their own sink argument.
		if (this.stripCodec == null)
		{
			int unit = this.getGroupSize();
			this.stripCodec = DeflateCodec.createStripCodec(this.getDirectory(), this.getWidth(), this.getHeight(), unit);
			DeflateWriter writer = new DeflateWriter(unit, sink, this.deflateLevel, this.rawDeflate2);
			writer.start();
			this.sink = new DeflateBlockSink(writer, this.getHeight(), this.getGroupSize());
		}
		
		this.stripCodec.encode(pixels, this.sink);
	}
	

	/** Sets the quality value, the same as setQuality. */
	public void finishBlock(int quality)
	{
		setQuality(quality);
	}
}
