/*
 * Chooses the image codec for a frame from the compression value in its TIFF directory, and passes
 * each codec the same directory and frame size. FrameRowWriter calls this once per frame, before
 * any pixels are encoded. In the JPEG case it also adds tags to the directory, so the directory is
 * changed before the codec is built.
 */
package com.aspose.email.internal.colorconvert2;

import com.aspose.email.internal.codec.CcittCodec;
import com.aspose.email.internal.codec.DeflateCodec;
import com.aspose.email.internal.codec.JpegCodec;
import com.aspose.email.internal.codec.LzwCodec;
import com.aspose.email.internal.codec.PackBitsCodec;
import com.aspose.email.internal.codec.PassThroughCodec;
import com.aspose.email.internal.contracts.StringFormatter;
import com.aspose.email.internal.propertyvalues.SignedShortArrayValue;
import com.aspose.email.internal.propertyvalues.UnsignedShortArrayValue;
import com.aspose.email.internal.imaging4.TiffDirectory;
import com.aspose.email.internal.tiff.Compression;
import com.aspose.email.internal.types.TypeCast;
import com.aspose.email.system.exceptions.ArgumentOutOfRangeException;

class CodecFactory {
	/**
	 * Switches on the compression value. Any value without a case reaches the default and throws,
	 * so a new codec needs its own case here.
	 */
	public static ImageCodec createCodec(TiffDirectory options, int width, int height) {
		ImageCodec codec;
		switch (options.getCompression()) {
		case 1:
			codec = new PassThroughCodec(options, width, height);
			break;
		case 2:
		// Values 2, 3 and 4 share one CCITT codec, which is given the same directory as every
		// other codec.
		case 3:
		case 4:
			codec = new CcittCodec(options, width, height);
			break;
		case 5: {
			LzwCodec lzw = new LzwCodec(options, width, height);
			lzw.setRowCount(options.getRowCount());
			lzw.setMaxCodeBits(TypeCast.toInt(Integer.valueOf(options.getWidth()), 8));
			lzw.setBitsPerSample(TypeCast.toInt(Integer.valueOf(options.getBitsPerSample()[0]), 8));
			lzw.setSamplesPerPixel(width * TypeCast.toInt(Integer.valueOf(options.getWidth()), 8));
			lzw.setColorMode(8);
			codec = lzw;
			break;
		}
		// PackBits needs no extra settings beyond the directory and size.
		case 32773: {
			PackBitsCodec packBits = new PackBitsCodec(options, width, height);
			codec = packBits;
			break;
		}
		case 8:
		// Two compression values, 8 and 32946, both select the Deflate codec.
		case 32946: {
			DeflateCodec deflate = new DeflateCodec(options, width, height, true);
			deflate.setRowsPerStrip(options.getWidth());
			deflate.finishBlock(options.getBitsPerSample()[0]);
			deflate.setPredictor(width * options.getWidth());
			codec = deflate;
			break;
		}
		case 7: {
			// Rows per strip is set to the full height. FrameRowWriter reads rows per strip after
			// this call, so its StripWriter gets a single strip. The 2x2 subsampling tag and the
			// planar tag are added before the JPEG codec is built.
			options.setRowsPerStrip(TypeCast.toLong(Integer.valueOf(height), 9));
			SignedShortArrayValue subsampling = new SignedShortArrayValue(530);
			subsampling.setSignedShortValues(new short[] { 2, 2 });
			UnsignedShortArrayValue planar = new UnsignedShortArrayValue(284);
			planar.setUshortValues(new int[] { 1 });
			options.addTag(subsampling);
			options.addTag(planar);
			JpegCodec jpeg = new JpegCodec(options, width, height);
			codec = jpeg;
			break;
		}
		default:
			// The message names the unsupported value through the Compression enum.
			throw new ArgumentOutOfRangeException(
					StringFormatter.concat(new String[] { "codec not supported - Codec #",
							com.aspose.email.system.Enum.getName(Compression.class, options.getCompression()) }));
		}
		return codec;
	}
}
