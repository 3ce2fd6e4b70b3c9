package com.aspose.email.internal.metafile3;

import com.aspose.email.internal.io.BinaryReader;
import com.aspose.email.internal.readers2.ArrayReader;

/**
 * Reads the family name of a font: a 32-bit count of UTF-16 characters, then the characters.
 * The flags of the font are kept with it.
 */
class FontDataReader
{
	private final int flags;

	FontDataReader(int flags)
	{
		this.flags = flags;
	}

	public final int getFlags()
	{
		return flags;
	}

	public String readFontData(BinaryReader reader)
	{
		int length = reader.readInt32();
		return ArrayReader.readString(length, reader);
	}
}
