/*
 * Passes image write progress percentages on to the owning BmpImageWriter; other progress events
 * keep WriteProgressAdapter's behavior.
 */
package com.aspose.email.internal.bx;

import javax.imageio.ImageWriter;

class WriteProgressForwarder extends WriteProgressAdapter {

	final BmpImageWriter owner;
	
	WriteProgressForwarder(BmpImageWriter bmpWriter) {super(bmpWriter); owner=bmpWriter;}

	@Override
	public void imageProgress(ImageWriter source, float percentageDone) {
		owner.processImageProgress(percentageDone);
	}
	
}
