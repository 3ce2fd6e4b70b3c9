/*
 * Adapts a GifImage to the PixelSource interface by forwarding each request to the image's frame
 * field. The field is read again on every call, so a frame change on the image takes effect at
 * once.
 */
package com.aspose.email.internal.gif2;

import com.aspose.email.internal.exceptions.ImageOperationException;
import com.aspose.email.internal.geometry.ColorModelInfo;
import com.aspose.email.internal.geometry.IntRectangle;
import com.aspose.email.internal.imaging.FrameSink;
import com.aspose.email.internal.pixels.IntPixelConsumer;
import com.aspose.email.internal.pixels.PixelSource;

class FrameSource implements PixelSource
{
	/**
	 * The owning image. Only a reference is kept here, and the frame is looked up through it on
	 * every call.
	 */
	private final GifImage image;

	public FrameSource(GifImage image)
	{
		this.image = image;
	}

	@Override
	public boolean isRawDataAvailable()
	{
		return image.frame.isRawDataAvailable();
	}

	@Override
	public ColorModelInfo getRawColorModel()
	{
		return image.frame.getRawColorModel();
	}

	@Override
	public void loadPixels(IntRectangle rect, IntPixelConsumer dest)
	{
		if (image.frame == null)
		{
			throw new ImageOperationException("Cannot load pixels as no active GIF frame exists. Select an active frame first.");
		}
		else
		{
			image.frame.loadPixels(rect.copy(), dest);
		}
	}

	@Override
	public void loadRawData(IntRectangle rectangle, ColorModelInfo destInfo, FrameSink sink)
	{
		image.frame.loadRawData(rectangle.copy(), destInfo, sink);
	}
}
