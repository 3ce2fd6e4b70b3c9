/*
 * Checks whether a UTF-16 char can be decoded in one code page, using the range table of that page
 * in CodePageMapData. setCodePage must be called first: it finds the page's range table and starts
 * the search at its middle range. canDecode then walks up or down from the range it used last and
 * caches each hit in currentRange, so runs of nearby chars skip a full search. A char outside
 * every range, or in a gap between ranges, counts as decodable.
 */
package com.aspose.email;

class CodePageCharDecoder extends CodePageMapData
{
	private CodePageMapData$CodePageRange currentRange = new CodePageMapData$CodePageRange();
	private CodePageMapData$CodePageRange[] ranges;
	private int codePage;
	private int rangeIndex;

	public final boolean setCodePage(int codePage)
	{
		// codePage starts at 0, so a first call with 0 returns true while ranges stays null, and
		// canDecode then returns false for every char.
		if (codePage == this.codePage)
		{
			return true;
		}
		this.codePage = codePage;
		ranges = null;
		if (codePage == 1200)
		{
			// UTF-16 needs no ranges.
			return true;
		}

		// Pages are searched from last to first, matching on the low 16 bits of cpid, so the match
		// nearest the end of the array wins.
		for (int c = CodePageMapData.getPages().length - 1; c >= 0; c--)
		{
			if ((CodePageMapData.getPages()[c].cpid & 0xFFFF) == codePage)
			{
				this.ranges = CodePageMapData.getPages()[c].ranges;
				// The search starts at the middle range; for example, 9 ranges gives index 4.
				rangeIndex = ranges.length / 2;
				ranges[rangeIndex].CloneTo(currentRange);
				return true;
			}
		}
		return false;
	}

	public final boolean canDecode(char c)
	{
		int b;
		if (ranges == null)
		{
			return false; // invalid codepage.
		}

		// Above the current range, scan upward; a char that falls before the next range's first
		// value, or past the last range, returns true at once.
		if (c > (currentRange.last & 0xFFFF))
		{
			for (b = rangeIndex + 1; b < ranges.length; b++)
			{
				if (c <= (ranges[b].last & 0xFFFF))
				{
					if (c >= (ranges[b].first & 0xFFFF))
					{
						// A char equal to a range's first value is reported as not decodable, with
						// no data lookup.
						if (c == (ranges[b].first & 0xFFFF))
						{
							return false;
						}
						rangeIndex = b;
						ranges[b].CloneTo(currentRange);
						// An offset of 0xFFFF means the range has no data bytes, so the char is
						// not decodable; otherwise the byte at offset + (c - first) is ANDed with
						// the mask, and zero means decodable. With first 0x80, offset 10 and c
						// 0x85, data[15] is read.
						if ((currentRange.offset & 0xFFFF) != 0xFFFF && (CodePageMapData.getData()[(currentRange.offset & 0xFFFF) + (c - (currentRange.first & 0xFFFF))] & 0xFF & (currentRange.mask & 0xFF)) == 0)
						{
							return true;
						}
						else
						{
							return false;
						}
					}
					else
					{
						return true;
					}
				}

			}
			// no range above contains the char
			return true;
		}

		if (c < (currentRange.first & 0xFFFF))
		{
			// The pre-decrement makes the downward scan start at rangeIndex - 1.
			for (b = rangeIndex; --b >= 0;)
			{
				if (c >= (ranges[b].first & 0xFFFF))
				{
					if (c <= (ranges[b].last & 0xFFFF))
					{
						if (c == (ranges[b].first & 0xFFFF))
						{
							return false;
						}
						rangeIndex = b;
						ranges[b].CloneTo(currentRange);
						if ((currentRange.offset & 0xFFFF) != 0xFFFF && (CodePageMapData.getData()[(currentRange.offset & 0xFFFF) + (c - (currentRange.first & 0xFFFF))] & 0xFF & (currentRange.mask & 0xFF)) == 0)
						{
							return true;
						}
						else
						{
							return false;
						}
					}
					else
					{
						return true;
					}
				}
			}
			// no range below contains the char
			return true;
		}

		// the char lies inside the current range
		if ((currentRange.offset & 0xFFFF) != 0xFFFF && (CodePageMapData.getData()[(currentRange.offset & 0xFFFF) + (c - (currentRange.first & 0xFFFF))] & 0xFF & (currentRange.mask & 0xFF)) == 0)
		{
			return true;
		}
		else
		{
			return false;
		}
	}
}
