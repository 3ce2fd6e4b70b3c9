/*
 * Decodes a record holding two signed 16-bit origin values followed by bitmap bytes. On write, it
 * adds an ImageBrush made from that bitmap to the renderer's objects before the base write runs.
 */
package com.aspose.email.internal.objectrecords2;

import com.aspose.email.internal.bmp.BmpImage;
import com.aspose.email.internal.bmp.ImageBrush;
import com.aspose.email.internal.bytes2.ByteReader;
import com.aspose.email.internal.records.WmfRecord;
import com.aspose.email.internal.render.BaseRenderer;
import com.aspose.email.internal.metafile4.RenderContext;

public abstract class GenericRecord extends WmfRecord {
	short originX;
	short originY;
	BmpImage payload;

	GenericRecord() {
	}

	@Override
	public void read(byte[] b, int off, int len) {
		// Each origin value is two bytes, so off advances by 2 after each read.
		this.originX = ByteReader.readShort(b, off);
		off += 2;
		this.originY = ByteReader.readShort(b, off);
		off += 2;
		this.payload = new BmpImage();
		// The bitmap is given len - 4 bytes, counted from the offset after the two origin
		// values.
		this.payload.setDibData(b, off, len - 4, false);
	}

	@Override
	public void write(BaseRenderer renderer, RenderContext context, int options)  {
		// A new brush is built on each call.
		renderer.addObject(new ImageBrush(this.payload.getImage()));
		super.write(renderer, context, options);
	}
}
