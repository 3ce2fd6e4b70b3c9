/*
 * Implements every IIOWriteProgressListener callback as a no-op and keeps the BmpImageWriter it
 * was built for. A subclass can then override only the events it needs and reach that writer
 * through the field.
 */
package com.aspose.email.internal.bx;

import javax.imageio.ImageWriter;
import javax.imageio.event.IIOWriteProgressListener;

/**
 * Write progress listener that ignores all events; subclasses forward the ones they need.
 */
class WriteProgressAdapter implements IIOWriteProgressListener {
	/**
	 * The field is package-visible, so subclasses can forward events to this writer.
	 */
	final BmpImageWriter writer;

	WriteProgressAdapter(BmpImageWriter bmpWriter) {writer=bmpWriter;}
	@Override
	public void imageStarted(ImageWriter source, int imageIndex) {}
	@Override
	public void imageProgress(ImageWriter source, float percentageDone) {}
	@Override
	public void imageComplete(ImageWriter source) {}
	@Override
	public void thumbnailStarted(ImageWriter source, int imageIndex, int thumbnailIndex) {}
	@Override
	public void thumbnailProgress(ImageWriter source, float percentageDone) {}
	@Override
	public void thumbnailComplete(ImageWriter source) {}
	@Override
	public void writeAborted(ImageWriter source) {}
}
