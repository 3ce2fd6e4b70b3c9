/*
 * Reads x then y as 32-bit floats, 8 bytes in all, into a point record.
 */
package com.aspose.email.internal.metafile3;

import com.aspose.email.internal.records.PointRecord;
import com.aspose.email.internal.io.BinaryReader;

public class PointReader {

	public static PointRecord readPoint(final BinaryReader reader) {
		final PointRecord record = new PointRecord();
		record.setX(reader.readSingle());
		record.setY(reader.readSingle());
		return record;
	}
}
