/*
 * Mutable value of four shorts with field-by-field copying, equality and hashing for use where a
 * Struct is expected; duplicate, clone and Clone each return a new instance filled by copyTo, and
 * CloneTo fills an existing one.
 */
package com.aspose.email;

import com.aspose.email.internal.contracts.ObjectHelper;
import com.aspose.email.system.Struct;

class ShortQuad extends Struct
{
	short first;
	short second;
	short third;
	short fourth;

	public ShortQuad() {
	}

	ShortQuad(short first, short second, short third, short fourth) {
		this.first = first;
		this.second = second;
		this.third = third;
		this.fourth = fourth;
	}

	public void copyTo(ShortQuad target)
	{
		target.first = this.first;
		target.second = this.second;
		target.third = this.third;
		target.fourth = this.fourth;
	}

	public ShortQuad duplicate()
	{
		ShortQuad target = new ShortQuad();
		this.copyTo(target);
		return target;
	}

	@Override
	public Object clone()
	{
		return this.duplicate();
	}

	private boolean valuesEqual(ShortQuad item)
	{
		return (item.first == this.first) && (item.second == this.second) && (item.third == this.third) && (item.fourth == this.fourth);
	}

	/**
	 * Mixes the fields in the order third, second, fourth, first, so ShortQuad(1, 2, 3, 4) runs 1,
	 * 34, 1056, 32740 and hashes to 1014941; quads with equal fields always hash equally.
	 */
	@Override
	public int hashCode()
	{
		int hash = 1;
		hash = 31 * hash + ((int)(this.third));

		hash = 31 * hash + ((int)(this.second));

		hash = 31 * hash + ((int)(this.fourth));

		hash = 31 * hash + ((int)(this.first));

		return hash;
	}

	@Override
	public boolean equals(Object value)
	{
		// With assertions enabled a null argument throws AssertionError; without them the next
		// check returns false.
		assert value != null;

		if (ObjectHelper.referenceEquals(null, value))
		{
			return false;
		}

		if (ObjectHelper.referenceEquals(this, value))
		{
			return true;
		}

		if (!(value instanceof ShortQuad))
			return false;

		return this.valuesEqual((ShortQuad)value);
	}
	@Override
	public Object Clone()
	{
		return this.duplicate();
	}
	/**
	 * Throws ClassCastException when target is not a ShortQuad.
	 */
	@Override
	public void CloneTo(Object target)
	{
		this.copyTo((ShortQuad)target);
	}
}
