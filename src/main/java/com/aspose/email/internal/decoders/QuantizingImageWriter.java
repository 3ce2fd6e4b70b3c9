package com.aspose.email.internal.decoders;

import com.aspose.email.internal.drawing2.BitmapImage;
import com.aspose.email.internal.imaging2.DecodeOptions;
import com.aspose.email.internal.pixels.RowStream.RowEmitter;
import com.aspose.email.internal.imaging3.RasterBuffer;
import com.aspose.email.internal.imagecodec.ImageCropper;

/**
 * Abstract row decoder whose callback rebuilds 16-bit values from byte pairs; quantize combines
 * two 8-bit values into one byte.
 */
public abstract class QuantizingImageWriter extends FilteredRowDecoder
{
	protected QuantizingImageWriter(BitmapImage bitmap, DecodeOptions options, RasterBuffer imageInfo)
	{
		super(bitmap, options, imageInfo);
	}

	@Override
	protected RowEmitter createCallback()
	{
		return new QuantizingWriterAdapter(this);
	}

	protected int quantize(int red, int green)
	{
		// green*255+red shifted right by 5 fits a byte for smaller inputs, e.g. red 0 and green 32
		// give 8160 >> 5 = 255; green 33 gives 262, which goes to ImageCropper.toByte.
		int mixed = green * 255 + red;
		int quant1 = mixed >> 5;

		if (quant1 > 255)
		{
			return ImageCropper.toByte(mixed) & 255;
		}

		return (mixed >> 5) & 255;
	}
}
