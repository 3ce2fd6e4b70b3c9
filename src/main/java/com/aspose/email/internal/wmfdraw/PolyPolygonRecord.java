/*
 * Reads a META_POLYPOLYGON record into arrays of points, one array per polygon, checking every
 * count against the record length. It then hands all the polygons to the renderer in one call, so
 * they are filled and outlined as a group.
 */
package com.aspose.email.internal.wmfdraw;

import com.aspose.email.internal.bytes2.ByteReader;
import com.aspose.email.internal.metafile4.RenderContext;
import com.aspose.email.internal.render.BaseRenderer;

import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Shape;

/**
 * Several polygons filled together with the polygon fill mode and outlined (META_POLYPOLYGON).
 */
public final class PolyPolygonRecord extends ShapeRecord {
	private Point[][] polygons = new Point[0][];

	public PolyPolygonRecord() {
	}

	@Override
	public int getRecordType() {
		return 0x0538;
	}

	/**
	 * Number of polygons, the point count of each, then all points as x, y pairs.
	 */
	@Override
	public void read(byte[] b, int off, int len) {
		// All bounds checks compare against this end of the record's data, not against the array
		// length.
		int end = off + len;
		int count = ByteReader.readShort(b, off) & 0xFFFF;
		off += 2;
		// The size table needs 2 bytes per polygon; for example, count 3 needs 6 bytes after the
		// count word, or an IllegalArgumentException is thrown.
		if (off + count * 2 > end)
			throw new IllegalArgumentException("Error reading polygons");
		int[] sizes = new int[count];
		for (int i = 0; i < count; i++, off += 2)
			sizes[i] = ByteReader.readShort(b, off) & 0xFFFF;
		polygons = new Point[count][];
		for (int i = 0; i < count; i++) {
			// Each polygon needs 4 bytes per point; a polygon of 5 points needs 20 bytes before
			// end.
			if (off + sizes[i] * 4 > end)
				throw new IllegalArgumentException("Error reading polygons");
			Point[] points = new Point[sizes[i]];
			for (int j = 0; j < points.length; j++, off += 4)
				points[j] = new Point(ByteReader.readShort(b, off), ByteReader.readShort(b, off + 2));
			polygons[i] = points;
		}
	}

	@Override
	public void write(BaseRenderer renderer, RenderContext context, int options) {
		// Every polygon goes to the renderer in a single call.
		renderer.fillAndDrawPolygons(polygons);
	}
}
