/*
 * Mutable value holding three strings, with copying, cloning and field-wise equality. Every copy
 * goes through copyTo, so clone, Clone, copy and CloneTo all give field-for-field duplicates that
 * share the same string references.
 */
package com.aspose.email;

import com.aspose.email.internal.contracts.ObjectHelper;
import com.aspose.email.system.Struct;

class StringTriple extends Struct
{

	public String key;

	public String value;

	public String label;

	public StringTriple()
	{
		/* no-op */
	}

	public void copyTo(StringTriple target)
	{
		target.key = this.key;
		target.value = this.value;
		target.label = this.label;
	}

    public StringTriple copy()
	{
		StringTriple target = new StringTriple();
		copyTo(target);
        return target;
	}

	@Override
	public Object clone()
	{
		return this.copy();
	}

	private boolean equalsFields(StringTriple value)
	{
		if (ObjectHelper.equalsObjects(value.key, this.key) && ObjectHelper.equalsObjects(value.value, this.value) && ObjectHelper.equalsObjects(value.label, this.label))
		{
			return true;
		}
		return false;
	}

	@Override
	public int hashCode()
	{
		// Label is mixed in first, then key, then value, with null counting as 0; for example, all
		// three null gives 31, then 961, then 29791.
		int result = 31 + (this.label == null ? 0 : this.label.hashCode());
		result = 31 * result + (this.key == null ? 0 : this.key.hashCode());
        result = 31 * result + (this.value == null ? 0 : this.value.hashCode());
        return result;
	}

	@Override
	public boolean equals(Object obj)
	{
		// With assertions enabled a null argument throws AssertionError; otherwise the check below
		// returns false.
		assert obj != null;
		if (ObjectHelper.referenceEquals(null, obj))
		{
			return false;
		}
		if (ObjectHelper.referenceEquals(this, obj))
		{
			return true;
		}
		if (!(obj instanceof StringTriple))
		{
			return false;
		}
		return this.equalsFields((StringTriple)obj);
	}

	@Override
	public Object Clone()
	{
		return this.copy();
	}

	@Override
	public void CloneTo(Object target)
	{
		this.copyTo((StringTriple)target);
	}
}
