/*
 * Reads a font record: int32 flags, int32 length and a float size, then font data whose reader is
 * built from the flags already read.
 */
package com.aspose.email.internal.metafile3;

import com.aspose.email.internal.io.BinaryReader;
import com.aspose.email.internal.records.FontRecord;

class FontReader
{
	public static FontRecord readFont(BinaryReader reader) {
		final FontRecord font = new FontRecord();
		font.setFlags(reader.readInt32());
		font.setLength(reader.readInt32());
		font.setSize(reader.readSingle());
		font.setData((new FontDataReader(font.getFlags())).readFontData(reader));
		return font;
	}
}
