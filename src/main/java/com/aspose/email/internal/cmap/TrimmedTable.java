/*
 * Reads a trimmed character map subtable, a single run of glyph ids for consecutive codes starting
 * at firstCode, and maps characters through it; read must run before lookups or buildCharMap.
 */
package com.aspose.email.internal.cmap;

import com.aspose.email.internal.fontio.FontReader;
import com.aspose.email.internal.fonttables.CharMap;
import com.aspose.email.internal.fonttables.CharMapEntry;
import com.aspose.email.internal.fonttables.FontTable;
import com.aspose.email.internal.fonttables.FontTableRecord;
import com.aspose.email.internal.fonttables.HorizontalMetrics;

public class TrimmedTable extends CmapTable
{

	private int firstCode;

	private int entryCount;

	private int[] glyphIdArray;

	public TrimmedTable(int platformId, int encodingId,FontTable table)
	{
		super(platformId, encodingId, table);
	}

	@Override
	public void read(FontReader stream)
	{
		stream.readUInt16();
		stream.readUInt16();
		firstCode = stream.readUInt16();
		entryCount = stream.readUInt16();
		// entryCount words follow, one glyph id per code.
		glyphIdArray = new int[entryCount&0xFFFF];
		for (int i = 0; i < (entryCount&0xFFFF); ++i)
		{
			glyphIdArray[i] = stream.readUInt16();
		}
		super.read(stream);
	}

	@Override
	public int getGlyphIndex(char c)
	{
		if (c >= (firstCode&0xFFFF) && c < (firstCode&0xFFFF) + (entryCount&0xFFFF))
		{
				// E.g. firstCode 32 and c = 33 read index 1.
				return glyphIdArray[c - (firstCode&0xFFFF)]&0xFFFF;
		}
		else
		{
				return 0;
		}
	}

	@Override
	public CharMap buildCharMap(HorizontalMetrics glyphs)
	{
		CharMap map = new CharMap(((com.aspose.email.internal.fonttables.CmapTable)(getTable())).hasSymbolSubtable());
		// The bound is inclusive, so the code one past the last entry is also tried; getGlyphIndex
		// returns 0 for it and it is skipped. The 0xFFFF cap keeps the int counter within char
		// range.
		for (int code = (firstCode&0xFFFF); code <= Math.min((firstCode&0xFFFF) + (entryCount&0xFFFF), 0xFFFF); ++code)
		{
			 char ch = (char)code;
			 int glyphId = getGlyphIndex(ch);
			// skip characters without a glyph
			if (glyphId != 0)
			{
				 FontTableRecord ct = glyphs.getMetric(glyphId).copy();
				 CharMapEntry record = new CharMapEntry(ch, glyphId, ct.advance&0xFFFF, ct.leftSideBearing);
				 map.add(record);
				 if(record.getGlyphIndex() == 0)
					map.setNotDefEntry(record);
			}
		}
		return map;
	}
}
