/*
 * Passes warning text raised by another ImageReader to the owning BmpImageReader's
 * processWarningOccurred, dropping the source reader argument.
 */
package com.aspose.email.internal.bx;

import javax.imageio.ImageReader;
import javax.imageio.event.IIOReadWarningListener;

class ReadWarningForwarder implements IIOReadWarningListener {

	final BmpImageReader owner;
	
	ReadWarningForwarder(BmpImageReader bmpReader) {owner=bmpReader;};
	
	@Override
	public void warningOccurred(ImageReader source, String warning) {
		owner.processWarningOccurred(warning);
	}

}
