package com.aspose.email.internal.wmfdraw;

import com.aspose.email.internal.bytes2.ByteReader;
import com.aspose.email.internal.metafile4.RenderContext;
import com.aspose.email.internal.render.BaseRenderer;

import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Shape;

/**
 * A string drawn at a point with the selected font, text colour and alignment (META_TEXTOUT).
 */
public final class SimpleTextOutRecord extends ShapeRecord {
	private com.aspose.email.internal.bmp.TextRecord text = new com.aspose.email.internal.bmp.TextRecord();

	public SimpleTextOutRecord() {
	}

	@Override
	public int getRecordType() {
		return 0x0521;
	}

	/**
	 * String length, the string padded to an even length, then y and x of the start point.
	 */
	@Override
	public void read(byte[] b, int off, int len) {
		int count = ByteReader.readShort(b, off) & 0xFFFF;
		off += 2;
		if (count > len - 2)
			count = Math.max(0, len - 2);
		byte[] data = new byte[count];
		System.arraycopy(b, off, data, 0, count);
		off += (count + 1) & ~1;
		text = new com.aspose.email.internal.bmp.TextRecord();
		text.setData(data);
		if (off + 4 <= b.length)
			text.setLocation(readPoint(b, off));
		else
			text.setLocation(new Point());
	}

	@Override
	public void write(BaseRenderer renderer, RenderContext context, int options) {
		Point location = text.getLocation();
		renderer.drawText(context, text, 0, 0f, location != null ? location.y : 0f);
	}
}
