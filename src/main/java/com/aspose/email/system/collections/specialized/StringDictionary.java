package com.aspose.email.system.collections.specialized;

import com.aspose.email.internal.calendar.KeyComparerProvider;
import com.aspose.email.internal.contracts.StringFormatter;
import com.aspose.email.system.Array;
import com.aspose.email.system.collections.Hashtable;
import com.aspose.email.system.collections.ICollection;
import com.aspose.email.system.collections.IEnumerable;
import com.aspose.email.system.collections.IEnumerator;
import com.aspose.email.system.exceptions.ArgumentNullException;

/// <summary>
///		A dictionary which stores strings keyed by strings.
/// </summary>
public class StringDictionary implements IEnumerable
{
	/**
	 * Keys are stored in normalized form, so lookups, adds and removals must all normalize the
	 * same way to find an entry.
	 */
	private Hashtable table = new Hashtable();

	/// <summary>
	///		Gets the number of entries in the dictionary.
	/// </summary>
	public int getCount()
	{
		return table.size();
	}	
	
	/// <summary>
	///		Should this collection be synchronized?
	/// </summary>
	public boolean isSynchronized()
	{
		return false;
	}

	/// <summary>
	///		Gets a string from the dictionary of strings by key
	/// </summary>
	/// <param name="key">The key</param>
	/// <returns>The current string in the collection.</returns>
	public String get_Item(String key)
	{
		if (key == null)
			throw new ArgumentNullException("key");
		// Every key passes through the same normalizer and comparer before use; with the same
		// normalization, keys differing only in ways the comparer ignores map to the same entry.
		return (String)table.get_Item(StringFormatter.normalizeKey(key, KeyComparerProvider.getComparer()));
	}

	/// <summary>
	///		Sets a string by key.
	/// </summary>
	/// <param name="key">The key</param>
	/// <param name="value">The new value</param>
	public void set_Item(String key, String value)
	{
		if (key == null)
			throw new ArgumentNullException("key");
		// Setting overwrites any existing value for the normalized key; a null value is passed on
		// as given.
		table.set_Item(StringFormatter.normalizeKey(key, KeyComparerProvider.getComparer()), value);
	}

	/// <summary>
	///		Gets the keys.
	/// </summary>
	/// <returns>The collection of keys in this dictionary.</returns>
	public ICollection getKeys()
	{
		// Returns the stored, normalized keys, which may differ from the strings the caller passed
		// in.
		return table.getKeys();
	}

	/// <summary>
	///		Gets the values.
	/// </summary>
	/// <returns>The collection of values in this dictionary.</returns>
	public ICollection getValues()
	{
		return table.getValues();
	}

	public Object getSyncRoot()
	{
		return table.getSyncRoot();
	}

	/// <summary>
	///		Adds the key/value pair to the <see cref="StringDictionary"/>
	/// </summary>
	/// <param name="key">The key</param>
	/// <param name="value">The value</param>
	public void add(String key, String value)
	{
		if (key == null)
			throw new ArgumentNullException("key");
		// Unlike set_Item, this goes through the table's addItem, so the table's own rules for an
		// existing key apply.
		table.addItem(StringFormatter.normalizeKey(key, KeyComparerProvider.getComparer()), value);
	}

	/// <summary>
	///		Clears the collection.
	/// </summary>
	public void clear()
	{
		table.clear();
	}

	/// <summary>
	///		Determines whether the collection contains a value for the key
	/// </summary>
	/// <param name="key">The key</param>
	/// <returns>True the collection contains a value for the key</returns>
	public boolean containsKey(String key)
	{
		if (key == null)
			throw new ArgumentNullException("key");
		return table.containsKey(StringFormatter.normalizeKey(key, KeyComparerProvider.getComparer()));
	}

	/// <summary>
	///		Determines whether the collection contains a given value
	/// </summary>
	/// <param name="value">The value</param>
	/// <returns>A boolean value.</returns>
	public boolean containsValue(String value)
	{
		// Values are not normalized; the lookup compares the given value as stored.
		return table.containsValue(value);
	}

	/// <summary>
	///		Copies the <see cref="StringDictionary"/> to an array.
	/// </summary>
	/// <param name="array">The destination array</param>
	/// <param name="index">The offset.</param>
	public void copyTo(Array array, int index)
	{
		// Copies the table's entries rather than bare strings, in the form the table's copyTo
		// produces.
		table.copyTo(array, index);
	}

	/// <summary>
	///		Returns an <see cref="IEnumerator"/> for accessing all the elements of the collection.
	/// </summary>
	/// <returns>An <see cref="IEnumerator"/> for accessing all the elements of the collection.</returns>
	@Override
	public IEnumerator iterator()
	{
		return table.iterator();
	}

	/// <summary>
	///		Removes a value associated with a key.
	/// </summary>
	/// <param name="key">The key.</param>
	public void remove(String key)
	{
		if (key == null)
			throw new ArgumentNullException("key");
		// Only the normalized key is removed; a key with no entry is left to the table's own
		// handling.
		table.removeItem(StringFormatter.normalizeKey(key, KeyComparerProvider.getComparer()));
	}
}
