package com.aspose.email.internal.metafile3;

import com.aspose.email.internal.io.BinaryReader;
import com.aspose.email.internal.records.LineCapPaths;

/**
 * Reads the optional data of an EMF+ custom line cap: the fill path when flag 0x01 is set, then
 * the outline path when flag 0x02 is set.
 */
class ValueListReader
{
	private final int flags;

	ValueListReader(int flags)
	{
		this.flags = flags;
	}

	public LineCapPaths read(BinaryReader reader)
	{
		LineCapPaths paths = new LineCapPaths();
		if ((flags & 0x01) != 0)
			paths.setFillPath(LogicalPaletteReader.readLogicalPalette(reader));
		if ((flags & 0x02) != 0)
			paths.setOutlinePath(LogicalPaletteReader.readLogicalPalette(reader));
		return paths;
	}
}
