/*
 * Reads a style int, then x and y float arrays, each as long as the record's getCount value at
 * that point, as BrushObjectReader does; no count is read here.
 */
package com.aspose.email.internal.metafile3;

import com.aspose.email.internal.readers2.ArrayReader;
import com.aspose.email.internal.records.PenObjectRecord;
import com.aspose.email.internal.io.BinaryReader;

class PenObjectReader {

	public static PenObjectRecord readPenObject(final BinaryReader reader) {
		final PenObjectRecord record = new PenObjectRecord();
		record.setStyle(reader.readInt32());
		record.setX(ArrayReader.readFloatArray(record.getCount(), reader));
		record.setY(ArrayReader.readFloatArray(record.getCount(), reader));
		return record;
	}
}
