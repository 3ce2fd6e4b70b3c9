package com.aspose.email.internal.wmfdraw;

import com.aspose.email.internal.metafile4.RenderContext;
import com.aspose.email.internal.render.BaseRenderer;

import java.awt.Point;
import java.awt.Rectangle;

/**
 * A pie: the wedge of an ellipse between two rays, filled and outlined (META_PIE).
 */
public final class WmfPieRecord extends ShapeRecord {
	private Rectangle bounds = new Rectangle();
	private Point start = new Point();
	private Point end = new Point();

	public WmfPieRecord() {
	}

	public WmfPieRecord(Rectangle bounds, Point start, Point end) {
		this.bounds = bounds;
		this.start = start;
		this.end = end;
	}

	@Override
	public int getRecordType() {
		return 0x081A;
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
		java.awt.geom.Arc2D shape = arc(bounds, start, end, java.awt.geom.Arc2D.PIE);
		renderer.fillShapeIfNotBuilding(shape);
		renderer.appendOrStroke(shape);
	}
}
