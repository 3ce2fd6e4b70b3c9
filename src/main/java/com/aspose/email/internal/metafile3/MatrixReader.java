/*
 * Reads a matrix record: a packed version int32 followed by five int32 fields in the order m11,
 * m12, m21, m22 and dx, 24 bytes in all.
 */
package com.aspose.email.internal.metafile3;

import com.aspose.email.internal.io.BinaryReader;
import com.aspose.email.internal.records.MatrixRecord;

public class MatrixReader
{
	public static MatrixRecord readMatrix(BinaryReader reader) {
		final MatrixRecord matrix = new MatrixRecord();
		matrix.setVersionInfo(IntegerValueReader.readIntegerValue(reader));
		matrix.setM11(reader.readInt32());
		matrix.setM12(reader.readInt32());
		matrix.setM21(RecordReader.readInt(reader));

		matrix.setM22(reader.readInt32());
		matrix.setDx(reader.readInt32());
		return matrix;
	}
}
