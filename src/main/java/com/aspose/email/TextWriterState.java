package com.aspose.email;

import com.aspose.email.internal.types.TypeCast;
import com.aspose.email.system.Array;

class TextWriterState extends DeflateState
{
	private final char[] buffer = new char[1];
	private final RunSequence.RunEntry[] cells = (RunSequence.RunEntry[])(Array.unboxing(Array.createInstance(TypeCast.typeOf(RunSequence.RunEntry.class),
		1)));

	final void reset()
	{
		kind = 1;
		flag = 0;
		chars = buffer;
		entries = cells;
		cursor.clear();
		index.resetFrom(cursor.duplicate());
	}

	final void initFlags(boolean primary, boolean active)
	{
		kind = primary ? (byte)8 : (byte)9;
		flag = active ? 1 : 0;
		chars = buffer;
		entries = cells;
		cursor.clear();
		index.resetFrom(cursor.duplicate());
	}

	final void initCount(boolean prefix, int count)
	{
		kind = prefix ? (byte)6 : (byte)7;
		flag = count;
		chars = buffer;
		entries = cells;
		cursor.clear();
		index.resetFrom(cursor.duplicate());
	}

	// Sets up the state to emit a single space character.
	final void writeSpace()
	{
		kind = 2;
		flag = 1;
		chars = buffer;
		entries = cells;
		chars[0] = ' ';
		entries[0].set(2147483648L, 0x8000000L, 0x1000000L, 1, 0);
		cursor.clear();
		cursor.end = 1;
		index.resetFrom(cursor.duplicate());
	}

	final void initByte(byte value, boolean flag16, boolean flag64, boolean flag128, boolean altMode)
	{
		kind = 4;
		flag = 1;
		chars = buffer;
		entries = cells;
		cursor.clear();
		index.resetFrom(cursor.duplicate());
		distanceCode = lengthCode = value;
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
		flags4 = (short)(short)((flag16 ? 16 : 0) | (flag64 ? 64 : 0) | (flag128 ? 128 : 0));
	}

	final void copyFrom(RunSequence src, int start, int end, int count)
	{
		kind = 2;
		flag = 0;
		chars = src.chars;
		entries = src.runs;
		cursor.set(start, end);
		cursor.end = cursor.start + count;
		index.resetFrom(cursor.duplicate());
	}
}
