/*
 * Relays each write warning, with its image index, to the owning BmpImageWriter's
 * processWarningOccurred and drops the ImageWriter that raised it.
 */
package com.aspose.email.internal.bx;

import javax.imageio.ImageWriter;
import javax.imageio.event.IIOWriteWarningListener;

class WriteWarningForwarder implements IIOWriteWarningListener{
	final BmpImageWriter owner;
	
	WriteWarningForwarder(BmpImageWriter bmpWriter) {owner=bmpWriter;};
	
	@Override
	public void warningOccurred(ImageWriter source, int imageIndex, String warning) {
		owner.processWarningOccurred(imageIndex, warning);
		
	}
}
