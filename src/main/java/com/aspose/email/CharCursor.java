/*
 * Value-type cursor over a char array that is used as a ring. The char at pos encodes a unit kind
 * and value through CodeTableWriter, and the unitValue() chars after it hold the unit's payload.
 * segmentTo and copyChars read that payload from pos + 1 + skip, wrapping past the array end back
 * to index 0.
 */
package com.aspose.email;

import com.aspose.email.internal.contracts.ArrayCopier;
import com.aspose.email.internal.contracts.MathUtil;
import com.aspose.email.internal.contracts.ObjectHelper;
import com.aspose.email.system.Array;
import com.aspose.email.system.Struct;

import java.util.Arrays;

class CharCursor extends Struct 
{
	private char[] chars;
	
	private int pos;
	
	/**
	 * Holds no array, so the unit methods need a cursor made with the two-argument constructor.
	 */
	static CharCursor EMPTY;
	
	public CharCursor()
	{
	}

	CharCursor(char[] chars, int pos)
	{
		this.chars = chars;
		this.pos = pos;
	}

	final int unitKind()
	{
		return CodeTableWriter.access$1200(chars[pos]);
	}

	final int unitValue()
	{
		return CodeTableWriter.access$1300(chars[pos]);
	}

	final int unitSize()
	{
		if (!isSurrogate()) return 1;
		// Counts the char at pos plus its unitValue() payload chars; for example, a value of 3
		// gives a size of 4.
		return unitValue() + 1;
	}

	final boolean isSurrogate()
	{
		return unitKind() != 40960 ? unitKind() == 57344 : true;
	}

	final void segmentTo(int skip, char[][] segments, int[] segmentPos, int[] segmentCount)
	{
		segments[0] = chars;
		// Reports only the first contiguous piece of the payload. With length 8, pos 6, skip 0 and
		// unitValue 3, the start is 7 and the count is cut from 3 to 1.
		segmentPos[0] = (pos + 1 + skip) % chars.length;
		segmentCount[0] = unitValue() - skip;
		if (segmentPos[0] + segmentCount[0] > chars.length) segmentCount[0] = chars.length - segmentPos[0];
	}

	final int copyChars(int skip, char[] target, int pos, int count)
	{
		int startPos = (this.pos + 1 + skip) % chars.length;

		// The copy is capped at the payload left after skip. With length 8, this.pos 5, skip 1,
		// unitValue 4 and count 10, it starts at 7, copies 1 char, then copies 2 more from index 0
		// and returns 3.
		int result = count = MathUtil.min(unitValue() - skip, count);
		if (startPos + count > chars.length)
		{
			int remain = chars.length - startPos;
			// Every offset and length passed to ArrayCopier.copy is shifted left by one, which
			// doubles the char position or count.
			ArrayCopier.copy(Array.boxing(chars), startPos << 1, Array.boxing(target), pos << 1, remain << 1);
			count -= remain;
			startPos = 0;
			pos += remain;
		}
		ArrayCopier.copy(Array.boxing(chars), startPos << 1, Array.boxing(target), pos << 1, count << 1);
		return result;
	}

	public void copyTo(CharCursor target)
	{
		// Shares the array rather than copying it, so both cursors see later writes to it.
		target.chars = this.chars;
		target.pos = this.pos;
	}

	public CharCursor copy()
	{
		CharCursor target = new CharCursor();
		copyTo(target);
		return target;
	}

	@Override
	public Object clone()
	{
		return copy();
	}
	
	private boolean equalsState(CharCursor rhs)
	{
		return ObjectHelper.equalsObjects(rhs.chars, chars) && rhs.pos == pos;
	}

	@Override
	public int hashCode() 
	{
		int result = 1;
		result = 31 * result + Arrays.hashCode(chars);
		result = 31 * result + pos;
		return result;			
	}

	@Override
	public boolean equals(Object that)
	{
		assert that != null;
		if (ObjectHelper.referenceEquals(null, that)) return false;
		if (ObjectHelper.referenceEquals(this, that)) return true;
		if (!(that instanceof CharCursor)) return false;
		return this.equalsState((CharCursor)that);
	}

	@Override
	public Object Clone()
	{
		return copy();
	}

	@Override
	public void CloneTo(Object that)
	{
		copyTo((CharCursor)that);
	}

    static 
    {
        EMPTY = new CharCursor();
    }
}
