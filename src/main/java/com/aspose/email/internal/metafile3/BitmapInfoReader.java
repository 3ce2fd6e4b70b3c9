/*
 * Reads a 32-bit point count, then that many points through PointArrayReader, and keeps the count
 * next to the points.
 */
package com.aspose.email.internal.metafile3;

import com.aspose.email.internal.records.PointsRecord;
import com.aspose.email.internal.io.BinaryReader;

public class BitmapInfoReader {

	public static PointsRecord readBitmapInfo(final BinaryReader reader) {
		final PointsRecord record = new PointsRecord();
		record.setCount(reader.readInt32());
		record.setPoints(PointArrayReader.readPointArray(record.getCount(), reader));
		return record;
	}
}
