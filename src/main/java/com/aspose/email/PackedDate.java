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
}
