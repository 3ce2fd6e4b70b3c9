package com.aspose.email.internal.wmfdraw;

import com.aspose.email.internal.bytes2.ByteReader;
import com.aspose.email.internal.metafile4.RenderContext;
import com.aspose.email.internal.render.BaseRenderer;

import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Shape;

/**
 * A border drawn around a region with a brush, the border being width by height logical units
 * (META_FRAMEREGION).
 */
public final class FrameRegionRecord extends ShapeRecord {
	private int region;
	private int brush;
	private int width;
	private int height;

	public FrameRegionRecord() {
	}

	@Override
	public int getRecordType() {
		return 0x0429;
	}

	/**
	 * Region index, brush index, then height and width of the border.
	 */
	@Override
	public void read(byte[] b, int off, int len) {
		this.region = ByteReader.readShort(b, off) & 0xFFFF;
		this.brush = ByteReader.readShort(b, off + 2) & 0xFFFF;
		this.height = ByteReader.readShort(b, off + 4);
		this.width = ByteReader.readShort(b, off + 6);
	}

	@Override
	public void write(BaseRenderer renderer, RenderContext context, int options) {
		Shape shape = PaintRegionRecord.regionOf(renderer, region);
		if (shape == null)
			return;
		// the border lies inside the region: the outline stroked twice as wide, clipped to it
		float size = Math.max(1, Math.max(Math.abs(width), Math.abs(height))) * 2f;
		java.awt.geom.Area border = new java.awt.geom.Area(new java.awt.BasicStroke(size).createStrokedShape(shape));
		border.intersect(new java.awt.geom.Area(shape));
		renderer.saveState();
		renderer.selectObject(brush);
		renderer.fillShapeIfNotBuilding(border);
		renderer.restoreState(-1);
	}
}
