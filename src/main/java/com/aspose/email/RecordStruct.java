/*
 * Value type that holds a short code, a string label and an int index. equals compares all three
 * fields, comparing the label with ObjectHelper.equalsObjects, so two null labels match. hashCode
 * mixes the fields in the same order, and copies share the same label string.
 */
package com.aspose.email;

import com.aspose.email.internal.contracts.ObjectHelper;
import com.aspose.email.system.Struct;

class RecordStruct extends Struct
{
	short code;
	String label;
	int index;
	public RecordStruct()
	{
	}

	/**
	 * The value parameter is stored as label and offset as index.
	 */
	RecordStruct(short code, String value, int offset)
	{
		this.code = code;
		this.label = value;
		this.index = offset;
	}

	public void copyTo(RecordStruct target)
	{
		target.code = this.code;
		target.label = this.label;
		target.index = this.index;
	}

	public RecordStruct copy()
	{
		RecordStruct target = new RecordStruct();
		copyTo(target);
		return target;
	}

	@Override
	public Object clone() {
		return copy();
	}

	private boolean valueEquals(RecordStruct other)
	{
		boolean result = false;
		if ((((other.code == this.code) && ObjectHelper.equalsObjects((Object)other.label,(Object)this.label)) && (other.index == this.index)))
		{
			result = true;
		}
		return result;
	}

	@Override
	public int hashCode() {
		// Example: code 1, a null label and index 4 give 32, then 32*31 = 992, then 992*31+4 =
		// 30756; long labels can overflow int, and the value simply wraps.
		int result = 31 + this.code;
		result = (result * 31) + ((this.label == null) ? 0 : this.label.hashCode());
		result = (result * 31 + this.index);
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
		else if (!(obj instanceof RecordStruct))
		{
			return false;
		}
		return valueEquals((RecordStruct)obj);
	}
	@Override
	public Object Clone() {
		return copy();
	}
	@Override
	public void CloneTo(Object target) {
		copyTo((RecordStruct)target);
	}
}
