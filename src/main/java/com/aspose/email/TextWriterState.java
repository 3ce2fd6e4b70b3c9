/*
 * Resets a DeflateState into one of several preset modes. Each mode sets combined and count,
 * points chars and runs at some storage, and then rebuilds cursor and index. Five modes use this
 * object's one-element char buffer and one-element RunEntry array; copyFrom instead borrows the
 * arrays of a RunSequence. Every reset ends by resetting index from a duplicate of cursor, so the
 * two start equal.
 */
package com.aspose.email;

import com.aspose.email.internal.types.TypeCast;
import com.aspose.email.system.Array;

class TextWriterState extends DeflateState
{
	private final char[] buffer = new char[1];
	/**
	 * Built through Array.createInstance with length 1; writeSpace calls set on its single entry.
	 */
	private final RunEntry[] cells = (RunEntry[])(Array.unboxing(Array.createInstance(TypeCast.typeOf(RunEntry.class),
		1)));

	final void clear()
	{
		combined = 1;
		count = 0;
		chars = buffer;
		runs = cells;
		cursor.clear();
		index.resetFrom(cursor.duplicate());
	}

	final void initFlags(boolean primary, boolean active)
	{
		// A primary state gives combined 8 and any other gives 9; count becomes 1 only when active
		// is set.
		combined = primary ? (byte)8 : (byte)9;
		count = active ? 1 : 0;
		chars = buffer;
		runs = cells;
		cursor.clear();
		index.resetFrom(cursor.duplicate());
	}

	final void initCount(boolean prefix, int count)
	{
		combined = prefix ? (byte)6 : (byte)7;
		this.count = count;
		chars = buffer;
		runs = cells;
		cursor.clear();
		index.resetFrom(cursor.duplicate());
	}

	// Sets up the state to emit a single space character.
	final void writeSpace()
	{
		combined = 2;
		count = 1;
		chars = buffer;
		runs = cells;
		chars[0] = ' ';
		// The single run covers the one space, and cursor.end 1 limits the range to that char.
		runs[0].set(2147483648L, 0x8000000L, 0x1000000L, 1, 0);
		cursor.clear();
		cursor.end = 1;
		index.resetFrom(cursor.duplicate());
	}

	final void initByte(byte value, boolean flag16, boolean flag64, boolean flag128, boolean altMode)
	{
		combined = 4;
		count = 1;
		chars = buffer;
		runs = cells;
		cursor.clear();
		index.resetFrom(cursor.duplicate());
		distanceCode = lengthCode = value;
		// Masking with 0xFF makes byte values above 127 index the table at 128 to 255 rather than
		// at a negative index.
		state = OpcodeInfo.table[value & 0xFF].state;
		if (!altMode)
		{
			modeBits = 7;
			modeMask = 7;
		}
		else
		{
			modeBits = 6;
			modeMask = 0;
		}
		// For example, flag16 together with flag128 gives blockFlags 144.
		blockFlags = (short)((flag16 ? 16 : 0) | (flag64 ? 64 : 0) | (flag128 ? 128 : 0));
	}

	final void copyFrom(RunSequence src, int start, int end, int count)
	{
		combined = 2;
		this.count = 0;
		chars = src.chars;
		runs = src.runs;
		cursor.set(start, end);
		// The end is recomputed as start plus count, replacing the end passed in: start 4, end 20
		// and count 6 give end 10.
		cursor.end = cursor.start + count;
		index.resetFrom(cursor.duplicate());
	}
}
