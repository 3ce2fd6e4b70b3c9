/*
 * Mutable value of two shorts and a string label with field-by-field copying, equality and hashing
 * for use where a Struct is expected; every copy made by duplicate, clone, Clone or CloneTo shares
 * the same label reference.
 */
package com.aspose.email;

import com.aspose.email.internal.contracts.ObjectHelper;
import com.aspose.email.system.Struct;

class ShortStringTriple extends Struct
{
	short left;
	short top;
	String label;

	public ShortStringTriple() {
	}

	ShortStringTriple(short left, short top, String label) {
		this.left = left;
		this.label = label;
		this.top = top;
	}

	public void copyTo(ShortStringTriple target)
	{
		target.left = this.left;
		target.top = this.top;
		target.label = this.label;
	}

	public ShortStringTriple duplicate()
	{
		ShortStringTriple target = new ShortStringTriple();
		this.copyTo(target);
		return target;
	}

	@Override
	public Object clone()
	{
		return this.duplicate();
	}

	private boolean valuesEqual(ShortStringTriple item)
	{
		// The label is compared through ObjectHelper.equalsObjects rather than ==, so distinct
		// string objects with the same characters can still count as equal.
		return (item.left == this.left) && (item.top == this.top) && ObjectHelper.equalsObjects(item.label, this.label);
	}

	/**
	 * Mixes the fields in the order left, label, top; a null label adds 0, which keeps the hash in
	 * step with the null-aware label check in equals.
	 */
	@Override
	public int hashCode()
	{
		int hash = 1;
		hash = 31 * hash + ((int)(this.left));

		hash = 31 * hash + (this.label==null ? 0 : this.label.hashCode());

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

		if (!(value instanceof ShortStringTriple))
			return false;

		return this.valuesEqual((ShortStringTriple)value);
	}
	@Override
	public Object Clone()
	{
		return this.duplicate();
	}
	/**
	 * Throws ClassCastException when target is not a ShortStringTriple.
	 */
	@Override
	public void CloneTo(Object target)
	{
		this.copyTo((ShortStringTriple)target);
	}
}
