package com.aspose.email.internal.wmfdraw;

import com.aspose.email.internal.bytes2.ByteReader;
import com.aspose.email.internal.metafile4.RenderContext;
import com.aspose.email.internal.render.BaseRenderer;

import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Shape;

/**
 * A chord: the region of an ellipse cut off by the line between two rays, filled and outlined
 * (META_CHORD).
 */
public final class ChordRecord extends ShapeRecord {
	private Rectangle bounds = new Rectangle();
	private Point start = new Point();
	private Point end = new Point();

	public ChordRecord() {
	}

	@Override
	public int getRecordType() {
		return 0x0830;
	}

	/**
	 * End point, start point (each y then x), then the bounding rectangle.
	 */
	@Override
	public void read(byte[] b, int off, int len) {
		this.end = readPoint(b, off);
		this.start = readPoint(b, off + 4);
		this.bounds = readRectangle(b, off + 8);
	}

	@Override
	public void write(BaseRenderer renderer, RenderContext context, int options) {
		java.awt.geom.Arc2D shape = arc(bounds, start, end, java.awt.geom.Arc2D.CHORD);
		renderer.fillShapeIfNotBuilding(shape);
		renderer.appendOrStroke(shape);
	}
}
