package com.aspose.email.internal.drawing2;

import com.aspose.email.internal.metafile4.ImageFrame;
import com.aspose.email.internal.imaging3.FrameOptions;
import com.aspose.email.internal.imaging3.PixelImage;

/**
 * Render callback that writes each frame as a record at the frame's own index and always
 * continues.
 */
class ImageFrameCallback extends Graphics2.RenderCallback
{
	final ImageRenderer owner;
	ImageFrameCallback(ImageRenderer renderer)
	{
		this.owner = renderer;
	}

	@Override
	public boolean invoke(PixelImage img, ImageFrame frame, Graphics2 g, FrameOptions options)
	{
		// Returning true lets rendering go on to the next frame.
		img.writeRecord(frame.getRecordType(), frame, g);
		return true;
	}
}
