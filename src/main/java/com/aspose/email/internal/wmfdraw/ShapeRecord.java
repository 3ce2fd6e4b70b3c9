package com.aspose.email.internal.wmfdraw;

import com.aspose.email.internal.bytes2.ByteReader;
import com.aspose.email.internal.records.WmfRecord;

import java.awt.Point;
import java.awt.Rectangle;

/**
 * Shared reading of the WMF drawing records: rectangles stored as bottom, right, top, left, and
 * points stored as y, x (signed 16-bit values).
 */
abstract class ShapeRecord extends WmfRecord {
	protected ShapeRecord() {
	}

	static Rectangle readRectangle(byte[] b, int off) {
		int bottom = ByteReader.readShort(b, off);
		int right = ByteReader.readShort(b, off + 2);
		int top = ByteReader.readShort(b, off + 4);
		int left = ByteReader.readShort(b, off + 6);
		return new Rectangle(left, top, right - left, bottom - top);
	}

	static Point readPoint(byte[] b, int off) {
		int y = ByteReader.readShort(b, off);
		int x = ByteReader.readShort(b, off + 2);
		return new Point(x, y);
	}

	/**
	 * Points stored as a count followed by x, y pairs.
	 */
	static Point[] readPoints(byte[] b, int off) {
		int count = ByteReader.readShort(b, off) & 0xFFFF;
		off += 2;
		Point[] points = new Point[count];
		for (int i = 0; i < count; i++, off += 4) {
			points[i] = new Point(ByteReader.readShort(b, off), ByteReader.readShort(b, off + 2));
		}
		return points;
	}

	/**
	 * The angle (degrees, counter-clockwise with y pointing down as java.awt.geom.Arc2D counts)
	 * of the ray from the centre of the rectangle through the point.
	 */
	static double angleOf(Rectangle bounds, Point p) {
		double cx = bounds.getCenterX();
		double cy = bounds.getCenterY();
		// scale to a circle so the angle matches the ellipse's own parameter
		double dx = (p.x - cx) / Math.max(1e-9, bounds.width / 2.0);
		double dy = (p.y - cy) / Math.max(1e-9, bounds.height / 2.0);
		return Math.toDegrees(Math.atan2(-dy, dx));
	}

	/**
	 * The arc of the rectangle's ellipse running counter-clockwise (as a metafile draws it) from
	 * the start ray to the end ray.
	 */
	static java.awt.geom.Arc2D arc(Rectangle bounds, Point start, Point end, int type) {
		double a0 = angleOf(bounds, start);
		double a1 = angleOf(bounds, end);
		double extent = a1 - a0;
		if (extent <= 0)
			extent += 360;
		return new java.awt.geom.Arc2D.Double(bounds.x, bounds.y, bounds.width, bounds.height, a0, extent, type);
	}
}
