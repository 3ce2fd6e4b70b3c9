/*
 * Leaf entry read with the 64-bit BlockEntry layout regardless of level, but with an extra 16-bit
 * field at offset 18 and the length moved to offset 20. copy() carries the extra field over
 * itself, since the parent constructor does not set it.
 */
package com.aspose.email;

import com.aspose.email.system.BitConverter;

class CompactLeafEntry extends BlockEntry
{
	private int extraField;

	public CompactLeafEntry(byte[] bytes, int level)
	{
		locator = new BlockHandle(BitConverter.toUInt64(bytes, 0), BitConverter.toInt64(bytes, 8), level);
		slot = BitConverter.toUInt16(bytes, 16);
		extraField = BitConverter.toUInt16(bytes, 18);
		length = BitConverter.toUInt16(bytes, 20);
	}

	CompactLeafEntry(BlockHandle locator, int slot, int length)
	{
		super(locator, slot, length);
	}

	public final int getExtraField()
	{
		return extraField;
	}

	@Override
	public NodeEntry copy()
	{
		CompactLeafEntry object = new CompactLeafEntry(locator, slot, length);
		object.extraField = extraField;
		return object;
	}
}
