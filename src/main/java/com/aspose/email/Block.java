/*
 * One block of tagged entries for BlockTable: a fixed 50-slot array, its key, a lookup cursor,
 * pending flags and a tag set; reset reuses it.
 */
package com.aspose.email;

import com.aspose.email.internal.types.TypeCast;
import com.aspose.email.system.Array;

class Block
{
	int count;

	TwoBitFlags pending = new TwoBitFlags();

	int cursor;

	int key;

	final TaggedStruct[] entries;

	IntSet deleted = new IntSet();

	Block(int k)
	{
		key = k;
		entries = (TaggedStruct[]) Array.unboxing(Array.createInstance(TypeCast.typeOf(TaggedStruct.class), 50));
	}

	final void reset(int k)
	{
		key = k;
		pending.clear();
		deleted.reset();
		count = 0;
		cursor = 0;
	}
}
