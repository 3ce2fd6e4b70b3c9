/*
 * Passes image progress percentages from another reader on to the owning BmpImageReader; every
 * other progress event stays a no-op from ReadProgressAdapter.
 */
package com.aspose.email.internal.bx;

import javax.imageio.ImageReader;

class ReadProgressForwarder extends  ReadProgressAdapter{

	final BmpImageReader owner2;
	
	ReadProgressForwarder(BmpImageReader bmpReader) {
		super(bmpReader);
		owner2=bmpReader;
	}

	@Override
	public void imageProgress(ImageReader source, float percentageDone) {
		owner2.processImageProgress(percentageDone);
	}
	
}
