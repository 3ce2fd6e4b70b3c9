/*
 * Reads an ellipse's bounding rectangle with readRectangle. On write, it builds an Ellipse2D with
 * the same bounds and hands it to the renderer.
 */
package com.aspose.email.internal.wmfdraw;

import com.aspose.email.internal.metafile4.RenderContext;
import com.aspose.email.internal.render.BaseRenderer;

import java.awt.Rectangle;
import java.awt.geom.Ellipse2D;

/**
 * An ellipse inside a rectangle, filled with the brush and outlined with the pen (META_ELLIPSE).
 */
public final class EllipseRecord extends ShapeRecord {
	private Rectangle bounds = new Rectangle();

	public EllipseRecord() {
	}

	public EllipseRecord(Rectangle bounds) {
		this.bounds = bounds;
	}

	@Override
	public int getRecordType() {
		return 0x0418;
	}

	@Override
	public void read(byte[] b, int off, int len) {
		this.bounds = readRectangle(b, off);
	}

	@Override
	public void write(BaseRenderer renderer, RenderContext context, int options) {
		// The fill comes before appendOrStroke, so any outline drawn there lies over the fill.
		Ellipse2D.Double shape = new Ellipse2D.Double(bounds.x, bounds.y, bounds.width, bounds.height);
		renderer.fillShapeIfNotBuilding(shape);
		renderer.appendOrStroke(shape);
	}
}
