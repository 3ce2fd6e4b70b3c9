/*
 * Reads a pen record as three int32 values (flags, width and style), 12 bytes in all.
 */
package com.aspose.email.internal.metafile3;

import com.aspose.email.internal.io.BinaryReader;
import com.aspose.email.internal.records.PenRecord;

public class PenReader
{
	public static PenRecord readPen(BinaryReader reader) {
		final PenRecord pen = new PenRecord();
		pen.setFlags(reader.readInt32());
		pen.setWidth(reader.readInt32());
		pen.setStyle(reader.readInt32());
		return pen;
	}
}
