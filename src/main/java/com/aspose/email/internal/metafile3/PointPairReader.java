/*
 * Reads x then y as 32-bit integers, 8 bytes in all, into a point pair record; PointReader reads
 * the same order as floats.
 */
package com.aspose.email.internal.metafile3;

import com.aspose.email.internal.records.PointPairRecord;
import com.aspose.email.internal.io.BinaryReader;

public class PointPairReader {

	public static PointPairRecord readPointPair(final BinaryReader reader) {
		final PointPairRecord record = new PointPairRecord();
		record.setX(reader.readInt32());
		record.setY(reader.readInt32());
		return record;
	}
}
