/*
 * Reads a META_ROUNDRECT record, which holds the corner ellipse size and the bounding rectangle.
 * It draws the rounded rectangle by filling it first and then outlining it.
 */
package com.aspose.email.internal.wmfdraw;

import com.aspose.email.internal.bytes2.ByteReader;
import com.aspose.email.internal.metafile4.RenderContext;
import com.aspose.email.internal.render.BaseRenderer;

import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Shape;

/**
 * A rectangle with rounded corners, filled and outlined (META_ROUNDRECT).
 */
public final class RoundRectRecord extends ShapeRecord {
	private Rectangle bounds = new Rectangle();
	private int cornerWidth;
	private int cornerHeight;

	public RoundRectRecord() {
	}

	@Override
	public int getRecordType() {
		return 0x061C;
	}

	/**
	 * Corner ellipse height and width, then the rectangle (bottom, right, top, left).
	 */
	@Override
	public void read(byte[] b, int off, int len) {
		// The corner sizes are read as signed 16-bit values, height before width.
		this.cornerHeight = ByteReader.readShort(b, off);
		this.cornerWidth = ByteReader.readShort(b, off + 2);
		this.bounds = readRectangle(b, off + 4);
	}

	@Override
	public void write(BaseRenderer renderer, RenderContext context, int options) {
		// RoundRectangle2D takes the full width and height of the corner arcs, so a cornerWidth of
		// 20 gives rounded corners 10 units deep horizontally.
		Shape shape = new java.awt.geom.RoundRectangle2D.Double(bounds.x, bounds.y, bounds.width, bounds.height,
				cornerWidth, cornerHeight);
		// The fill comes first so that the outline is drawn over it.
		renderer.fillShapeIfNotBuilding(shape);
		renderer.appendOrStroke(shape);
	}
}
