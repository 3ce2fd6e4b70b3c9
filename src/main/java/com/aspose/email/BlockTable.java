/*
 * Collects tagged unit values into blocks kept ascending by block key, each block holding entries
 * sorted by the low 16 bits of their tag, then flattens them into one sorted array. put, record,
 * loadFromStore and loadEntries pick a block and pass each value to replaceEntry; exportTo writes
 * the result and clears the table for reuse. A tag held by a lower-keyed block wins over later
 * ones, and bitmap holds every tag inserted since the last clear. Loaded auto-like payloads are
 * emitted to the store, and auto-like payloads are released when overwritten or removed.
 */
package com.aspose.email;

import com.aspose.email.internal.contracts.ObjectHelper;
import com.aspose.email.internal.types.TypeCast;
import com.aspose.email.system.Array;
import com.aspose.email.system.Struct;

import java.util.Arrays;

class BlockTable extends Struct
{
	IntSet bitmap = new IntSet();
	CodeTableWriter store;

	/**
	 * Grows by doubling from 4; slots past blockCount keep their old Block objects, which
	 * allocateBlock resets and reuses after clear.
	 */
	private Block[] blocks;

	private int blockCount;

	/**
	 * Index that locateBlock last returned, or -1 after construction or clear, which makes the
	 * next locateBlock append a fresh block.
	 */
	private int currentBlock;

	private int size;

	public BlockTable()
	{
	}

	BlockTable(CodeTableWriter nodes)
	{
		this.store = nodes;
		bitmap = new IntSet();
		blocks = null;
		blockCount = 0;
		currentBlock = -1;
		size = 0;
	}

	final void clear()
	{
		bitmap.reset();
		blockCount = 0;
		currentBlock = -1;
		size = 0;
	}

	/**
	 * Precondition: index is at most blocks.length, so one doubling always makes room; e.g. with 4
	 * slots and index 4 the array grows to 8.
	 */
	private void allocateBlock(int index, int key)
	{
		Block[] updated;

		if (blocks == null)
		{
			blocks = new Block[4];
		}
		else if (index == blocks.length)
		{
			updated = new Block[(blocks.length << 1)];

			Array.copy(Array.boxing(blocks), 0, Array.boxing(updated), 0, blocks.length);
			blocks = updated;
		}

		if (blocks[index] == null)
		{
			blocks[index] = new Block(key);
		}
		else
		{
			blocks[index].reset(key);
		}
	}

	/**
	 * Returns the block for key and keeps blocks ascending by key. When the current block has
	 * another key, it scans back to the first block whose key is not smaller and, if that key
	 * differs, allocates at the end and rotates the new block into place; e.g. keys [0, 5] and key
	 * 3 give location 1 and [0, 3, 5]. With no current block the key is not compared and a new
	 * block is appended.
	 */
	private int locateBlock(int key)
	{
		int location = currentBlock;

		if (location == -1)
		{
			location = blockCount++;
			allocateBlock(location, key);
		}
		else if (blocks[location].key != key)
		{
			location = blockCount - 1;

			while (location >= 0 && blocks[location].key >= key)
			{
				location--;
			}

			location++;

			if (location == blockCount || blocks[location].key != key)
			{
				allocateBlock(blockCount, key);

				if (location < blockCount)
				{
					Block block = blocks[blockCount];

					for (int i = blockCount - 1; i >= location; i--)
					{
						blocks[i + 1] = blocks[i];
					}

					blocks[location] = block;
				}

				blockCount++;
			}
		}

		return currentBlock = location;
	}

	/**
	 * Insertion step: entries with a larger low-16-bit tag shift up one slot and the new one fills
	 * the gap, so entries stay sorted and equal tags land after existing ones. The tag is also
	 * added to the block's deleted set and to bitmap, and size grows by one.
	 */
	private void insertEntry(int block, int key, UnitValue value)
	{
		int location = blocks[block].count - 1;

		while (location >= 0 && ((blocks[block].entries[location].getTag() & 0xFFFF) > (key & 0xFFFF)))
		{
			blocks[block].entries[location].copyTo(blocks[block].entries[location + 1]);
			location--;
		}

		Block target = blocks[block];

		target.count++;
		blocks[block].entries[location + 1].assign(key, value.copy());
		blocks[block].deleted.add(key);
		bitmap.add(key);
		size++;
	}

	/**
	 * Closes the gap by shifting later entries down one slot; the tag stays in bitmap.
	 */
	private void removeEntry(int block, int location)
	{
		blocks[block].deleted.remove(blocks[block].entries[location].getTag());

		if (blocks[block].entries[location].getPayload().isAutoLike())
		{
			store.releaseOperand(blocks[block].entries[location].getPayload().copy());
		}

		Block target = blocks[block];

		target.count--;

		for (int i = location; i < blocks[block].count; i++)
		{
			blocks[block].entries[i + 1].copyTo(blocks[block].entries[i]);
		}

		size--;
	}

	/**
	 * Finds the first block, in key order, whose deleted set contains key, and the entry with an
	 * equal low-16-bit tag; block and index come back through the one-element arrays, with index
	 * -1 on a miss. The block cursor is tried first, so ascending lookups cost one comparison;
	 * otherwise a linear scan starts after the cursor when its tag is smaller, or at 0, and stops
	 * at the first larger tag.
	 */
	private boolean searchEntry(int key, int[] block, int[] index)
	{
		block[0] = 0;

		while (block[0] < blockCount)
		{
			if (blocks[block[0]].deleted.contains(key))
			{
				int start = 0;
				int end = blocks[block[0]].count;
				TaggedStruct[] elements = blocks[block[0]].entries;

				index[0] = blocks[block[0]].cursor;

				if (index[0] < end)
				{
					if ((elements[index[0]].getTag() & 0xFFFF) == (key & 0xFFFF))
					{
						Block target = blocks[block[0]];

						target.cursor++;

						return true;
					}

					if ((elements[index[0]].getTag() & 0xFFFF) < (key & 0xFFFF))
					{
						start = index[0] + 1;
					}
				}

				index[0] = start;

				while (index[0] < end)
				{
					if ((elements[index[0]].getTag() & 0xFFFF) == (key & 0xFFFF))
					{
						blocks[block[0]].cursor = index[0] + 1;

						return true;
					}
					else if ((elements[index[0]].getTag() & 0xFFFF) > (key & 0xFFFF))
					{
						break;
					}

					index[0]++;
				}
			}

			block[0]++;
		}

		index[0] = -1;

		return false;
	}

	/**
	 * Keys accepted by TwoBitFlags.isValidIndex only set a pending flag from hasRawValue and never
	 * become entries. For other keys, an entry in an earlier block keeps its value and the new one
	 * is dropped; an entry in this block has its payload overwritten, and two undefined payloads
	 * merge into type 0x10 with their indexes summed, e.g. 2 and 3 give 5; an entry in a later
	 * block is moved here.
	 */
	private void replaceEntry(int block, int key, UnitValue value)
	{
		int[] foundBlock = null;
		int[] foundIndex = null;

		if (TwoBitFlags.isValidIndex(key))
		{
			blocks[block].pending.setFlag(key, value.hasRawValue());
		}
		else
		{
			foundBlock = new int[] { 0 };
			foundIndex = new int[] { 0 };

			boolean exist = bitmap.contains(key) && searchEntry(key, foundBlock, foundIndex);
			int oldBlock = foundBlock[0];
			int oldIndex = foundIndex[0];

			if (exist)
			{
				if (oldBlock < block)
				{
					// An earlier block already holds this key
					return;
				}
				else if (oldBlock == block)
				{
					if (blocks[block].entries[oldIndex].getPayload().isAutoLike())
					{
						store.releaseOperand(blocks[block].entries[oldIndex].getPayload().copy());
					}
					else if (blocks[block].entries[oldIndex].getPayload().isUndefined() && value.isUndefined())
					{
						value = new UnitValue((byte) 0x10,
								blocks[block].entries[oldIndex].getPayload().getIndex() + value.getIndex());
					}

					blocks[block].entries[oldIndex].copyPayloadTo(value.copy());
					return;
				}
				else
				{
					removeEntry(oldBlock, oldIndex);
				}
			}

			insertEntry(block, key, value.copy());
		}
	}

	/**
	 * Stores uv under tag hi in the block keyed lo.
	 */
	final void put(int lo, int hi, UnitValue uv)
	{
		int block = locateBlock(lo);

		replaceEntry(block, hi, uv.copy());
	}

	/**
	 * Records an integer value (unit type 7) under a property key in the current block, or in a
	 * first block when there is none yet.
	 */
	final void record(int key, int value)
	{
		int block = currentBlock != -1 ? currentBlock : locateBlock(0);

		replaceEntry(block, key, new UnitValue((byte) 7, value));
	}

	/**
	 * Merges store node hi, its header flags and then its entries, into the block keyed lo;
	 * auto-like payloads are emitted before replaceEntry, which may release one it overwrites.
	 */
	final void loadFromStore(int lo, int hi)
	{
		int block = locateBlock(lo);
		StateRef subtable = store.nodeAt(hi).copy();

		blocks[block].pending.merge(subtable.getHeader().copy());

		TaggedStruct[] entries;

		if ((entries = subtable.getEntries()) == null)
		{
			return;
		}

		for (TaggedStruct entry : entries)
		{
			if (entry.getPayload().isAutoLike())
			{
				store.emitOperand(entry.getPayload().copy());
			}

			replaceEntry(block, entry.getTag(), entry.getPayload().copy());
		}
	}

	/**
	 * Same merge as loadFromStore but from the given header and entries; a null entries array
	 * merges only the header.
	 */
	final void loadEntries(int lo, TwoBitFlags header, TaggedStruct[] entries)
	{
		int block = locateBlock(lo);

		blocks[block].pending.merge(header.copy());

		if (entries != null)
		{
			for (int i = 0; i < entries.length; i++)
			{
				TaggedStruct entry;

				if ((entry = entries[i].duplicate()).getPayload().isAutoLike())
				{
					store.emitOperand(entry.getPayload().copy());
				}

				replaceEntry(block, entry.getTag(), entry.getPayload().copy());
			}
		}
	}

	/**
	 * Outputs the merged pending flags, the tag bitmap and one array of size entries sorted by
	 * low-16-bit tag, then clears the table; availableTags[0] must already hold a set, since the
	 * bitmap is copied into it. One block is copied as is, two are merged with ties taken from the
	 * first, and more blocks are probed for tags 0x11 through 0x33, each taken from the
	 * lowest-keyed block holding it. An empty table yields null entries.
	 */
	final void exportTo(TaggedStruct[][] entries, TwoBitFlags[] entriesState, IntSet[] availableTags)
	{
		entriesState[0] = new TwoBitFlags();

		bitmap.copyTo(availableTags[0]);

		for (int i = 0; i < blockCount; i++)
		{
			entriesState[0].merge(blocks[i].pending.copy());
		}

		if (size != 0)
		{
			entries[0] = (TaggedStruct[]) Array
					.unboxing(Array.createInstance(TypeCast.typeOf(TaggedStruct.class), size));

			int tag;

			if (blockCount == 1)
			{
				Array.copyInternal(Array.boxing(blocks[0].entries), 0, Array.boxing(entries[0]), 0, size, null);
			}
			else if (blockCount == 2)
			{
				int pointerLeft = 0;
				int pointerRight = 0;
				int lengthLeft = blocks[0].count;
				int lengthRight = blocks[1].count;

				TaggedStruct[] entriesLeft = blocks[0].entries;
				TaggedStruct[] entriesRight = blocks[1].entries;

				int minor = 0;

				while (true)
				{
					if (pointerLeft >= lengthLeft)
					{
						if (pointerRight >= lengthRight)
						{
							// Both inputs are used up; the loop returns here, so it clears before
							// leaving.
							clear();

							return;
						}
						else
						{
							entriesRight[pointerRight++].copyTo(entries[0][minor++]);
						}
					}
					else if (pointerRight == lengthRight)
					{
						entriesLeft[pointerLeft++].copyTo(entries[0][minor++]);
					}
					else if ((entriesRight[pointerRight].getTag() & 0xFFFF) < (entriesLeft[pointerLeft].getTag() & 0xFFFF))
					{
						entriesRight[pointerRight++].copyTo(entries[0][minor++]);
					}
					else
					{
						entriesLeft[pointerLeft++].copyTo(entries[0][minor++]);
					}
				}
			}
			else
			{
				int major = 0;
				tag = 0x10;

				while ((tag & 0xFFFF) < 0x33)
				{
					tag = (tag & 0xFFFF) + 1;

					int[] foundBlock = new int[] { 0 };
					int[] foundIndex = new int[] { 0 };

					boolean exist = bitmap.contains(tag) && searchEntry(tag, foundBlock, foundIndex);
					int oldBlock = foundBlock[0];
					int oldIndex = foundIndex[0];

					if (exist)
					{
						blocks[oldBlock].entries[oldIndex].copyTo(entries[0][major++]);
					}
				}
			}
		}
		else
		{
			entries[0] = null;
		}

		clear();
	}

	/**
	 * Copies the bitmap into target's own set but shares the blocks array, so both tables then use
	 * the same Block objects.
	 */
	public void copyTo(BlockTable target)
	{
		target.store = store;

		bitmap.copyTo(target.bitmap);

		target.blocks = blocks;
		target.blockCount = blockCount;
		target.currentBlock = currentBlock;
		target.size = size;
	}

	public BlockTable copy()
	{
		BlockTable target = new BlockTable();

		copyTo(target);

		return target;
	}

	@Override
	public Object clone()
	{
		return copy();
	}

	private boolean equalsState(BlockTable structure)
	{
		if (!ObjectHelper.equalsObjects(structure.store, store))
		{
			return false;
		}

		if (!ObjectHelper.equalsObjects(structure.bitmap, bitmap))
		{
			return false;
		}

		if (!ObjectHelper.equalsObjects(structure.blocks, blocks))
		{
			return false;
		}

		if (structure.blockCount != blockCount)
		{
			return false;
		}

		if (structure.currentBlock != currentBlock)
		{
			return false;
		}

		if (structure.size != size)
		{
			return false;
		}

		return true;
	}

	@Override
	public int hashCode()
	{
		int prime = 31;
		int value = 1;

		return value = prime * (prime * (prime * (prime * (prime * (prime * (value) + currentBlock)
				+ Arrays.hashCode(blocks)) + size) + (bitmap == null ? 0 : bitmap.hashCode()))
				+ (store == null ? 0 : store.hashCode())) + blockCount;
	}

	@Override
	public boolean equals(Object object)
	{
		assert object != null;

		if (ObjectHelper.referenceEquals(null, object))
		{
			return false;
		}

		if (ObjectHelper.referenceEquals(this, object))
		{
			return true;
		}

		if (!(object instanceof BlockTable))
		{
			return false;
		}

		return this.equalsState((BlockTable) object);
	}

	@Override
	public Object Clone()
	{
		return this.copy();
	}

	@Override
	public void CloneTo(Object dst)
	{
		this.copyTo((BlockTable) dst);
	}
}
