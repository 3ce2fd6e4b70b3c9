package com.aspose.email.internal.metafile3;

import com.aspose.email.internal.exceptions.MetafileException;
import com.aspose.email.internal.io.BinaryReader;
import com.aspose.email.internal.records.PenResource;

/**
 * Reads an EMF+ pen object of the given size: version, pen type, pen data, then the brush the pen
 * strokes with, which takes the rest of the object.
 */
public class SizedDataReader
{
	private final int size;

	public SizedDataReader(int size)
	{
		this.size = size;
	}

	public final PenResource readSizedData(BinaryReader reader)
	{
		final long start = reader.getBaseStream().getPosition();
		final PenResource pen = new PenResource();
		pen.setVersionInfo(IntegerValueReader.readIntegerValue(reader));
		pen.setType(reader.readInt32());
		pen.setPenData(FontReader.readFont(reader));
		final int remaining = (int) (size - (reader.getBaseStream().getPosition() - start));
		if (remaining < 8)
		{
			throw new MetafileException("Pen object too small for its brush.");
		}
		pen.setBrush(new BrushTypeReader(remaining).readBrushType(reader));
		return pen;
	}
}
