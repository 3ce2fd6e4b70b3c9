/*
 * Turns a flags word into a reader of optional pen fields: the constructor keeps the flags, and
 * readFontData takes from the stream only the fields whose bits are set, handing nested structures
 * to other readers.
 */
package com.aspose.email.internal.metafile3;

import com.aspose.email.internal.io.BinaryReader;
import com.aspose.email.internal.records.PenOptionalData;

/**
 * Reads the optional fields of EMF+ pen data: each one is present when its bit is set in the
 * pen data flags, in the order of the bits.
 */
class FontDataReader
{
	/**
	 * The bit mask is fixed at construction; bits above 0x1000 are never tested, so they read
	 * nothing from the stream.
	 */
	private final int flags;

	FontDataReader(int flags)
	{
		this.flags = flags;
	}

	public final int getFlags()
	{
		return flags;
	}

	public PenOptionalData readFontData(BinaryReader reader)
	{
		PenOptionalData data = new PenOptionalData();
		// Tests run from the lowest bit upward, so flags 0x0006 reads the start cap Int32, then
		// the end cap Int32, and nothing else.
		if ((flags & 0x0001) != 0)
			data.setTransform(AffineMatrixReader.readMatrix(reader));
		if ((flags & 0x0002) != 0)
			data.setStartCap(reader.readInt32());
		if ((flags & 0x0004) != 0)
			data.setEndCap(reader.readInt32());
		if ((flags & 0x0008) != 0)
			data.setLineJoin(reader.readInt32());
		if ((flags & 0x0010) != 0)
			data.setMiterLimit(reader.readSingle());
		if ((flags & 0x0020) != 0)
			data.setDashStyle(reader.readInt32());
		if ((flags & 0x0040) != 0)
			data.setDashCap(reader.readInt32());
		if ((flags & 0x0080) != 0)
			data.setDashOffset(reader.readSingle());
		if ((flags & 0x0100) != 0)
			data.setDashPattern(ShapeReader.readShape(reader));
		if ((flags & 0x0200) != 0)
			data.setAlignment(reader.readInt32());
		if ((flags & 0x0400) != 0)
			data.setCompoundLine(FontObjectReader.readFontObject(reader));
		if ((flags & 0x0800) != 0)
			data.setCustomStartCap(BitmapTransformReader.readBitmapTransform(reader));
		if ((flags & 0x1000) != 0)
			data.setCustomEndCap(BitmapTransformReader.readBitmapTransform(reader));
		return data;
	}
}
