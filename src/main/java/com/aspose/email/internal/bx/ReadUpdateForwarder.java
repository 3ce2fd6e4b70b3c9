/*
 * Relays pass-start, update and pass-complete events from another ImageReader to the matching
 * process methods of the owning BmpImageReader. The source reader argument is dropped. Thumbnail
 * events do nothing.
 */
package com.aspose.email.internal.bx;

import java.awt.image.BufferedImage;

import javax.imageio.ImageReader;
import javax.imageio.event.IIOReadUpdateListener;

/**
 * Forwards image read updates to the owning reader; thumbnail updates are ignored.
 *
 */
class ReadUpdateForwarder implements IIOReadUpdateListener {

	final BmpImageReader owner;
	
	ReadUpdateForwarder(BmpImageReader bmpReader){owner=bmpReader;}
	
	@Override
	public void imageUpdate(ImageReader source, BufferedImage theImage, int minX, int minY, int width, int height,
			int periodX, int periodY, int[] bands) {
		// Region, period and band arguments pass through unchanged, so the owner reports exactly
		// what the delegate decoded.
		owner.processImageUpdate(theImage, minX, minY, width, height, periodX, periodY, bands);
	}

	@Override
	public void passComplete(ImageReader source, BufferedImage theImage) {
		owner.processPassComplete(theImage);
	}

	@Override
	public void passStarted(ImageReader source, BufferedImage theImage, int pass, int minPass, int maxPass, int minX,
			int minY, int periodX, int periodY, int[] bands) {
		owner.processPassStarted(theImage, pass, minPass, maxPass, minX, minY, periodX, periodY, bands);

	}

	/**
	 * Thumbnail events are dropped, so the owner's listeners get no thumbnail pass or update
	 * notices.
	 */
	@Override
	public void thumbnailPassComplete(ImageReader source, BufferedImage theThumbnail) {}

	@Override
	public void thumbnailPassStarted(ImageReader source, BufferedImage theThumbnail, int pass, int minPass, int maxPass,
			int minX, int minY, int periodX, int periodY, int[] bands) {

	}

	@Override
	public void thumbnailUpdate(ImageReader source, BufferedImage theThumbnail, int minX, int minY, int width,
			int height, int periodX, int periodY, int[] bands) {}

}
