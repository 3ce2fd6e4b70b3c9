/*
 * Holds one key/value pair that can serve as a java.util.Map.Entry. Clone builds a new entry and
 * fills it through CloneTo. Equality and hashing both use the key and the value together.
 */
package com.aspose.email.system.collections;

import com.aspose.email.internal.contracts.ObjectHelper;
import com.aspose.email.system.Struct;

import java.util.Map;

public class DictionaryEntry extends Struct implements Map.Entry
{
	public DictionaryEntry()
	{
	}

	public DictionaryEntry(Object key, Object value)
	{
		this.key = key;
		this.value = value;
	}

	@Override
	public Object getKey()
	{
		return key;
	}

	public void setKey(Object value)
	{
		this.key = value;
	}

	@Override
	public Object getValue()
	{
		return value;
	}

	/**
	 * Hands back the value being replaced, as the Map.Entry contract requires, so a caller can
	 * keep the previous value.
	 */
	@Override
	public Object setValue(Object value)
	{
		Object tempVar = this.value;
		this.value = value;
		return tempVar;
	}

	/**
	 * Copies only the two references into the target entry, so both entries then share the same
	 * key and value objects.
	 */
	public void CloneTo(DictionaryEntry other)
	{
		other.key = this.key;
		other.value = this.value;
	}

	@Override
	public DictionaryEntry Clone()
	{
		DictionaryEntry tempVar = new DictionaryEntry();
		CloneTo(tempVar);
		return tempVar;
	}

	@Override
	public Object clone()
	{
		return Clone();
	}

	private boolean equalsEntry(DictionaryEntry other)
	{
		if (ObjectHelper.equalsObjects(other.key, key) && ObjectHelper.equalsObjects(other.value, value))
		{
			return true;
		}
		else
		{
			return false;
		}
	}

	@Override
	public boolean equals(Object other)
	{
		assert (other != null);

		// Reference type is class/interface, we can compare references
		if (ObjectHelper.referenceEquals(null, other))
		{
			return false;
		}

		if (ObjectHelper.referenceEquals(this, other))
		{
			return true;
		}

		if (!(other instanceof DictionaryEntry))
		{
			return false;
		}

		return equalsEntry((DictionaryEntry)other);
	}

	public static boolean equals(DictionaryEntry v1, DictionaryEntry v2)
	{
		return v1.equals(v2);
	}

	/**
	 * Combines the two hashes as key * 31 + value, with a null key or value counting as 0. For
	 * example, a key hashing to 2 and a value hashing to 5 give 2 * 31 + 5 = 67.
	 */
	@Override
	public int hashCode()
	{
		int hashCode;
		return hashCode = ((key != null ? key.hashCode() : 0) * 31) + (value != null ? value.hashCode() : 0);
	}

	/**
	 * Casts its argument, so passing anything that is not a DictionaryEntry throws
	 * ClassCastException.
	 */
	@Override
	public void CloneTo(Object other)
	{
		CloneTo((DictionaryEntry)other);
	}

	private Object key;
	private Object value;
}
