/*
 * Decodes a single JPEG from a library Stream for javax.imageio. The header is parsed lazily by
 * ensureLoaded on the first query and cached; size, image type and metadata then come from the
 * parsed JpegImage. read picks a destination BufferedImage, swaps the image's codec for an
 * ImageTileRenderer that decodes into it, and adds dpi properties through ImageMetadataHelper.
 */
package com.aspose.email.internal.imageio;

import com.aspose.email.internal.geometry.IccProfiles;
import com.aspose.email.internal.geometry.OffsetStream;
import com.aspose.email.internal.geometry.PixelFormat;
import com.aspose.email.internal.imagecodec.ImageCropper;
import com.aspose.email.internal.colormodel.ImageTypeFactory;
import com.aspose.email.internal.imaging.ImageMetadataHelper;
import com.aspose.email.internal.jpeg.JpegCodec;
import com.aspose.email.internal.jpeg.JpegImage;
import com.aspose.email.internal.jpeg5.JpegMetadataReader;
import com.aspose.email.internal.contracts.StringFormatter;
import com.aspose.email.system.exceptions.ArgumentException;
import com.aspose.email.system.io.Stream;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;

import javax.imageio.ImageReadParam;
import javax.imageio.ImageReader;
import javax.imageio.ImageTypeSpecifier;
import javax.imageio.metadata.IIOMetadata;
import javax.imageio.spi.ImageReaderSpi;
import javax.imageio.stream.ImageInputStream;

/// <summary>
/// A javax.imageio ImageReader that can decode JPEGs from regular
/// <see cref="System.IO.Stream"/> objects.
/// </summary>
public class StreamJpegReader extends ImageReader
{
	private Stream input = null;
	/**
	 * Parsed JPEG, filled once by ensureLoaded and shared by every later query.
	 */
	private JpegImage jpeg = null;
	/**
	 * Becomes true only after a successful parse, so a failed parse is attempted again on the next
	 * call.
	 */
	private boolean loaded = false;

	public StreamJpegReader(final ImageReaderSpi originatingProvider) {
		super(originatingProvider);
	}

	/**
	 * Sets a Stream object to use as the source for decoding JPEG files.
	 * The "input" must be a Stream, or a
	 * javax.imageio.stream.ImageInputStream that can provide System.IO
	 * wrapper. Other input types will cause an IllegalArgumentException to be
	 * thrown.
	 */
	@Override
	public void setInput(final Object input) {
		if (input instanceof Stream) {
			this.input = (Stream)input;
		}
		else if (input instanceof ImageInputStream) {
			try {
				// An ImageInputStream that cannot be converted leaves input null, which is
				// reported below as an incorrect input type.
				this.input = ImageCropper.toStream((ImageInputStream)input);
			} catch (IOException e) {
				this.input = null;
			}
		}

		if (this.input == null)
			throw new IllegalArgumentException("Incorrect input type!");
	}

	/*
	 * Automatically loads the file upon first request.
	 */
	private void ensureLoaded() throws IOException
	{
		if (!this.loaded)
		{
			if (this.input == null)
				throw new IllegalArgumentException("input object was not set");

			final OffsetStream safeInput = new OffsetStream(this.input);
			final JpegMetadataReader reader = new JpegMetadataReader();
			this.jpeg = (JpegImage)reader.parse(safeInput, null);

			if (this.jpeg == null)
				throw new IOException("Unable to read jpeg Image");

			// we use internal profiles as default one
			this.jpeg.getSettings().setQuality(100);
			// For sample factor 2, missing thumbnail and preview streams are filled with the RSWOP
			// and sRGB profiles; getImageTypes builds the CMYK type from them, and JpegImageWriter
			// reuses them as tables.
			if (this.jpeg.getSettings().getSampleFactor() == 2)
			{
				if (this.jpeg.getThumbnailStream() == null)
					this.jpeg.setThumbnailStream(IccProfiles.loadRswopProfile());

				if (this.jpeg.getPreviewStream() == null)
					this.jpeg.setPreviewStream(IccProfiles.loadSRgbProfile());
			}

			if (this.jpeg.getSettings().getSampleFactor() == 3)
				this.jpeg.setProgressive(true);

			this.loaded = true;
		}
	}

	@Override
	public int getNumImages(final boolean allowSearch) throws IOException
	{
		this.ensureLoaded();
		// Always one image; checkImageIndex rejects only negative indices, so any non-negative
		// index reads this same image.
		return 1;
	}

	@Override
	public int getWidth(final int imageIndex) throws IOException
	{
		this.checkImageIndex(imageIndex);
		this.ensureLoaded();
		return this.jpeg.getWidth();
	}

	@Override
	public int getHeight(final int imageIndex) throws IOException
	{
		this.checkImageIndex(imageIndex);
		this.ensureLoaded();
		return this.jpeg.getHeight();
	}

	@Override
	public Iterator getImageTypes(final int imageIndex) throws IOException
	{
		this.checkImageIndex(imageIndex);
		this.ensureLoaded();
		final ArrayList list = new ArrayList(1);

		// Exactly one type per sample factor: 0 gives 8-bit grayscale, 1 and 4 give 3-byte BGR,
		// and 2 and 3 give the CMYK or YCCK types only with native support, BGR otherwise; for
		// example, factor 2 without native support yields TYPE_3BYTE_BGR. Other values throw
		// ArgumentException.
		switch (this.jpeg.getSettings().getSampleFactor()) {
		case 0:  // bw
			list.add(ImageTypeFactory.createGrayscale(8));
			break;
		case 1:
			list.add(ImageTypeSpecifier.createFromBufferedImageType(BufferedImage.TYPE_3BYTE_BGR));
			break;
		case 2:  // cmyk
			if (ImageMetadataHelper.isInvertedCmyk(this.jpeg))
			{
				list.add(ImageTypeFactory.createFromIccProfiles(this.jpeg.getThumbnailStream(),
						this.jpeg.getPreviewStream()));
			}
			else
				// standard format
				list.add(ImageTypeSpecifier.createFromBufferedImageType(BufferedImage.TYPE_3BYTE_BGR));
			break;
		case 3:  // ycck
			if (ImageMetadataHelper.isYcckFormat(this.jpeg))
			{
				list.add(ImageTypeFactory.createYcck());
			}
			else
				// standard format
				list.add(ImageTypeSpecifier.createFromBufferedImageType(BufferedImage.TYPE_3BYTE_BGR));
			break;
		case 4:
			list.add(ImageTypeSpecifier.createFromBufferedImageType(BufferedImage.TYPE_3BYTE_BGR));
			break;
		default:
			throw new ArgumentException(StringFormatter.format("Jpeg Compression {0} is not supported",
					new Object[] { this.jpeg.getSettings().getSampleFactor() }));
		}

		return list.iterator();
	}

	@Override
	public IIOMetadata getStreamMetadata()
	{
		return null;
	}

	@Override
	public IIOMetadata getImageMetadata(final int index) throws IOException
	{
		this.checkImageIndex(index);
		this.ensureLoaded();
		return new JpegMetadata(this.jpeg);
	}

	@Override
	public BufferedImage read(final int imageIndex, final ImageReadParam param) throws IOException
	{
		this.checkImageIndex(imageIndex);
		this.ensureLoaded();
		// getDestination chooses the target from param and the single listed type, sized to the
		// whole image.
		final BufferedImage image = getDestination(param, this.getImageTypes(imageIndex), this.getWidth(imageIndex),
				this.getHeight(imageIndex));

		// Ordinary images are decoded as 24-bit RGB, while native CMYK or YCCK images keep the
		// JpegImage's own pixel format. On a repeated read the current codec is already an
		// ImageTileRenderer, itself a JpegCodec, so the cast holds and the new renderer takes over
		// its source and image.
		if (!ImageMetadataHelper.isInvertedCmyk(jpeg) && !ImageMetadataHelper.isYcckFormat(jpeg))
			this.jpeg.setCodec(new ImageTileRenderer((JpegCodec)this.jpeg.getCodec(), PixelFormat.rgb24Bpp(), image));
		else
			this.jpeg.setCodec(new ImageTileRenderer((JpegCodec)this.jpeg.getCodec(), jpeg.getPixelFormat(), image));

		this.jpeg.setOutputMode(this.jpeg.getOutputMode());
		// Returns a new BufferedImage over the same raster when dpi or format properties apply,
		// otherwise the destination itself.
		return ImageMetadataHelper.withResolution(image, this.jpeg);
	}

	private void checkImageIndex(final int index)
	{
		if (index < 0)
			throw new IndexOutOfBoundsException("imageIndex < 0!");
	}
}
