/*
 * Reads a point record as an Int32 flags value followed by X and then Y, each read as a single.
 */
package com.aspose.email.internal.metafile3;

import com.aspose.email.internal.records.PointFRecord;
import com.aspose.email.internal.io.BinaryReader;

class PointFRecordReader {

	public static PointFRecord readPointF(final BinaryReader reader) {
		final PointFRecord record = new PointFRecord();
        record.setFlags(reader.readInt32());
        record.setX(reader.readSingle());
        record.setY(reader.readSingle());
        return record;
	}
}
