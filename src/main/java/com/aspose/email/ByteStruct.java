/*
 * Value-type wrapper around a single byte that follows the Struct contract. copy and both clone
 * methods return a new instance holding the same byte, and CloneTo overwrites an existing
 * ByteStruct. Equality and hashing depend only on the byte.
 */
package com.aspose.email;

import com.aspose.email.internal.contracts.ObjectHelper;
import com.aspose.email.system.Struct;

class ByteStruct extends Struct
{
	byte value;
	public ByteStruct()
	{
	}

	ByteStruct(byte value)
	{
		this.value = value;
	}

	public void copyTo(ByteStruct target)
	{
		target.value = this.value;
	}

	public ByteStruct copy()
	{
		ByteStruct target = new ByteStruct();
		copyTo(target);
		return target;
	}

	@Override
	public Object clone() {
		return copy();
	}

	private boolean valueEquals(ByteStruct other)
	{
		boolean result = false;
		if (other.value == this.value)
		{
			result = true;
		}
		return result;
	}

	@Override
	public int hashCode() {
		int result = 31;
		// The byte is sign-extended when it is added, so -1 hashes to 30 and 5 to 36; equal bytes
		// always give equal hashes.
		result = result + this.value;
		return result;
	}

	@Override
	public boolean equals(Object obj) 
	{
		assert obj != null;
		if (ObjectHelper.referenceEquals(null, obj))
		{
			return false;
		}
		else if (ObjectHelper.referenceEquals(this, obj))
		{
			return true;
		}
		else if (!(obj instanceof ByteStruct))
		{
			return false;
		}
		return valueEquals((ByteStruct)obj);
	}
	@Override
	public Object Clone() {
		return copy();
	}
	@Override
	public void CloneTo(Object target) {
		// A target that is not a ByteStruct fails the cast with a ClassCastException.
		copyTo((ByteStruct)target);
	}
}
