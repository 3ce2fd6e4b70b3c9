/*
 * Reads a META_INVERTREGION record and inverts the colours under a region from the object table.
 * The region is resolved through PaintRegionRecord.regionOf.
 */
package com.aspose.email.internal.wmfdraw;

import com.aspose.email.internal.bytes2.ByteReader;
import com.aspose.email.internal.metafile4.RenderContext;
import com.aspose.email.internal.render.BaseRenderer;

import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Shape;

/**
 * A region whose colours are inverted (META_INVERTREGION).
 */
public final class InvertRegionRecord extends ShapeRecord {
	private int region;

	public InvertRegionRecord() {
	}

	@Override
	public int getRecordType() {
		return 0x012A;
	}

	@Override
	public void read(byte[] b, int off, int len) {
		// The index is read as an unsigned 16-bit value.
		this.region = ByteReader.readShort(b, off) & 0xFFFF;
	}

	@Override
	public void write(BaseRenderer renderer, RenderContext context, int options) {
		Shape shape = PaintRegionRecord.regionOf(renderer, region);
		// The region is filled with the compositeNot composite rather than a brush; when the index
		// does not resolve to a Shape, nothing is drawn.
		if (shape != null)
			renderer.fillWithComposite(BaseRenderer.compositeNot, shape);
	}
}
