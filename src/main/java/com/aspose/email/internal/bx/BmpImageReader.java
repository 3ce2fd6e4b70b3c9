/*
 * Adapts the first BMP ImageReader that ImageIO offers into a reader of its own. Every query and
 * read call goes straight to that inner reader. Three listeners attached at construction re-raise
 * the inner reader's events through this reader's protected process methods, so listeners
 * registered on this reader receive them. setInput must come before any query: it sets the input
 * of both the outer and the inner reader, converting a Stream into an ImageInputStream first.
 */
package com.aspose.email.internal.bx;

import com.aspose.email.system.io.Stream;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.util.Iterator;

import javax.imageio.ImageIO;
import javax.imageio.ImageReadParam;
import javax.imageio.ImageReader;
import javax.imageio.ImageTypeSpecifier;
import javax.imageio.metadata.IIOMetadata;
import javax.imageio.spi.ImageReaderSpi;
import javax.imageio.stream.ImageInputStream;

/**
 * Reads BMP images through the platform's BMP reader, forwarding its progress, updates and
 * warnings as this reader's own. The input may be an image input stream or a Stream.
 */
public class BmpImageReader extends ImageReader
{
	private final ImageReader inner;

	public BmpImageReader(ImageReaderSpi originatingProvider)
	{
		super(originatingProvider);
		// If no BMP reader is registered, construction fails with IllegalStateException.
		Iterator<ImageReader> readers = ImageIO.getImageReadersByFormatName("bmp");
		if (!readers.hasNext())
			throw new IllegalStateException("No BMP reader is available.");
		this.inner = readers.next();
		// The listeners are attached once, here, so they stay in place across later setInput
		// calls.
		this.inner.addIIOReadProgressListener(new ReadProgressForwarder(this));
		this.inner.addIIOReadUpdateListener(new ReadUpdateForwarder(this));
		this.inner.addIIOReadWarningListener(new ReadWarningForwarder(this));
	}

	@Override
	public void setInput(Object input, boolean seekForwardOnly, boolean ignoreMetadata)
	{
		// The outer reader also records the original input, so getInput returns what the caller
		// passed rather than the converted stream.
		super.setInput(input, seekForwardOnly, ignoreMetadata);
		Object source = input;
		if (input instanceof Stream)
		{
			try
			{
				// A Stream is read through its InputStream view. Because setInput declares no
				// checked exceptions, an IOException here is rethrown as IllegalArgumentException,
				// keeping its cause.
				source = ImageIO.createImageInputStream(((Stream)input).toInputStream());
			}
			catch (IOException e)
			{
				throw new IllegalArgumentException(e.getMessage(), e);
			}
		}
		inner.setInput(source, seekForwardOnly, ignoreMetadata);
	}

	@Override
	public int getNumImages(boolean allowSearch) throws IOException
	{
		return inner.getNumImages(allowSearch);
	}

	@Override
	public int getWidth(int imageIndex) throws IOException
	{
		return inner.getWidth(imageIndex);
	}

	@Override
	public int getHeight(int imageIndex) throws IOException
	{
		return inner.getHeight(imageIndex);
	}

	@Override
	public Iterator<ImageTypeSpecifier> getImageTypes(int imageIndex) throws IOException
	{
		return inner.getImageTypes(imageIndex);
	}

	@Override
	public IIOMetadata getStreamMetadata() throws IOException
	{
		return inner.getStreamMetadata();
	}

	@Override
	public IIOMetadata getImageMetadata(int imageIndex) throws IOException
	{
		return inner.getImageMetadata(imageIndex);
	}

	@Override
	public BufferedImage read(int imageIndex, ImageReadParam param) throws IOException
	{
		return inner.read(imageIndex, param);
	}

	@Override
	public void abort()
	{
		// Both readers are flagged: the outer one so abortRequested reports the abort, and the
		// inner one so a running read can stop.
		super.abort();
		inner.abort();
	}

	@Override
	public void dispose()
	{
		// The inner reader is released first, then this reader's own state.
		inner.dispose();
		super.dispose();
	}

	/**
	 * This and the following process overrides add no behaviour. They exist so that classes in
	 * this package, such as the forwarding listeners, can call these protected ImageReader methods
	 * on this reader.
	 */
	@Override
	protected void processImageProgress(float percentageDone)
	{
		super.processImageProgress(percentageDone);
	}

	@Override
	protected void processImageUpdate(BufferedImage theImage, int minX, int minY, int width, int height,
			int periodX, int periodY, int[] bands)
	{
		super.processImageUpdate(theImage, minX, minY, width, height, periodX, periodY, bands);
	}

	@Override
	protected void processPassComplete(BufferedImage theImage)
	{
		super.processPassComplete(theImage);
	}

	@Override
	protected void processPassStarted(BufferedImage theImage, int pass, int minPass, int maxPass, int minX,
			int minY, int periodX, int periodY, int[] bands)
	{
		super.processPassStarted(theImage, pass, minPass, maxPass, minX, minY, periodX, periodY, bands);
	}

	@Override
	protected void processWarningOccurred(String warning)
	{
		super.processWarningOccurred(warning);
	}
}
