/*
 * Encodes one image per write call as BMP, choosing one of two BmpWriter routines by the sample
 * size of band 0. The resolution comes from image properties. The output must be either an
 * ImageOutputStream, used as is, or a Stream, which is wrapped in a temporary ImageOutputStream
 * that this writer closes afterwards; any other type is refused. Every metadata method returns
 * null, and the only progress events sent are image started and image complete.
 */
package com.aspose.email.internal.bx;

import com.aspose.email.system.io.Stream;

import java.awt.image.BufferedImage;
import java.awt.image.RenderedImage;
import java.io.IOException;
import java.io.OutputStream;

import javax.imageio.IIOImage;
import javax.imageio.ImageIO;
import javax.imageio.ImageTypeSpecifier;
import javax.imageio.ImageWriteParam;
import javax.imageio.ImageWriter;
import javax.imageio.metadata.IIOMetadata;
import javax.imageio.spi.ImageWriterSpi;
import javax.imageio.stream.ImageOutputStream;

/**
 * Writes images as BMP files with BmpWriter. The output may be an image output stream or a
 * Stream. The resolution comes from the image's "dpiX" and "dpiY" properties, 96 by default;
 * images with more than 8 bits per sample keep their raster data.
 */
public class BmpImageWriter extends ImageWriter
{
	private static final int DEFAULT_DPI = 96;

	public BmpImageWriter(ImageWriterSpi originatingProvider)
	{
		super(originatingProvider);
	}

	@Override
	public IIOMetadata getDefaultStreamMetadata(ImageWriteParam param)
	{
		// BMP has no stream metadata.
		return null;
	}

	@Override
	public IIOMetadata getDefaultImageMetadata(ImageTypeSpecifier imageType, ImageWriteParam param)
	{
		// The header is built from the image itself, so there is no metadata object.
		return null;
	}

	/**
	 * No conversion is offered, because this writer has no metadata type to convert into.
	 */
	@Override
	public IIOMetadata convertStreamMetadata(IIOMetadata inData, ImageWriteParam param)
	{
		return null;
	}

	@Override
	public IIOMetadata convertImageMetadata(IIOMetadata inData, ImageTypeSpecifier imageType, ImageWriteParam param)
	{
		return null;
	}

	@Override
	public void write(IIOMetadata streamMetadata, IIOImage image, ImageWriteParam param) throws IOException
	{
		// These checks run before the started event, so a missing output or image fails without
		// any progress events.
		Object out = getOutput();
		if (out == null)
			throw new IllegalStateException("output == null!");
		if (image == null)
			throw new IllegalArgumentException("image == null!");
		RenderedImage rendered = image.getRenderedImage();
		processImageStarted(0);
		ImageOutputStream stream;
		boolean own = false;
		if (out instanceof ImageOutputStream)
		{
			stream = (ImageOutputStream)out;
		}
		else if (out instanceof Stream)
		{
			final Stream target = (Stream)out;
			// This byte-level adapter writes onto the Stream. Its close is OutputStream's
			// inherited no-op.
			stream = ImageIO.createImageOutputStream(new OutputStream()
			{
				@Override
				public void write(int b)
				{
					target.writeByte((byte)b);
				}

				@Override
				public void write(byte[] b, int off, int len)
				{
					target.write(b, off, len);
				}
			});
			// Marks the wrapper as created here, so the finally block closes it, while a
			// caller-supplied ImageOutputStream is left open.
			own = true;
		}
		else
		{
			throw new IllegalArgumentException("Illegal output type!");
		}
		try
		{
			int xdpi = dpi(rendered, "dpiX");
			int ydpi = dpi(rendered, "dpiY");
			// A band-0 sample wider than 8 bits, for example 16-bit gray, takes the raster path.
			// Samples of 8 bits or fewer use the regular bitmap path.
			if (rendered.getSampleModel().getSampleSize(0) > 8)
				BmpWriter.writeRasterBitmap(rendered, xdpi, ydpi, stream);
			else
				BmpWriter.writeBitmap(rendered, xdpi, ydpi, stream);
			// The stream is flushed before the wrapper may be closed, so every byte reaches the
			// output.
			stream.flush();
		}
		finally
		{
			if (own)
				stream.close();
		}
		// This event is sent only when writing succeeds; an exception skips it.
		processImageComplete();
	}

	private static int dpi(RenderedImage image, String name)
	{
		// Only a BufferedImage carries properties here. Any other RenderedImage gets 96.
		if (image instanceof BufferedImage)
		{
			Object value = ((BufferedImage)image).getProperty(name);
			// The Number must have intValue above 0, so 0.5 falls back to 96. Accepted values are
			// rounded, so 299.7 gives 300.
			if (value instanceof Number && ((Number)value).intValue() > 0)
				return (int)Math.round(((Number)value).doubleValue());
		}
		return DEFAULT_DPI;
	}

	/**
	 * Like the warning override below, this only calls super. It makes the protected method
	 * callable from classes in this package.
	 */
	@Override
	protected void processImageProgress(float percentageDone)
	{
		super.processImageProgress(percentageDone);
	}

	@Override
	protected void processWarningOccurred(int imageIndex, String warning)
	{
		super.processWarningOccurred(imageIndex, warning);
	}
}
