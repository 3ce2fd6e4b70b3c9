/*
 * Decodes a TIFF image's pixel data from a stream, using a codec chosen once in the constructor
 * from the directory's compression value. readPixels rewinds the stream, wraps it in a
 * BinaryStreamIO built with the directory's byte order, and lets the codec decode the requested
 * area into the consumer. The source reports itself as not tiled, and getColorModel and readRegion
 * throw NotImplementedException, so readPixels is the decoding path. The directory, size and
 * DecodeParams are stored as given and handed to the codec.
 */
package com.aspose.email.internal.colorconvert2;

import com.aspose.email.internal.ccitt.BinaryCcittDecoder;
import com.aspose.email.internal.ccitt.CcittFaxDecoder;
import com.aspose.email.internal.ccitt.JpegDecoder;
import com.aspose.email.internal.ccitt.LzwDecoder;
import com.aspose.email.internal.ccitt.MmrDecoder;
import com.aspose.email.internal.ccitt.PackBitsDecoder;
import com.aspose.email.internal.ccitt.StreamDecoder;
import com.aspose.email.internal.ccitt.StripDecoder;
import com.aspose.email.internal.contracts.StringFormatter;
import com.aspose.email.internal.imaging4.TiffDirectory;
import com.aspose.email.internal.geometry.DecodeParams;
import com.aspose.email.internal.geometry.ColorModelInfo;
import com.aspose.email.internal.geometry.IntRectangle;
import com.aspose.email.internal.imaging.FrameSink;
import com.aspose.email.internal.pixels.IntPixelConsumer;
import com.aspose.email.internal.pixels.PixelSource;
import com.aspose.email.internal.arrayio.BinaryStreamIO;
import com.aspose.email.internal.arrayio.TiffStreamFactory;
import com.aspose.email.internal.tiff.Compression;
import com.aspose.email.internal.types.TypeCast;
import com.aspose.email.system.Enum;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.ArgumentOutOfRangeException;
import com.aspose.email.system.exceptions.NotImplementedException;
import com.aspose.email.system.io.Stream;

/*
	 *
	 * Reads the image data of a TIFF
	*/

public class TiffImageDataReader implements PixelSource
{

	private final int width;
	private final int height;
	private final TiffDirectory dataOptions;
	private final Stream dataStream;
	/**
	 * Passed to most codecs; the JPEG and stream codecs are built without it.
	 */
	private final DecodeParams byteOrder;
	/**
	 * Chosen once in the constructor; every readPixels call uses this same instance.
	 */
	private final ImageCodec codec;
	/*
	 * Creates a new reader with the specified data
	 * @param dataOptions
	 * @param width
	 * @param height
	 * @param dataStream
	 * @param byteOrder
	 * @throws ArgumentNullException
	 
	*/

	public TiffImageDataReader(TiffDirectory dataOptions, int width, int height, Stream dataStream, DecodeParams byteOrder)
	{
		// Both checks run before createCodec, which reads compression and other settings from
		// dataOptions.
		if (dataOptions == null)
		{
			throw new ArgumentNullException("dataOptions");
		}
		if (dataStream == null)
		{
			throw new ArgumentNullException("dataStream");
		}
		this.dataOptions = dataOptions;
		this.dataStream = dataStream;
		this.width = width;
		this.height = height;
		this.byteOrder = byteOrder;
		// Must come last, because createCodec reads dataOptions, width, height and byteOrder, all
		// of which are assigned above.
		this.codec = createCodec();
	}

	@Override
	public boolean isTiled()
	{
		return false;
	}

	@Override
	public ColorModelInfo getColorModel()
	{
		throw new NotImplementedException();
	}


	public ImageCodec getCodec()
	{
		return this.codec;
	}

	@Override
	public void readPixels(IntRectangle area, IntPixelConsumer frame)
	{
		// Rewinds to position 0, so every call decodes from the start of the stream, even after an
		// earlier read.
		dataStream.seek(0L, 0);
		// The byte order for reading comes from the directory, not from the DecodeParams field.
		BinaryStreamIO stream = TiffStreamFactory.create(dataStream, dataOptions.getByteOrder());

		// The codec receives a copy of the area, so any change it makes stays out of the caller's
		// rectangle.
		getCodec().decodeTile(stream, area.copy(), frame);
	}

	@Override
	public void readRegion(IntRectangle area, ColorModelInfo colorModel, FrameSink sink)
	{
		throw new NotImplementedException();
	}

	/*
	 Returns a ImageCodec for the specified compression
	 *
	 * @return <code>ImageCodec</code> specifed by a implemented compression code
	 * @throws ArgumentOutOfRangeException
	*/

	private ImageCodec createCodec()
	{
		ImageCodec result;

		// Maps compression values to decoders: 1 to LzwDecoder, 2 to 4 to CcittFaxDecoder, 5 to
		// MmrDecoder, 6 to JpegDecoder, 7 to StreamDecoder, 8 and 32946 to BinaryCcittDecoder, and
		// 32773 to PackBitsDecoder. Any other value throws ArgumentOutOfRangeException.
		switch (dataOptions.getCompression())
		{
			case 1:
				result = new LzwDecoder(dataOptions, width, height, byteOrder);
				break;
			case 2:
			case 3:
			case 4:
				result = new CcittFaxDecoder(dataOptions, width, height, byteOrder);
				break;
			case 5:
				MmrDecoder mmrDecoder = new MmrDecoder(dataOptions, width, height, byteOrder);
				// The strip-based decoders for 5, 8, 32946 and 32773 each get samples per pixel,
				// the predictor, rows per strip and a bits-per-sample value from the directory
				// before they are returned.
				mmrDecoder.setSamplesPerPixel(dataOptions.getSamplesPerPixel());
				((StripDecoder) mmrDecoder).setPredictor(TypeCast.toInt(dataOptions.getPredictor(), 8));
				mmrDecoder.setStripRows(TypeCast.toInt(dataOptions.getRowsPerStrip(), 8));
				// The value passed as bits per sample is width multiplied by the converted
				// predictor value.
				mmrDecoder.setBitsPerSample(width * TypeCast.toInt(dataOptions.getPredictor(), 8));
				// Only the MMR decoder gets setK, with 8.
				mmrDecoder.setK(8);
				result = mmrDecoder;
				break;
			case 6:
				result = new JpegDecoder(dataOptions, width, height);
				break;
			case 7:
				result = new StreamDecoder(dataOptions, width, height);
				break;
			case 8:
			case 32946:
				BinaryCcittDecoder binaryCcittDecoder = new BinaryCcittDecoder(dataOptions, width, height, byteOrder, true);
				binaryCcittDecoder.setSamplesPerPixel(dataOptions.getSamplesPerPixel());
				((StripDecoder) binaryCcittDecoder).setPredictor(TypeCast.toInt(dataOptions.getPredictor(), 8));
				binaryCcittDecoder.setStripRows(TypeCast.toInt(dataOptions.getRowsPerStrip(), 8));
				binaryCcittDecoder.setBitsPerSample(width * TypeCast.toInt(dataOptions.getPredictor(), 8));
				result = binaryCcittDecoder;
				break;
			case 32773:
				PackBitsDecoder packBitsDecoder = new PackBitsDecoder(dataOptions, width, height, byteOrder);
				packBitsDecoder.setSamplesPerPixel(dataOptions.getSamplesPerPixel());
				((StripDecoder) packBitsDecoder).setPredictor(TypeCast.toInt(dataOptions.getPredictor(), 8));
				packBitsDecoder.setStripRows(TypeCast.toInt(dataOptions.getRowsPerStrip(), 8));
				packBitsDecoder.setBitsPerSample(width * TypeCast.toInt(dataOptions.getPredictor(), 8));
				result = packBitsDecoder;
				break;
			default:
				// The message names the unsupported value through a Compression enum lookup.
				throw new ArgumentOutOfRangeException(StringFormatter.concat(new String[] { "codec not supported - Codec #",
						Enum.getName(Compression.class, dataOptions.getCompression()) }));
		}
		return result;
	}

	public TiffDirectory getDataOptions()
	{
		return this.dataOptions;
	}
}
