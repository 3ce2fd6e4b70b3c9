/*
 * Reads a META_FILLREGION record and fills a region from the object table with a brush from the
 * same table. It uses PaintRegionRecord.regionOf to resolve the region and selects the brush only
 * for the duration of this one fill.
 */
package com.aspose.email.internal.wmfdraw;

import com.aspose.email.internal.bytes2.ByteReader;
import com.aspose.email.internal.metafile4.RenderContext;
import com.aspose.email.internal.render.BaseRenderer;

import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Shape;

/**
 * A region filled with a brush (META_FILLREGION); both are objects of the object table.
 */
public final class FillRegionRecord extends ShapeRecord {
	private int region;
	private int brush;

	public FillRegionRecord() {
	}

	@Override
	public int getRecordType() {
		return 0x0228;
	}

	@Override
	public void read(byte[] b, int off, int len) {
		// Both indices are stored as unsigned 16-bit values, so 0xFFFF reads as 65535 and not as
		// -1.
		this.region = ByteReader.readShort(b, off) & 0xFFFF;
		this.brush = ByteReader.readShort(b, off + 2) & 0xFFFF;
	}

	@Override
	public void write(BaseRenderer renderer, RenderContext context, int options) {
		Shape shape = PaintRegionRecord.regionOf(renderer, region);
		// A slot that is empty or holds something other than a Shape draws nothing.
		if (shape == null)
			return;
		// The brush is selected between saveState and restoreState, so it applies to this fill
		// only.
		renderer.saveState();
		renderer.selectObject(brush);
		renderer.fillShapeIfNotBuilding(shape);
		renderer.restoreState(-1);
	}
}
