/*
 * Reads a META_PAINTREGION record and fills a region from the object table with the renderer's
 * current fill. It also holds regionOf, the region lookup that the fill, frame and invert region
 * records share.
 */
package com.aspose.email.internal.wmfdraw;

import com.aspose.email.internal.bytes2.ByteReader;
import com.aspose.email.internal.metafile4.RenderContext;
import com.aspose.email.internal.render.BaseRenderer;

import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Shape;

/**
 * A region filled with the selected brush (META_PAINTREGION).
 */
public final class PaintRegionRecord extends ShapeRecord {
	private int region;

	public PaintRegionRecord() {
	}

	@Override
	public int getRecordType() {
		return 0x012B;
	}

	@Override
	public void read(byte[] b, int off, int len) {
		this.region = ByteReader.readShort(b, off) & 0xFFFF;
	}

	@Override
	public void write(BaseRenderer renderer, RenderContext context, int options) {
		// A null result means the index does not name a region, and the record then draws nothing.
		Shape shape = regionOf(renderer, region);
		if (shape != null)
			renderer.fillShapeIfNotBuilding(shape);
	}

	/**
	 * Returns the object-table entry at the index when it is a Shape, and null for any other
	 * entry, for example a brush.
	 */
	static Shape regionOf(BaseRenderer renderer, int index) {
		Object region = renderer.getObject(index);
		return region instanceof Shape ? (Shape) region : null;
	}
}
