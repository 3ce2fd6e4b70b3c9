/*
 * Represents a JPEG raster with its own size and a JpegSaveOptions object holding the comment,
 * Exif data, JFIF header and a sample factor that selects the color type; pixel storage and
 * loading come from CachedImageBase. Saving goes from applyToStream into writeImage. writeImage
 * emits the start marker, the JFIF, Exif and comment segments and any color-specific ICC and Adobe
 * markers. It then feeds the pixels to a JpegBlockSink, which encodes the frame, and ends with the
 * end marker. The segment helpers build 0xFF, a marker byte, a length that counts its own two
 * bytes, then the payload.
 */
package com.aspose.email.internal.jpeg;

import com.aspose.email.internal.arrayio.ArrayStreamAccessor;
import com.aspose.email.internal.imaging.cache.TiledPixelCache;
import com.aspose.email.internal.codecs.JpegException;
import com.aspose.email.internal.contracts.StringFormatter;
import com.aspose.email.internal.icc.IccProfile;
import com.aspose.email.internal.jpeg3.JpegWriter;
import com.aspose.email.internal.encoding.Encoding;
import com.aspose.email.internal.geometry.CachedImageBase;
import com.aspose.email.internal.geometry.ColorModelInfo;
import com.aspose.email.internal.geometry.IccProfiles;
import com.aspose.email.internal.geometry.ImageBase;
import com.aspose.email.internal.geometry.ImageHolder;
import com.aspose.email.internal.geometry.OffsetStream;
import com.aspose.email.internal.geometry.PixelFormat;
import com.aspose.email.internal.geometry.RasterWriter;
import com.aspose.email.internal.colorconvert2.Rational;
import com.aspose.email.internal.imaging4.JpegSaveOptions;
import com.aspose.email.internal.imaging.ColorPalette;
import com.aspose.email.internal.pixels.PixelSource;
import com.aspose.email.internal.geometry.IntRectangle;
import com.aspose.email.internal.properties.ExifData;
import com.aspose.email.internal.types.TypeCast;
import com.aspose.email.system.exceptions.ArgumentOutOfRangeException;
import com.aspose.email.system.io.MemoryStream;
import com.aspose.email.system.io.Stream;

public final class JpegImage extends CachedImageBase
{
	private JpegSaveOptions settings;
	private int width;
	private int height;
	private IccProfile previewStream;
	private IccProfile thumbnailStream;
	private boolean progressive;

	public JpegImage(int width, int height)
	{
		this(new JpegSaveOptions(), width, height);
	}

	public JpegImage(JpegSaveOptions settings, int width, int height)
	{
		this.settings = settings;
		this.width = width;
		this.height = height;
	}

	/**
	 * Wraps the ARGB array in a tiled cache. getWidth and getHeight are already valid here because
	 * this(width, height) has assigned them.
	 */
	public JpegImage(int width, int height, int[] pixels)
	{
		this(width, height);
		TiledPixelCache pixelCache = new TiledPixelCache(getWidth(), getHeight(), pixels);
		pixelCache.setPalette(getPalette());

		setSource(pixelCache);
	}

	/**
	 * initFrom must run before the switch because it creates the settings object the cases write
	 * to. Codes map to sample factors 0→0, 1→4, 3→1, 4→2, 5→3, and code 2 or any other value
	 * throws; for example, code 1 gives sample factor 4, which getColorType turns into 24-bit RGB.
	 */
	public JpegImage(int width, int height, int pixelFormat, PixelSource pixels)
	{
		this.initFrom(pixels, width, height);
		switch (pixelFormat)
		{
			case 0:
				settings.setSampleFactor(0);
				break;
			case 1:
				settings.setSampleFactor(4);
				break;
			case 3:
				settings.setSampleFactor(1);
				break;
			case 4:
				settings.setSampleFactor(2);
				break;
			case 5:
				settings.setSampleFactor(3);
				break;
			default:
				throw new ArgumentOutOfRangeException("pixelFormat");
		}
	}

	public JpegSaveOptions getSettings()
	{
		return settings;
	}

	/**
	 * Gets the image comment.
	 */
	public String getComment()
	{
		return settings.getComment();
	}

	public void setComment(String value)
	{
		settings.setComment(value);
	}

	public ExifData getExifData()
	{
		return settings.getMetadata();
	}

	public void setExifData(ExifData value)
	{
		settings.setMetadata(value);
	}

	/**
	 * Gets the height.
	 */
	@Override
	public int getHeight()
	{
		return height;
	}

	/**
	 * Gets the JFIF header.
	 */
	public JfifHeader getJfifHeader()
	{
		return settings.getColorModel();
	}

	public void setJfifHeader(JfifHeader value)
	{
		settings.setColorModel(value);
	}

	/**
	 * Gets the color type.
	 */
	public PixelFormat getPixelFormat()
	{
		// Throws ArgumentOutOfRangeException when the sample factor is outside 0..4.
		return getColorType(settings.getSampleFactor());
	}

	/**
	 * Gets the width.
	 */
	@Override
	public int getWidth()
	{
		return width;
	}

	public IccProfile getPreviewStream()
	{
		return previewStream;
	}

	public void setPreviewStream(IccProfile value)
	{
		previewStream = value;
	}

	public IccProfile getThumbnailStream()
	{
		return thumbnailStream;
	}

	public void setThumbnailStream(IccProfile value)
	{
		thumbnailStream = value;
	}

	public boolean isProgressive()
	{
		return progressive;
	}

	public void setProgressive(boolean value)
	{
		progressive = value;
	}

	static byte[] serializeExif(ExifData data)
	{
		final byte exifSegment = (byte) 0xE1;
		final byte[] segmentDesc = new byte[]{(byte) 0x45, (byte) 0x78, (byte) 0x69, (byte) 0x66, (byte) 0x00, (byte) 0x00};

		byte[] exif = data.toByteArray();
		// Payloads over 0xFFF8 bytes are rejected before anything is written.
		if (exif.length > 0xFFF8)
		{
			throw new JpegException("Exif segment is excessively big to be stored in jpeg file. Consider JpegExifData.SerializeExifData() method for result data size estimation.");
		}

		ArrayStreamAccessor writer = new ArrayStreamAccessor(new MemoryStream());
		writer.writeByte((byte) 0xFF);
		writer.writeByte(exifSegment);

		// The length field is the payload plus 8: two bytes for the field itself and six for
		// segmentDesc.
		writer.writeUInt16(TypeCast.castToUInt16(Integer.valueOf(exif.length + 8), 9));

		writer.writeBytes(segmentDesc);
		writer.writeBytes(exif);

		return writer.toArray();
	}

	/**
	 * cm and ed may be null, but options must not be, since its resolution is read first. Segment
	 * order is SOI, then JFIF, Exif and comment, then the color markers, then the frame through
	 * the sink, and EOI last.
	 */
	static void writeImage(ImageBase image, Stream stream, JfifHeader cm, ExifData ed, JpegSaveOptions options)
	{
		ImageOutput jpegWriter = new ImageOutput(stream);
		writeSoi(jpegWriter);
		// The resolution goes into Exif as whole-number rationals with unit 2 (inches in Exif)
		// when Exif data is present. Otherwise it goes into the JFIF density fields, creating a
		// header if none was passed, so only one of the two carries it.
		if (options.getResolution() != null)
		{
			if (ed != null)
			{
				ed.setXResolution(new Rational(TypeCast.castToUInt32(Double.valueOf(options.getResolution().getHorizontalResolution()), 14), 1L));
				ed.setYResolution(new Rational(TypeCast.castToUInt32(Double.valueOf(options.getResolution().getVerticalResolution()), 14), 1L));
				ed.setResolutionUnit(2);
			}
			else
			{
				if (cm == null)
				{
					cm = new JfifHeader();
				}
				cm.setXDensity(TypeCast.castToInt16(Double.valueOf(options.getResolution().getHorizontalResolution()), 14));
				cm.setYDensity(TypeCast.castToInt16(Double.valueOf(options.getResolution().getVerticalResolution()), 14));
			}
		}
		if (cm != null)
		{
			JfifHeader.writeHeader(cm, jpegWriter);
		}

		writeExif(jpegWriter, ed);

		if (options != null && !StringFormatter.isNullOrEmpty(options.getComment()))
		{
			writeComment(jpegWriter, options.getComment());
		}

		// For sample factor 3 (YCCK), the ICC profile comes from the chrominance table, or else
		// the bundled RSWOP profile, and is written straight to stream ahead of an Adobe marker
		// with transform 2. The chrominance table is then replaced by a profile over that stream,
		// and a missing luminance table defaults to sRGB.
		if (options.getSampleFactor() == 3)
		{
			Stream profileStream;
			profileStream = options.getChrominanceTable() != null
				? options.getChrominanceTable().getStream()
				: IccProfiles.loadRswopProfile().getStream();

			com.aspose.email.internal.jpeg.IccProfile.writeProfile(profileStream, stream);
			{
				AdobeMarker maker = new AdobeMarker();
				maker.setFlags0(100);
				maker.setFlags1(0);
				maker.setFlags2(0);
				maker.setTransform((byte) 2);
				AdobeMarker.write(stream, maker);
			}

			options.setChrominanceTable(new IccProfile(profileStream));

			if (options.getLuminanceTable() == null)
			{
				options.setLuminanceTable(IccProfiles.loadSRgbProfile());
			}
		}

		// Sample factor 4 (24-bit RGB) gets an Adobe marker with transform 0, marking the channels
		// as untransformed.
		if (options.getSampleFactor() == 4)
		{
			AdobeMarker maker = new AdobeMarker();
			maker.setFlags0(100);
			maker.setFlags1(0);
			maker.setFlags2(0);
			maker.setTransform((byte) 0);
			AdobeMarker.write(stream, maker);
		}

		ColorModelInfo cmInfo = new ColorModelInfo();
		PixelFormat colorPacking = getColorType(options.getSampleFactor());
		// The writer and the sink share jpegWriter, so tables, frame header and scan data land on
		// one output in call order. The sink starts the encode itself once every pixel has
		// arrived.
		JpegWriter jpegCoder = new JpegWriter(image.getBounds(), options, jpegWriter, colorPacking);
		JpegBlockSink blockStrategy = new JpegBlockSink(jpegWriter, options, image, colorPacking, jpegCoder);

		cmInfo.setPixelFormat(colorPacking);
		ScanEncoder encodeStrategy = ScanEncoder.create(blockStrategy, options);

		// Raw data skips ScanEncoder and goes straight to the sink with a stride of width times
		// channels, for example 300 bytes per row for a 100-pixel RGB image. YCCK always takes the
		// pixel path, which runs through a RasterWriter when the image has a converter.
		if (image.isRawDataAvailable() && options.getSampleFactor() != 3)
		{
			cmInfo.setColorPalette((ColorPalette) null);
			cmInfo.setIndexedConverter(image.getRawIndexedConverter());
			cmInfo.setCustomConverter(image.getRawCustomConverter());
			cmInfo.setFallbackIndex(image.getRawFallbackIndex());
			cmInfo.setStride(image.getWidth() * cmInfo.getPixelFormat().getChannelCount());
			image.loadRawData(image.getBounds(), cmInfo, blockStrategy);
		}
		else
		{
			if (image.hasPixelConverter())
			{
				RasterWriter formatter = new RasterWriter(image.getPixelConverter(), image.getConversionOptions(), encodeStrategy);
				image.loadPixels(image.getBounds(), formatter);
			}
			else
			{
				image.loadPixels(image.getBounds(), encodeStrategy);
			}
		}

		writeEoi(jpegWriter);
	}

	/**
	 * Maps the sample factor to a color type: 0 grayscale, 1 YCbCr, 2 CMYK, 3 YCCK, 4 RGB. The
	 * pixelFormat constructor uses different codes for these same factors.
	 */
	public static PixelFormat getColorType(int sampleFactor)
	{
		switch (sampleFactor)
		{
			case 0:
				return PixelFormat.grayscale();
			case 1:
				return PixelFormat.ycbcr();
			case 2:
				return PixelFormat.cmyk();
			case 3:
				return PixelFormat.ycck();
			case 4:
				return PixelFormat.rgb24Bpp();
			default:
				throw new ArgumentOutOfRangeException("colorType");
		}
	}

	@Override
	protected final void applyToStream(Stream stream)
	{
		JpegImage.writeImage(this, stream, this.getJfifHeader(), this.getExifData(), this.getSettings());
	}

	/**
	 * Only records the new dimensions; settings and cached pixels are not touched here.
	 */
	@Override
	protected final void setSize(int width, int height)
	{
		this.width = width;
		this.height = height;
	}

	/**
	 * Writes nothing when ed is null.
	 */
	public static void writeExif(OffsetStream stream, ExifData ed)
	{
		if (ed == null)
		{
			return;
		}
		byte[] serialized = serializeExif(ed);
		stream.writeRange(serialized, 0, serialized.length);
	}

	/**
	 * Start-of-image marker, which must come before every other segment.
	 */
	public static void writeSoi(OffsetStream stream)
	{
		stream.writeByte((byte) 0xFF);
		stream.writeByte((byte) 0xD8);
	}

	/**
	 * End-of-image marker; writeImage writes it only after the frame has been encoded.
	 */
	public static void writeEoi(ImageOutput stream)
	{
		stream.writeByte((byte) 0xFF);
		stream.writeByte((byte) 0xD9);
	}

	/**
	 * Null or empty comments write nothing. The comment is stored as UTF-8, so the length field
	 * counts bytes: "é" is two bytes, giving a length of 4.
	 */
	private static void writeComment(OffsetStream jpegStream, String comment)
	{
		if (StringFormatter.isNullOrEmpty(comment))
		{
			return;
		}
		byte[] bytes = Encoding.getUtf8().getBytes(comment);
		final byte commentSegment = (byte) 0xFE;
		ArrayStreamAccessor writer = new ArrayStreamAccessor(new MemoryStream());
		writer.writeByte((byte) 0xFF);
		writer.writeByte(commentSegment);

		writer.writeUInt16(TypeCast.castToUInt16(Integer.valueOf(bytes.length + 2), 9));

		writer.writeBytes(bytes);

		byte[] temp = writer.toArray();
		jpegStream.writeRange(temp, 0, temp.length);
	}

	/**
	 * Starts from default options. When the source is an ImageHolder wrapping a JpegImage, it
	 * copies that image's Exif data, comment and JFIF header so they carry over. The sample factor
	 * is left for the caller to set.
	 */
	private void initFrom(PixelSource pixels, int width, int height)
	{
		this.setSource(pixels);
		this.width = width;
		this.height = height;

		settings = new JpegSaveOptions();

		{
			ImageHolder container = TypeCast.as(pixels, ImageHolder.class);
			if (container != null && container.getImage() != null)
			{
				JpegImage image = TypeCast.as(container.getImage(), JpegImage.class);
				if (image != null)
				{
					settings.setMetadata(image.getExifData());
					settings.setComment(image.getComment());
					settings.setColorModel(image.getJfifHeader());
				}
			}
		}
	}

	private int outputMode;

	/**
	 * Gets the source the pixels are decoded from.
	 */
	public PixelSource getCodec()
	{
		return getSource();
	}

	public void setCodec(PixelSource value)
	{
		setSource(value);
	}

	public int getOutputMode()
	{
		return outputMode;
	}

	/**
	 * Sets the output mode and decodes the pixels through the current source into the cache.
	 */
	public void setOutputMode(int value)
	{
		// Assigned before cacheData, so getOutputMode already returns the new mode during that
		// call.
		this.outputMode = value;
		cacheData();
	}

	/**
	 * Stores ARGB pixels of an area.
	 */
	public void setPixels(IntRectangle area, int[] pixels)
	{
		writePixels(area, pixels);
	}

	/**
	 * Gets the ARGB pixels of an area.
	 */
	public int[] getArgbPixels(IntRectangle area)
	{
		return loadPixels(area);
	}

	/**
	 * Sets the embedded ICC profile of the image (kept as the preview stream).
	 */
	public void setIccProfile(IccProfile value)
	{
		setPreviewStream(value);
	}
}
