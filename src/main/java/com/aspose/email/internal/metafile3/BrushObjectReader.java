/*
 * Reads a style int, then a float array and an int array, each as long as the record's getCount
 * value at that point; no count is read from the stream here.
 */
package com.aspose.email.internal.metafile3;

import com.aspose.email.internal.readers2.ArrayReader;
import com.aspose.email.internal.records.BrushObjectRecord;
import com.aspose.email.internal.io.BinaryReader;

class BrushObjectReader {

	public static BrushObjectRecord readBrushObject(final BinaryReader reader) {
		final BrushObjectRecord record = new BrushObjectRecord();
		record.setStyle(reader.readInt32());
		record.setColors(ArrayReader.readFloatArray(record.getCount(), reader));
		record.setPoints(RecordReader.readIntArray(record.getCount(), reader));
		return record;
	}

}
