/*
 * Reads a brush record as an int32 flags field followed by a path read through PathReader, so the
 * path's padding rules apply here too.
 */
package com.aspose.email.internal.metafile3;

import com.aspose.email.internal.io.BinaryReader;
import com.aspose.email.internal.records.BrushRecord;

class BrushReader
{
	public static BrushRecord readBrush(BinaryReader reader) {
		final BrushRecord brush = new BrushRecord();
		brush.setFlags(reader.readInt32());
		brush.setData(PathReader.readPath(reader));
		return brush;
	}
}
