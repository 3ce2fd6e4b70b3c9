package com.aspose.email.internal.records;

import com.aspose.email.internal.bytes2.ByteReader;

import java.awt.Rectangle;

/**
 * A WMF record holding one rectangle. On the wire the edges come as bottom, right, top, left,
 * each a signed 16-bit value; the rectangle runs from (left, top) to (right, bottom).
 */
public abstract class RectangleRecord extends WmfRecord 
{
	protected Rectangle rectangle = new Rectangle();

	protected RectangleRecord() {
	}

	public RectangleRecord(Rectangle rectangle) {
		this.rectangle = rectangle;
	}

	@Override
	public void read(byte[] b, int off, int len) {
		int bottom = ByteReader.readShort(b, off);
		int right = ByteReader.readShort(b, off + 2);
		int top = ByteReader.readShort(b, off + 4);
		int left = ByteReader.readShort(b, off + 6);
		this.rectangle = new Rectangle(left, top, right - left, bottom - top);
	}

	public Rectangle getRectangle() {
		return rectangle;
	}
}
