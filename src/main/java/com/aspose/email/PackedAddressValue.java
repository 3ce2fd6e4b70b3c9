package com.aspose.email;

import com.aspose.email.internal.numbers.NumberFormatter;
import com.aspose.email.internal.contracts.ObjectHelper;
import com.aspose.email.internal.contracts.StringFormatter;
import com.aspose.email.internal.types.TypeCast;
import com.aspose.email.system.Struct;

/**
 * A packed 32-bit value.
 * Bits 24-26 hold the type, bits 16-23 the high byte, bits 8-15 the middle byte
 * and bits 0-7 the low byte. A type of 7 marks a special value.
 *
 * 7              0         7              0         7              0
 * +------------------------+------------------------+------------------------+
 * |         high           |         medium         |          low           |
 */
class PackedAddressValue extends Struct
{
	private long rawValue;

	static
	{
		TypeCast.registerFactory(PackedAddressValue.class, new PackedAddressFactory());
	}

	public PackedAddressValue()
	{

	}

	PackedAddressValue(long rawValue)
	{
		this.rawValue = rawValue;
	}

	PackedAddressValue(long high, long medium, long low)
	{
		this.rawValue = (high << 16) & 0xffffffffl |
						(medium << 8) & 0xffffffffl |
						(low & 0xffffffffl);
	}

	PackedAddressValue(long high, long medium, long low, long type)
	{
		this.rawValue = (high << 16) & 0xffffffffl |
						(medium << 8) & 0xffffffffl |
						(low & 0xffffffffl) |
						(type << 24) & 0xffffffffl;
	}

	final long getRawValue()
	{
		return rawValue;
	}

	final boolean isSpecialType()
	{
		// a type of 7 marks the special value
		return ((getType() & 0xffffffffl) == 7L);
	}

	final long getType()
	{
		return ((rawValue & 0xffffffffl) >> 24) & 0x07l;
	}

	/** The red component of a color (the same as getHighByte). */
	final long getRed()
	{
		return getHighByte();
	}

	/** The green component of a color (the same as getMidByte). */
	final long getGreen()
	{
		return getMidByte();
	}

	/** The blue component of a color (the same as getLowByte). */
	final long getBlue()
	{
		return getLowByte();
	}

	final long getHighByte()
	{
		return ((rawValue & 0xffffffffl) >> 16) & 0xffl;
	}

	final long getMidByte()
	{
		return ((rawValue & 0xffffffffl) >> 8) & 0xffl;
	}

	final long getLowByte()
	{
		return ((rawValue & 0xffffffffl) & 0xffl);
	}

	@Override
	public String toString()
		{
			if (!isSpecialType())
				return StringFormatter.concat(new String[] {
						StringDecoder.decode(new byte[] {}),
						NumberFormatter.format(getHighByte()),
						", ",
						NumberFormatter.format(getMidByte()),
						", ",
						NumberFormatter.format(getLowByte()),
						")",
						((getType() & 0xffffffffl) != 0)
							? StringFormatter.concat(new String[] {
								"",
								NumberFormatter.format(getType())}) : ""
			});
		else return (StringDecoder.decode(new byte[] {}));
	}

	public void copyTo(PackedAddressValue target)
	{
		target.rawValue = rawValue;
	}

	public PackedAddressValue copy()
	{
		PackedAddressValue target = new PackedAddressValue();
		copyTo(target);
		return target;
	}

	@Override
	public Object clone()
	{
		return copy();
	}

	private boolean valueEquals(PackedAddressValue obj)
	{
		if (obj.rawValue == rawValue)
		{
			return true;
		}
		else
			return false;
	}
	/**
	 * Returns the hash code value
	 *
	 * @return A 32-bit signed integer hash code value
	 */
	@Override
	public int hashCode()
	{
		return 31 + (int)(rawValue ^ (rawValue >>> 32));
	}
	/**
	 * Returns whether rhs and this are equal
	 *
	 * @param rhs The object being compared
	 * @return True if rhs and this are equal
	 */
	@Override
	public boolean equals(Object rhs)
	{
		assert rhs != null;
		if (ObjectHelper.referenceEquals(null, rhs))
			return false;
		else if (ObjectHelper.referenceEquals(this, rhs))
			return true;
		else if (!(rhs instanceof PackedAddressValue))
			return false;
		else
			return valueEquals((PackedAddressValue)rhs);
	}

	@Override
	public Object Clone()
	{
		return copy();
	}

	@Override
	public void CloneTo(Object target)
	{
		copyTo((PackedAddressValue)target);
	}
}
