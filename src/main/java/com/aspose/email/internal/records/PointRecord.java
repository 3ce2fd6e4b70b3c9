package com.aspose.email.internal.records;

import com.aspose.email.internal.bytes2.ByteReader;
import com.aspose.email.internal.metafile4.RenderContext;
import com.aspose.email.internal.render.BaseRenderer;

import java.awt.Point;

/**
 * A WMF record holding one point. On the wire the y value comes first, then x, both as signed
 * 16-bit values. As an EMF+ serializable object payload it holds a point with float
 * coordinates.
 */
public class PointRecord extends WmfRecord implements GuidPayload {
	protected Point point = new Point();
	private float x;
	private float y;

	public PointRecord() {
	}

	public PointRecord(int x, int y) {
		this.point = new Point(x, y);
		this.x = x;
		this.y = y;
	}

	@Override
	public int getRecordType() {
		return 0x0214;
	}

	@Override
	public void write(BaseRenderer renderer, RenderContext context, int options) {
		renderer.moveTo(point.x, point.y);
	}

	public float getX() {
		return x;
	}

	public void setX(float value) {
		x = value;
		point = new Point(Math.round(value), point.y);
	}

	public float getY() {
		return y;
	}

	public void setY(float value) {
		y = value;
		point = new Point(point.x, Math.round(value));
	}

	@Override
	public void read(byte[] b, int off, int len) {
		int y = ByteReader.readShort(b, off);
		int x = ByteReader.readShort(b, off + 2);
		this.point = new Point(x, y);
		this.x = x;
		this.y = y;
	}

	public Point getPoint() {
		return point;
	}
}
