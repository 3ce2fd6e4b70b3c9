package com.aspose.email;

class PackedDate
{
	private long packed;//uint

	public PackedDate(long packed)
	{
		this.packed = packed;
	}
	public final short getDay()
	{
		return (short) (this.packed & 0x0000001F);
	}

	public final PropertyTag toTimeValue()
	{
		return new PropertyTag(this.packed);
	}
	public final void setTime(PropertyTag value)
	{
		this.packed = value.getKey();
	}

	public final long getPacked()
	{
		return this.packed;
	}
	// The value is a heap-or-node id (HNID) of a table's row data; the members below read it
	// under the names the table writer uses.

	// The id type (the low five bits): 0 for a heap id, 31 for a subnode.
	public final short getKey()
	{
		return getDay();
	}

	// The raw id value.
	public final long getIndex()
	{
		return getPacked();
	}

	// The id as a node id.
	public final PropertyTag getType()
	{
		return toTimeValue();
	}

	// Replaces the id with the given node id.
	public final void sameKey(PropertyTag value)
	{
		setTime(value);
	}
}
