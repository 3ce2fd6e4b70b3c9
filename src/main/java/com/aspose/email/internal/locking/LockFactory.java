package com.aspose.email.internal.locking;

import com.aspose.email.internal.colorspace.YccColorSpace;
import com.aspose.email.internal.decoders.Argb32ToRgbaWriter;
import com.aspose.email.internal.decoders.Argb32Writer;
import com.aspose.email.internal.decoders.BitonalWriter;
import com.aspose.email.internal.decoders.Cmyk32Writer;
import com.aspose.email.internal.decoders.CmykWriter;
import com.aspose.email.internal.decoders.ColorCubeQuantizer;
import com.aspose.email.internal.decoders.ColorIndexWriter;
import com.aspose.email.internal.decoders.ColorLookupWriter;
import com.aspose.email.internal.decoders.ColorTableWriter;
import com.aspose.email.internal.decoders.GrayscaleWriter;
import com.aspose.email.internal.decoders.PixelDecoder;
import com.aspose.email.internal.decoders.Rgb16Writer;
import com.aspose.email.internal.decoders.Rgb24Writer;
import com.aspose.email.internal.decoders.Rgb48Writer;
import com.aspose.email.internal.decoders.WebPaletteConverter;
import com.aspose.email.internal.decoders.YcckWriter;
import com.aspose.email.internal.drawing2.BitmapImage;
import com.aspose.email.internal.imaging2.DecodeOptions;
import com.aspose.email.system.exceptions.ArgumentException;

import java.awt.image.BufferedImage;
import java.awt.image.DataBufferByte;

/**
 * Picks the decoder that reads a locked region of a bitmap into a buffer of the pixel format the
 * lock asks for (the format codes are those of the bitmap's pixel formats).
 */
public class LockFactory
{
	public PixelDecoder create(BitmapImage image, DecodeOptions options)
	{
		switch (options.getFormatCode())
		{
			case 196865: // 1 bpp indexed
				return new BitonalWriter(image, options);
			case 197634: // 4 bpp indexed
				return new ColorCubeQuantizer(image, options);
			case 198659: // 8 bpp indexed
				return new WebPaletteConverter(image, options);
			case 1052676: // 16 bpp gray
				return new GrayscaleWriter(image, options);
			case 135173: // 16 bpp RGB 555
				return new ColorIndexWriter(image, options);
			case 135174: // 16 bpp RGB 565
				return new ColorTableWriter(image, options);
			case 397319: // 16 bpp ARGB 1555
				return new Rgb16Writer(image, options);
			case 137224: // 24 bpp RGB
				return new Rgb24Writer(image, options);
			case 139273: // 32 bpp RGB
			case 2498570: // 32 bpp ARGB
			case 925707: // 32 bpp premultiplied ARGB
				// A bitmap kept as interleaved bytes (A, B, G, R) is reordered byte by byte.
				if (hasByteSamples(image.getImage(), 4))
				{
					return new Argb32ToRgbaWriter(image, options);
				}
				return new Argb32Writer(image, options);
			case 8207: // 32 bpp CMYK
				if (image.getImage().getColorModel().getColorSpace() instanceof YccColorSpace)
				{
					return new YcckWriter(image, options);
				}
				return new CmykWriter(image, options);
			case 1060876: // 48 bpp RGB
				return new Rgb48Writer(image, options);
			case 3424269: // 64 bpp ARGB
				return new Cmyk32Writer(image, options);
			case 1851406: // 64 bpp premultiplied ARGB
				return new ColorLookupWriter(image, options);
			default:
				throw new ArgumentException("Parameter 'format' is not valid");
		}
	}

	static boolean hasByteSamples(BufferedImage image, int bands)
	{
		return image.getRaster().getDataBuffer() instanceof DataBufferByte
			&& image.getRaster().getNumBands() == bands;
	}
}
