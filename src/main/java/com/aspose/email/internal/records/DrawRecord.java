/*
 * Holds the fields of a draw record and works out its serialized size from the count, the flags
 * and the items.
 */
package com.aspose.email.internal.records;

public final class DrawRecord extends DataObject implements ObjectBody {
	public DrawRecord()
	{
	}

	private int count;
	public final int getCount()
	{
		return this.count;
	}
	public final void setCount(int value)
	{
		this.count = value;
	}

	private short flags;
	public final short getFlags()
	{
		return this.flags;
	}
	public final void setFlags(short value)
	{
		this.flags = value;
	}
	private com.aspose.email.system.Array payload;
	public final com.aspose.email.system.Array getPayload()
	{
		return payload;
	}
	public final void setPayload(com.aspose.email.system.Array value)
	{
		payload = value;
	}

	private short kind;
	public final short getKind()
	{
		return kind;
	}
	public final void setKind(short value)
	{
		kind = value;
	}

	private DrawItem[] items;
	public final DrawItem[] getItems()
	{
		return this.items;
	}
	public final void setItems(DrawItem[] value)
	{
		this.items = value;
	}

	private byte[] padding;
	public final byte[] getPadding()
	{
		return padding;
	}
	public final void setPadding(byte[] value)
	{
		padding = value;
	}

	/// Size in bytes, padded to a multiple of four; creates the padding buffer.
	public final int computeSize()
	{
		// Starts from three 4-byte fields, 12 bytes in all.
		int size = 4;
		size += 4;
		size += 4;
		if (count > 0) {
			// With bit 2048 clear and bit 16384 set, each counted element takes 4 bytes, otherwise
			// 8; count 3 gives 24 or 36.
			if ((this.flags & 2048) <= 0 && (this.flags & 16384) > 0)
				size = 12 + (4 * count);
			else
				size = 12 + (8 * count);
		}
		if (this.items != null && this.items.length > 0) {
			// Items add one byte per count: count 3 with flags 16384 and items gives 27, which is
			// padded by 1 to 28.
			size += count;
		}

		// When the size is already a multiple of four, padding keeps whatever value it had before.
		if (size % 4 != 0) {
			padding = new byte[4 - size % 4];
			if (padding != null)
				size += padding.length;
		}

		return size;
	}
}
