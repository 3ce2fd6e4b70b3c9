/*
 * Reads two 32-bit integers, x then y, into a color object; PolygonReader calls this once per
 * color.
 */
package com.aspose.email.internal.metafile3;

import com.aspose.email.internal.records.ColorObjectRecord;
import com.aspose.email.internal.io.BinaryReader;

class ColorObjectReader {

	public static ColorObjectRecord readColorObject(final BinaryReader reader) {
		final ColorObjectRecord obj = new ColorObjectRecord();
		obj.setX(reader.readInt32());
		obj.setY(reader.readInt32());
		return obj;
	}
}
