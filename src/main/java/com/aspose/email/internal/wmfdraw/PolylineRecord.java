/*
 * WMF record 0x0325: read replaces the points with those parsed by the inherited readPoints from
 * off, ignoring len, and write passes them to strokePolyline.
 */
package com.aspose.email.internal.wmfdraw;

import com.aspose.email.internal.metafile4.RenderContext;
import com.aspose.email.internal.render.BaseRenderer;

import java.awt.Point;

/**
 * Connected line segments through the points, drawn with the pen (META_POLYLINE).
 */
public final class PolylineRecord extends ShapeRecord {
	/**
	 * Starts empty so write before read passes an empty array, not null; the array constructor
	 * stores the caller's array itself.
	 */
	private Point[] points = new Point[0];

	public PolylineRecord() {
	}

	public PolylineRecord(Point[] points) {
		this.points = points;
	}

	@Override
	public int getRecordType() {
		return 0x0325;
	}

	@Override
	public void read(byte[] b, int off, int len) {
		this.points = readPoints(b, off);
	}

	@Override
	public void write(BaseRenderer renderer, RenderContext context, int options) {
		renderer.strokePolyline(points);
	}
}
