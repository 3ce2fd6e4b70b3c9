package com.aspose.email.internal.unlocking;

import com.aspose.email.internal.colorspace.YccColorSpace;
import com.aspose.email.internal.decoders.Argb1555PixelConverter;
import com.aspose.email.internal.decoders.Argb32Decoder;
import com.aspose.email.internal.decoders.ArgbRotateDecoder;
import com.aspose.email.internal.decoders.GrayscaleToRgbConverter;
import com.aspose.email.internal.decoders.IccColorDecoder;
import com.aspose.email.internal.decoders.IndexedCopyDecoder;
import com.aspose.email.internal.decoders.NibbleDecoder;
import com.aspose.email.internal.decoders.PackedBitDecoder;
import com.aspose.email.internal.decoders.Rgb24Decoder;
import com.aspose.email.internal.decoders.Rgb48Decoder;
import com.aspose.email.internal.decoders.Rgb555PixelConverter;
import com.aspose.email.internal.decoders.Rgb565PixelConverter;
import com.aspose.email.internal.decoders.Rgba64Decoder;
import com.aspose.email.internal.decoders.Rgba64UnpremultiplyDecoder;
import com.aspose.email.internal.decoders.UnlockWriter;
import com.aspose.email.internal.decoders.YcckDecoder;
import com.aspose.email.internal.drawing2.BitmapImage;
import com.aspose.email.internal.imaging2.DecodeOptions;
import com.aspose.email.internal.imaging3.RasterBuffer;
import com.aspose.email.system.exceptions.ArgumentException;

import java.awt.image.DataBufferByte;

/**
 * Picks the writer that puts the pixels of an unlocked buffer back into the bitmap, by the pixel
 * format the region was locked with.
 */
public class UnlockFactory
{
	public UnlockWriter create(BitmapImage image, DecodeOptions options, RasterBuffer buffer)
	{
		switch (options.getFormatCode())
		{
			case 196865: // 1 bpp indexed
				return new PackedBitDecoder(image, options, buffer);
			case 197634: // 4 bpp indexed
				return new NibbleDecoder(image, options, buffer);
			case 198659: // 8 bpp indexed
				return new IndexedCopyDecoder(image, options, buffer);
			case 1052676: // 16 bpp gray
				return new GrayscaleToRgbConverter(image, options, buffer);
			case 135173: // 16 bpp RGB 555
				return new Rgb555PixelConverter(image, options, buffer);
			case 135174: // 16 bpp RGB 565
				return new Rgb565PixelConverter(image, options, buffer);
			case 397319: // 16 bpp ARGB 1555
				return new Argb1555PixelConverter(image, options, buffer);
			case 137224: // 24 bpp RGB
				return new Rgb24Decoder(image, options, buffer);
			case 139273: // 32 bpp RGB
			case 2498570: // 32 bpp ARGB
			case 925707: // 32 bpp premultiplied ARGB
				// A bitmap kept as interleaved bytes (A, B, G, R) gets its bytes rotated back.
				if (image.getImage().getRaster().getDataBuffer() instanceof DataBufferByte
					&& image.getImage().getRaster().getNumBands() == 4)
				{
					return new ArgbRotateDecoder(image, options, buffer);
				}
				return new Argb32Decoder(image, options, buffer);
			case 8207: // 32 bpp CMYK
				if (image.getImage().getColorModel().getColorSpace() instanceof YccColorSpace)
				{
					return new YcckDecoder(image, options, buffer);
				}
				return new IccColorDecoder(image, options, buffer);
			case 1060876: // 48 bpp RGB
				return new Rgb48Decoder(image, options, buffer);
			case 3424269: // 64 bpp ARGB
				return new Rgba64Decoder(image, options, buffer);
			case 1851406: // 64 bpp premultiplied ARGB
				return new Rgba64UnpremultiplyDecoder(image, options, buffer);
			default:
				throw new ArgumentException("Parameter 'format' is not valid");
		}
	}
}
