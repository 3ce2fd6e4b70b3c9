/*
 * Reads polygon data whose sizes come from a header that has already been read: a float array of
 * the header's value count, then one color object per color count. A zero or negative count skips
 * its part and leaves it unset, so the header's counts must be filled before this runs.
 */
package com.aspose.email.internal.metafile3;

import com.aspose.email.internal.readers2.ArrayReader;
import com.aspose.email.internal.records.ColorObjectRecord;
import com.aspose.email.internal.records.PolygonData;
import com.aspose.email.internal.records.PolygonHeader;
import com.aspose.email.internal.io.BinaryReader;

class PolygonReader {

	private final PolygonHeader header;

	public PolygonReader(final PolygonHeader header) {
		this.header = header;
	}

	public final PolygonData readPolygon(final BinaryReader reader) {
		final PolygonData data = new PolygonData();
		if (this.header.getValueCount() > 0) {
			data.setValues(ArrayReader.readFloatArray(this.header.getValueCount(), reader));
		}
		if (this.header.getColorCount() > 0) {
			// Each color object takes two ints, so a color count of 3 reads 24 bytes.
			final ColorObjectRecord[] colors = new ColorObjectRecord[this.header.getColorCount()];
			for (int index = 0; index < colors.length; ++index) {
				colors[index] = ColorObjectReader.readColorObject(reader);
			}
			data.setColors(colors);
		}
		return data;
	}
}
