/*
 * Reads a 32-bit count, then that many floats with ArrayReader.readFloatArray, and stores both on
 * a shape record.
 */
package com.aspose.email.internal.metafile3;

import com.aspose.email.internal.readers2.ArrayReader;
import com.aspose.email.internal.records.ShapeRecord;
import com.aspose.email.internal.io.BinaryReader;

class ShapeReader {

	public static ShapeRecord readShape(final BinaryReader reader) {
		final ShapeRecord shape = new ShapeRecord();
		shape.setCount(reader.readInt32());
		shape.setValues(ArrayReader.readFloatArray(shape.getCount(), reader));
		return shape;
	}
}
