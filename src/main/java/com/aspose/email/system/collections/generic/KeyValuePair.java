package com.aspose.email.system.collections.generic;

import com.aspose.email.internal.contracts.ObjectHelper;
import com.aspose.email.internal.contracts.StringFormatter;
import com.aspose.email.system.Struct;

/**
 * Structure based on .NET KeyValuePair
 */
public class KeyValuePair<TKey, TValue>
	extends Struct
{
	/**
	 * Set only by the constructor or CloneTo; no other member writes them.
	 */
	private TKey key;
	private TValue value;

	/**
	 * Initializes an empty KeyValuePair structure.
	 */
	public KeyValuePair()
	{
	}

	/**
	 * Gets the key in the key/value pair.
	 */
	public TKey getKey()
	{
		return key;
	}

	/**
	 * Gets the value in the key/value pair.
	 */
	public TValue getValue()
	{
		return value;
	}

	/**
	 * Initializes a new instance of the KeyValuePair structure.
	 */
	public KeyValuePair(TKey key, TValue value)
	{
		this.key = key;
		this.value = value;
	}

	/**
	 * Returns a string representation of the key/value pair, using the string representations of the key and value.
	 */
	@Override
	public String toString()
	{
		// A null key or value prints as empty. For example, key "a" with a null value gives "[a,
		// ]".
		return
			StringFormatter.concatAll(new String[] {
			"[",
			getKey() != null ? getKey().toString() : "",
			", ",
			getValue() != null ? getValue().toString() : "",
			"]"});
	}

	public void CloneTo(KeyValuePair<TKey, TValue> pair)
	{
		// Copies the references only, so both pairs then share the same key and value objects.
		pair.key = this.key;
		pair.value = this.value;
	}

	@Override
	public KeyValuePair<TKey, TValue> Clone()
	{
		KeyValuePair<TKey, TValue> pair = new KeyValuePair<TKey, TValue>();
		this.CloneTo(pair);
		return pair;
	}

	@Override
	public Object clone()
	{
		return this.Clone();
	}

	private boolean equalsPair(KeyValuePair value)
	{
		return ObjectHelper.equalsObjects(value.key, this.key)
			&& ObjectHelper.equalsObjects(value.value, this.value);
	}

	@Override
	public boolean equals(Object value)
	{
		// With assertions enabled a null argument fails here; otherwise the next check returns
		// false.
		assert value != null;

		if (ObjectHelper.referenceEquals(null, value))
		{
			return false;
		}

		if (ObjectHelper.referenceEquals(this, value))
		{
			return true;
		}

		if (!(value instanceof KeyValuePair))
		{
			return false;
		}

		return equalsPair((KeyValuePair)value);
	}

	/**
	 * The first argument must be non-null, because this calls a.equals.
	 */
	public static boolean equals(KeyValuePair a, KeyValuePair b)
	{
		return a.equals(b);
	}

	@Override
	public int hashCode()
	{
		int hash;
		// Key hash times 31 plus value hash, with null counting as 0. For example, hashes 2 and 5
		// give 67. This agrees with equalsPair, which compares the same two fields.
		return hash = ((key != null ? key.hashCode() : 0) * 31) + (value != null ? value.hashCode() : 0);
	}

	@Override
	public void CloneTo(Object slot)
	{
		// The slot must be a KeyValuePair, or the cast throws ClassCastException.
		this.CloneTo((KeyValuePair)slot);
	}
}
