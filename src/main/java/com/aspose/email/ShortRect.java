/*
 * Mutable rectangle of four short edges with field-by-field copying, equality and hashing for use
 * where a Struct is expected; duplicate, clone and Clone each return a new instance filled by
 * copyTo.
 */
package com.aspose.email;

import com.aspose.email.internal.contracts.ObjectHelper;
import com.aspose.email.system.Struct;

class ShortRect extends Struct
{
	short left;
	short top;
	short right;
	short bottom;

	public ShortRect() {
	}

	/**
	 * Each int is narrowed to short by dropping its high bits, so 40000 is stored as -25536 and no
	 * range error is raised.
	 */
	ShortRect(int left, int top, int right, int bottom) {
		this.left = (short)left;
		this.top = (short)top;
		this.right = (short)right;
		this.bottom = (short)bottom;
	}

	public void copyTo(ShortRect target)
	{
		target.left = this.left;
		target.top = this.top;
		target.right = this.right;
		target.bottom = this.bottom;
	}

	public ShortRect duplicate()
	{
		ShortRect target = new ShortRect();
		this.copyTo(target);
		return target;
	}

	@Override
	public Object clone()
	{
		return this.duplicate();
	}

	private boolean valuesEqual(ShortRect item)
	{
		return (item.left == this.left) && (item.top == this.top) && (item.right == this.right) && (item.bottom == this.bottom);
	}

	/**
	 * Mixes the fields in the order right, bottom, left, top, so ShortRect(0, 0, 10, 20) runs 1,
	 * 41, 1291, 40021 and hashes to 1240651.
	 */
	@Override
	public int hashCode()
	{
		int hash = 1;
		hash = 31 * hash + ((int)(this.right));

		hash = 31 * hash + ((int)(this.bottom));

		hash = 31 * hash + ((int)(this.left));

		hash = 31 * hash + ((int)(this.top));

		return hash;
	}

	@Override
	public boolean equals(Object value)
	{
		// With assertions enabled a null argument throws AssertionError; otherwise the next check
		// returns false.
		assert value != null;

		if (ObjectHelper.referenceEquals(null, value))
		{
			return false;
		}

		if (ObjectHelper.referenceEquals(this, value))
		{
			return true;
		}

		if (!(value instanceof ShortRect))
			return false;

		return this.valuesEqual((ShortRect)value);
	}
	@Override
	public Object Clone()
	{
		return this.duplicate();
	}
	/**
	 * Throws ClassCastException when target is not a ShortRect.
	 */
	@Override
	public void CloneTo(Object target)
	{
		this.copyTo((ShortRect)target);
	}
}
