/*
 * A render callback that hands every incoming frame, together with its graphics context, to the
 * pixel image to be written as a record.
 */
package com.aspose.email.internal.drawing2;

import com.aspose.email.internal.frames.ImageFrame;
import com.aspose.email.internal.imaging3.FrameOptions;
import com.aspose.email.internal.imaging3.PixelImage;

class ImageFrameCallbackAlt extends RenderCallback
{
	final FrameWriterOwner owner;
	ImageFrameCallbackAlt(FrameWriterOwner renderer)
	{
		this.owner = renderer;
	}

	@Override
	public boolean invoke(PixelImage img, ImageFrame frame, Graphics g, FrameOptions options)
	{
		// The record type is read from the frame itself, so each frame is written under its own
		// type.
		img.writeRecord(frame.getType(), frame, g);
		return true;
	}
}
