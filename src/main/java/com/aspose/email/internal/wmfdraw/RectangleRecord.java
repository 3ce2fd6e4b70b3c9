/*
 * Reads a META_RECTANGLE record's bounds and draws the rectangle, filling it first and then
 * outlining it.
 */
package com.aspose.email.internal.wmfdraw;

import com.aspose.email.internal.metafile4.RenderContext;
import com.aspose.email.internal.render.BaseRenderer;

import java.awt.Rectangle;

/**
 * A rectangle, filled with the brush and outlined with the pen (META_RECTANGLE).
 */
public final class RectangleRecord extends ShapeRecord {
	private Rectangle bounds = new Rectangle();

	public RectangleRecord() {
	}

	public RectangleRecord(Rectangle bounds) {
		this.bounds = bounds;
	}

	@Override
	public int getRecordType() {
		return 0x041B;
	}

	@Override
	public void read(byte[] b, int off, int len) {
		this.bounds = readRectangle(b, off);
	}

	@Override
	public void write(BaseRenderer renderer, RenderContext context, int options) {
		// The renderer receives a copy, so the bounds field is never handed out.
		Rectangle shape = new Rectangle(bounds);
		// The fill comes before the outline so that the pen's stroke stays on top of the brush.
		renderer.fillShapeIfNotBuilding(shape);
		renderer.appendOrStroke(shape);
	}
}
