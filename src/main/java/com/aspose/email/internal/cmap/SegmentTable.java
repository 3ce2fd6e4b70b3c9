/*
 * Parses a segment-based character map subtable into parallel per-segment arrays and maps
 * characters to glyph ids with them. read takes the header fields and the end, start, delta and
 * range offset arrays, then derives from the table length how many glyph ids follow. getGlyphIndex
 * scans the segments in order and either adds the delta directly to the code or indexes
 * glyphIdArray through the range offset. buildCharMap walks every code of every segment through
 * getGlyphIndex and adds an entry for each, including those with glyph 0.
 */
package com.aspose.email.internal.cmap;

import com.aspose.email.internal.fontio.FontReader;
import com.aspose.email.internal.fonttables.CharMap;
import com.aspose.email.internal.fonttables.CharMapEntry;
import com.aspose.email.internal.fonttables.FontTable;
import com.aspose.email.internal.fonttables.FontTableRecord;
import com.aspose.email.internal.fonttables.HorizontalMetrics;
import com.aspose.email.system.collections.SortedList;

/// <summary>
/// Segment mapping to delta values.
/// </summary>
public class SegmentTable extends CmapTable
{

	private int segmentCount;

	private int[] endCodes;

	private int[] startCodes;

	private int[] idDeltas;

	private int[] glyphIdArray;

	private int[] idRangeOffsets;

	private int language;

	public int searchRange;

	public int entrySelector;

	public int rangeShift;

	private SortedList entries = new SortedList();

	public SegmentTable(int platformId, int encodingId,FontTable table)
	{
		super(platformId, encodingId, table);
	}


	@Override
	public void read(FontReader stream)
	{
		int tableLen      	= stream.readUInt16();
		language             	= stream.readUInt16() &0xFFFF;
		// The stored field is twice the segment count.
		segmentCount 		= (stream.readUInt16() &0xFFFF) / 2&0xFFFF;
		this.searchRange  		= stream.readUInt16() &0xFFFF;
		this.entrySelector    		= stream.readUInt16() &0xFFFF;
		this.rangeShift       		= stream.readUInt16() &0xFFFF;

		this.endCodes=new int[segmentCount];
		for (int i = 0; i < endCodes.length; i++)
		{
			this.endCodes[i] = stream.readUInt16() &0xFFFF;
		}

		stream.readUInt16();          //RESERVED PAD

		this.startCodes = new  int[segmentCount];
		this.idDeltas = new int[segmentCount];
		this.idRangeOffsets = new int [segmentCount];
		for (int i = 0; i < startCodes.length; i++)
		{
			this.startCodes[i] = stream.readUInt16() &0xFFFF;
		}
		for (int i = 0; i < idDeltas.length; i++)
		{
			// Deltas are kept unsigned; adding and taking % 65536 acts like a signed delta, e.g.
			// 65533 works as -3.
			this.idDeltas[i] = stream.readUInt16() &0xFFFF;
		}
		for (int i = 0; i < idRangeOffsets.length; i++)
		{
			this.idRangeOffsets[i] = stream.readUInt16() &0xFFFF;
		}
		//calculate number of ids...
		int count = (((tableLen &0xFFFF) - ((8 * segmentCount) + 16))) / 2;

		this.glyphIdArray = new int [count];
		for (int i = 0; i < count; i++)
		{
			   this.glyphIdArray[i] = stream.readUInt16() &0xFFFF;
		}
		
		super.read(stream);
	}

	//
	// builds the character map from every segment
	//
	@Override
	public CharMap buildCharMap(HorizontalMetrics glyphs)
	{
		
		 CharMap map = new CharMap(((com.aspose.email.internal.fonttables.CmapTable)(getTable())).hasSymbolSubtable());



		for (int i = 0; i < segmentCount; ++i)
		{
			for (int c = startCodes[i]; c <= endCodes[i]; ++c)
			{
				
				// 0xFFFF itself is never looked up and gets glyph 0, so a segment ending there
				// produces the not-def entry.
				int glyphId = (c < Character.MAX_VALUE) ? getGlyphIndex((char)c) : 0;
				FontTableRecord ct = glyphs.getMetric(glyphId).copy();
				CharMapEntry record = new CharMapEntry((char)c, glyphId, ct.advance&0xFFFF, ct.leftSideBearing);
				map.add(record);
				if(record.getGlyphIndex()==0)
					map.setNotDefEntry(record);
			}
		}
		return map;
	}

	@Override
	public int getGlyphIndex(char c)
	{

		for (int i = 0; i < segmentCount;i++)
		{
			if (c <= endCodes[i] && startCodes[i] <= c)
			{
				if (idRangeOffsets[i] <= 0)
				{
					// E.g. c = 65 with delta 65533 gives (65 + 65533) % 65536 = 62.
					return (c + idDeltas[i]) % 65536;
				}
				else
				{
					// idRangeOffset is a byte offset, convert it to words
					int idRangeOffset = (this.idRangeOffsets[i] / 2);
					// Worked case: 4 segments, i = 1, range offset 8 bytes (4 words), c two past
					// the start gives 2 + 4 - 4 + 1 = 3, because idRangeOffsets[1] sits 3 words
					// before glyphIdArray.
					int idx = (c - (startCodes[i]));
					idx = idx + idRangeOffset;
					// the offset counts from the segment's entry in the range offset array
                    idx = idx - segmentCount+i;
    				
					// An index past the array does not return here; the loop goes on to the
					// remaining segments.
					if (idx < glyphIdArray.length)
					{
						int glyph = glyphIdArray[idx];
						// A stored 0 stays 0; any other id gets the delta modulo 65536.
						return (glyph == 0) ? 0 : (glyph + idDeltas[i]) % 65536;
					}
				}
			}
			else if (c <= endCodes[i])
			{
				// the character lies before this segment and after the previous one: not mapped
				return 0;
			}
		}


		return 0;
	}
}
