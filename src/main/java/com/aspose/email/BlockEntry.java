package com.aspose.email;

import com.aspose.email.system.BitConverter;

class BlockEntry implements NodeEntry
{
	protected BlockHandle locator;
	protected int slot;
	protected int length;

	public BlockEntry(byte[] bytes, int level)
	{
		if (level == 0)
		{
			locator = new BlockHandle(BitConverter.toUInt64(bytes, 0), BitConverter.toInt64(bytes, 8), level);
			slot = BitConverter.toUInt16(bytes, 16);
			length = BitConverter.toUInt16(bytes, 18);
		}
		else
		{
			locator = new BlockHandle(BitConverter.toUInt32(bytes, 0), BitConverter.toInt32(bytes, 4), level);
			slot = BitConverter.toUInt16(bytes, 8);
			length = BitConverter.toUInt16(bytes, 10);
		}
	}

	public BlockEntry(BlockHandle node, int slot, int length)
	{
		this.locator = node;
		this.slot = slot;
		this.length = length;
	}

	protected BlockEntry()
	{
	}

	/**
	 * Node data length.
	 */
	public final int getLength()
	{
		return length;
	}
	public final void setLength(int value)
	{
		length = value;
	}
	/**
	 * Slot number in the node.
	 */
	public final int getSlot()
	{
		return slot;
	}
	public final BlockHandle getLocator()
	{
		return locator;
	}
	
	/**
	 * The block reference (as getLocator).
	 */
	public final BlockHandle getBlock()
	{
		return locator;
	}

	/**
	 * The byte count of the block (as getSlot).
	 */
	public final int getByteCount()
	{
		return slot;
	}

	/**
	 * The reference count of the block (as getLength).
	 */
	public final int getRefCount()
	{
		return length;
	}

	public final int getAddressSize()
	{
		return 2;
	}

	/**
	 * Gets aligned file offset of the node object.
	 */
	public final long getValue()
	{
		return locator.getNode().getAligned();
	}
	public final void setValue(long value)
	{
		locator.setNode(FilePosition.create(value, 0));
	}

	/**
	 * The kind of entry: 2, a block entry.
	 */
	@Override
	public final int getKind()
	{
		return getAddressSize();
	}

	/**
	 * The key of the entry: the block id (as getValue).
	 */
	@Override
	public final long getKey()
	{
		return getValue();
	}

	@Override
	public final void setKey(long value)
	{
		setValue(value);
	}

	@Override
	public NodeEntry copy()
	{
		return new BlockEntry(locator, slot, length);
	}
}
