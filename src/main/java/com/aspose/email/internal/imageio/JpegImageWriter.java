/*
 * Encodes an image to JPEG on a Stream as an ImageIO writer. write first turns the IIOImage into a
 * JpegImage through toJpeg. That JpegImage is either built fresh from ARGB pixels, or reused from
 * JpegMetadata with its pixels replaced. toJpeg then fills JFIF density from the image's dpi
 * properties. write picks save options, applies any quality found in the encoderParameters
 * property and hands everything to ImageEncoder. setOutput must be given a Stream before write is
 * called.
 */
package com.aspose.email.internal.imageio;

import com.aspose.email.internal.colorconvert.YcckConverter;
import com.aspose.email.internal.geometry.IntRectangle;
import com.aspose.email.internal.imagecodec.ImageCropper;
import com.aspose.email.internal.pixelbuffer.BufferedImageConverter;
import com.aspose.email.internal.jpeg.ImageOutput;
import com.aspose.email.internal.jpeg.JfifHeader;
import com.aspose.email.internal.jpeg.JpegImage;
import com.aspose.email.internal.imaging4.JpegSaveOptions;
import com.aspose.email.system.exceptions.InvalidOperationException;
import com.aspose.email.system.io.Stream;

import java.awt.image.BufferedImage;
import java.awt.image.DataBufferByte;
import java.awt.image.RenderedImage;

import javax.imageio.IIOImage;
import javax.imageio.ImageTypeSpecifier;
import javax.imageio.ImageWriteParam;
import javax.imageio.ImageWriter;
import javax.imageio.metadata.IIOMetadata;
import javax.imageio.spi.ImageWriterSpi;

public class JpegImageWriter extends ImageWriter
{
	/**
	 * Compared with the first element of each encoderParameters entry; a match takes that entry's
	 * second element as the quality.
	 */
	private final String encoderParamGuid = "1d5be4b5-fa4a-452d-9cdd-5db35105e7eb";
	/**
	 * Set only by setOutput; while it is null, write throws InvalidOperationException.
	 */
	private Stream output;

	public JpegImageWriter(final ImageWriterSpi originatingProvider)
	{
		super(originatingProvider);
	}

	/* (non-Javadoc)
	 * @see javax.imageio.ImageWriter#setOutput(java.lang.Object)
	 */
	@Override
	public void setOutput(final Object output)
	{
		// Only a Stream is stored. Any other object is ignored while no stream is set, and
		// rejected once one is, which keeps the earlier stream.
		if (output instanceof Stream) {
			this.output = (Stream) output;
			return;
		}

		if (this.output != null)
			throw new IllegalArgumentException("Illegal output type!");
	}

	/* (non-Javadoc)
	 * @see javax.imageio.ImageWriter#getDefaultStreamMetadata(javax.imageio.ImageWriteParam)
	 */
	@Override
	public IIOMetadata getDefaultStreamMetadata(final ImageWriteParam param)
	{
		return null;
	}

	/* (non-Javadoc)
	 * @see javax.imageio.ImageWriter#getDefaultImageMetadata(javax.imageio.ImageTypeSpecifier, javax.imageio.ImageWriteParam)
	 */
	@Override
	public IIOMetadata getDefaultImageMetadata(final ImageTypeSpecifier imageType, final ImageWriteParam param)
	{
		return new JpegMetadata(null);
	}

	/* (non-Javadoc)
	 * @see javax.imageio.ImageWriter#convertStreamMetadata(javax.imageio.metadata.IIOMetadata, javax.imageio.ImageWriteParam)
	 */
	@Override
	public IIOMetadata convertStreamMetadata(final IIOMetadata inData, final ImageWriteParam param)
	{
		return null;
	}

	/* (non-Javadoc)
	 * @see javax.imageio.ImageWriter#convertImageMetadata(javax.imageio.metadata.IIOMetadata, javax.imageio.ImageTypeSpecifier, javax.imageio.ImageWriteParam)
	 */
	@Override
	public IIOMetadata convertImageMetadata(final IIOMetadata inData, final ImageTypeSpecifier imageType, final ImageWriteParam param)
	{
		return null;
	}

	@Override
	public void write(final IIOMetadata streamMetadata, final IIOImage image, final ImageWriteParam param)
	{
		if (this.output == null)
			throw new InvalidOperationException("output == null!");

		if (image == null)
			throw new IllegalArgumentException("image == null!");

		final JpegImage jpeg = this.toJpeg(image);
		final ImageOutput imageOutput = new ImageOutput(this.output);
		try
		{
			imageOutput.begin();

			JpegSaveOptions settings;
			// Images with no stored settings get fresh defaults. Otherwise the JpegImage's own
			// options are reused, with its chrominance and luminance tables set from its thumbnail
			// and preview streams.
			if (jpeg.getSettings() == null)
				settings = new JpegSaveOptions();
			else
			{
				settings = jpeg.getSettings();
				settings.setChrominanceTable(jpeg.getThumbnailStream());
				settings.setLuminanceTable(jpeg.getPreviewStream());
			}

			// The quality from encoder parameters is applied after the settings are chosen, so it
			// replaces any quality carried in reused settings.
			this.applyEncoderParameters(image.getRenderedImage(), settings);
			ImageEncoder.encode(jpeg, imageOutput.getStream(), jpeg.getJfifHeader(), jpeg.getExifData(), settings);
		}
		finally
		{
			// dispose is in finally, so the ImageOutput is released even when encoding throws.
			imageOutput.dispose();
		}
	}

	/**
	 * Metadata that is null or not JpegMetadata yields a new JpegImage. JpegMetadata instead
	 * supplies its stored JpegImage, whose settings and EXIF data carry over while its pixels are
	 * replaced over the whole width by height rectangle. Both paths cast to BufferedImage.
	 */
	private JpegImage toJpeg(final IIOImage image)
	{
		final RenderedImage innerImage = image.getRenderedImage();
		final IIOMetadata imageMetadata = image.getMetadata();
		final int iWidth = innerImage.getWidth();
		final int iHeight = innerImage.getHeight();
		final JpegImage jpeg;
		if (imageMetadata == null || !(imageMetadata instanceof JpegMetadata))
		{
			final int[] pixels = BufferedImageConverter.toArgbPixels((BufferedImage) innerImage);
			jpeg = new JpegImage(iWidth, iHeight, pixels);
		}
		else
		{
			jpeg = ((JpegMetadata) imageMetadata).getJpeg();
			final int[] pixels = this.convertPixels((BufferedImage) innerImage, jpeg);
			jpeg.setPixels(new IntRectangle(0, 0, iWidth, iHeight), pixels);
		}

		// Runs on both paths, so dpi properties on the image override the density in a reused JFIF
		// header.
		jpeg.setJfifHeader(this.buildDpiInfo(jpeg, innerImage));
		return jpeg;
	}

	private void applyEncoderParameters(final RenderedImage innerImage, final JpegSaveOptions settings)
	{
		// The property is read as an Object[] of Object[] pairs {id, Integer quality}. Pairs with
		// another id are skipped, and if several match, the last one wins.
		final Object oEncoderParams = innerImage.getProperty("encoderParameters");
		if (!oEncoderParams.equals(BufferedImage.UndefinedProperty))
		{
			for (final Object param : (Object[])oEncoderParams)
			{
				final Object[] paramArray = (Object[])param;
				if (paramArray[0].toString().equals(this.encoderParamGuid))
					settings.setQuality((Integer)paramArray[1]);
			}
		}
	}

	private JfifHeader buildDpiInfo(final JpegImage jpeg, final RenderedImage img)
	{
		JfifHeader jfif;
		// Reuses the image's header when it has one, so fields other than density keep their
		// values.
		if ((jfif = jpeg.getJfifHeader()) == null)
			jfif = new JfifHeader();

		final Object xProperty = img.getProperty("dpiX");
		final Object yProperty = img.getProperty("dpiY");
		// The Float dpi is truncated to a short, so 96.7f is stored as 96.
		if (xProperty != BufferedImage.UndefinedProperty)
			jfif.setXDensity(((Float)xProperty).shortValue());

		if (yProperty != BufferedImage.UndefinedProperty)
			jfif.setYDensity(((Float)yProperty).shortValue());

		// Units become 1 when either axis was given, which in JFIF means dots per inch.
		if (xProperty != BufferedImage.UndefinedProperty
				|| yProperty != BufferedImage.UndefinedProperty)
			jfif.setDensityUnits((byte)1);

		return jfif;
	}

	private int[] convertPixels(final BufferedImage image, final JpegImage jpeg)
	{
		final int width = image.getWidth();
		final int height = image.getHeight();

		// The raster is read as four bytes per pixel, in C, M, Y, K order, and each byte is
		// inverted. For example, bytes {0, 255, 128, 10} give c=255, m=0, yy=127, k=245, packed as
		// 0xFF007FF5.
		if (isInvertedCmyk(jpeg))
		{
			final int[] pixels = new int[width * height];
			final DataBufferByte db = (DataBufferByte)image.getRaster().getDataBuffer();
			final byte[] bytes = db.getData();

			int pos = 0;
			int i = 0;
			for (int y = 0; y < height; y++) {
				for (int x = 0; x < width; x++) {
					// invert each component
					final int c = 255 - (bytes[i++] & 0xff);
					final int m = 255 - (bytes[i++] & 0xff);
					final int yy = 255 - (bytes[i++] & 0xff);
					final int k = 255 - (bytes[i++] & 0xff);

					pixels[pos++] = (c << 24) | (m << 16) | (yy << 8) | k;
				}
			}

			return pixels;
		}

		// Inverts the four bytes the same way, runs them through YcckConverter and packs its four
		// outputs with the first in the top byte.
		if (isYcckFormat(jpeg))
		{
			final YcckConverter ycckConverter = new YcckConverter();
			final int[] pixels = new int[width * height];
			final DataBufferByte db = (DataBufferByte)image.getRaster().getDataBuffer();
			final byte[] bytes = db.getData();

			int pos = 0;
			int i = 0;

			final byte[] input = new byte[4];
			final byte[] output = new byte[4];

			for (int y = 0; y < height; y++) {
				for (int x = 0; x < width; x++)
				{
					// invert each component
					input[0] = (byte)(255 - (bytes[i++] & 0xff));
					input[1] = (byte)(255 - (bytes[i++] & 0xff));
					input[2] = (byte)(255 - (bytes[i++] & 0xff));
					input[3] = (byte)(255 - (bytes[i++] & 0xff));

					ycckConverter.convert(input, 0, output, 0);

					pixels[pos++] = ((output[0] & 0xff) << 24) | ((output[1] & 0xff) << 16) | ((output[2] & 0xff) << 8) | (output[3] & 0xff);
					jpeg.getSettings().setSampleFactor(2);
				}
			}

			return pixels;
		}

		// Any other format takes the same ARGB conversion as images without JpegMetadata.
		return BufferedImageConverter.toArgbPixels(image);
	}

	/// <summary>
	/// Returns true in case of inverted CMYK format
	/// </summary>
	/// <param name="jpeg">Jpeg structure that provides information about image</param>
	/// <returns>true when cmyk is inverted</returns>
	protected static boolean isInvertedCmyk(final JpegImage jpeg)
	{
		// True only when native cropping is available and the sample factor is 2. Without native
		// support, both format checks are always false and convertPixels falls back to ARGB.
		if (ImageCropper.isNativeAvailable())
		{
			if (jpeg.getSettings().getSampleFactor() == 2)
				return true;
		}

		return false;
	}

	/// <summary>
	/// Returns true in case of YCCK format
	/// </summary>
	/// <param name="jpeg">Jpeg structure that provides information about image</param>
	/// <returns>true for YCCK format</returns>
	protected static boolean isYcckFormat(final JpegImage jpeg)
	{
		if (ImageCropper.isNativeAvailable())
		{
			if (jpeg.getSettings().getSampleFactor() == 3)
				return true;
		}

		return false;
	}

}
