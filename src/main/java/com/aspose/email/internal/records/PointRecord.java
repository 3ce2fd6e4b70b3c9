package com.aspose.email.internal.records;

import com.aspose.email.internal.bytes2.ByteReader;

import java.awt.Point;

/**
 * A WMF record holding one point. On the wire the y value comes first, then x, both as signed
 * 16-bit values.
 */
public abstract class PointRecord extends WmfRecord {
	protected Point point = new Point();

	protected PointRecord() {
	}

	public PointRecord(int x, int y) {
		this.point = new Point(x, y);
	}

	@Override
	public void read(byte[] b, int off, int len) {
		int y = ByteReader.readShort(b, off);
		int x = ByteReader.readShort(b, off + 2);
		this.point = new Point(x, y);
	}

	public Point getPoint() {
		return point;
	}
}
