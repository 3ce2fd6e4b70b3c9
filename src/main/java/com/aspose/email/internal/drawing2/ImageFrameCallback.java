/*
 * A render callback that writes each frame it receives into the pixel image as a record, using the
 * frame's own type.
 */
package com.aspose.email.internal.drawing2;

import com.aspose.email.internal.frames.ImageFrame;
import com.aspose.email.internal.imaging3.FrameOptions;
import com.aspose.email.internal.imaging3.PixelImage;

class ImageFrameCallback extends RenderCallback
{
	final FrameWriterOwner owner;
	ImageFrameCallback(FrameWriterOwner renderer)
	{
		this.owner = renderer;
	}

	@Override
	public boolean invoke(PixelImage img, ImageFrame frame, Graphics g, FrameOptions options)
	{
		img.writeRecord(frame.getType(), frame, g);
		// Returns true on every call, after the write.
		return true;
	}
}
