/*
 * Implements every IIOReadProgressListener method as a no-op, so subclasses override only the
 * events they want to act on.
 */
package com.aspose.email.internal.bx;

import javax.imageio.ImageReader;
import javax.imageio.event.IIOReadProgressListener;

/**
 * Read progress listener that ignores all events.
 */
class ReadProgressAdapter implements IIOReadProgressListener {

	/**
	 * Set once by the constructor; no method in this class reads it.
	 */
	final BmpImageReader owner;
	
	ReadProgressAdapter(BmpImageReader bmpReader){owner=bmpReader;}
	@Override
	public void imageComplete(ImageReader source) {}

	@Override
	public void imageProgress(ImageReader source, float percentageDone) {}

	@Override
	public void imageStarted(ImageReader source, int imageIndex) {}

	@Override
	public void thumbnailComplete(ImageReader source) {}

	@Override
	public void thumbnailProgress(ImageReader source, float percentageDone) {}

	@Override
	public void thumbnailStarted(ImageReader source, int imageIndex, int thumbnailIndex) {}

	@Override
	public void sequenceComplete(ImageReader source) {}

	@Override
	public void sequenceStarted(ImageReader source, int minIndex) {}

	@Override
	public void readAborted(ImageReader source) {}
	
}
