/*
 * Presents the values of one SortedList as an IList in key order, reading that list on every call
 * so that later changes show without copying. Index access maps to getByIndex and lookups to a
 * linear scan by equals. Each mutating member throws NotSupportedException with the shared
 * message, and enumeration reuses the SortedList enumerator in value mode.
 */
package com.aspose.email.system.collections;

import com.aspose.email.system.Array;
import com.aspose.email.system.exceptions.NotSupportedException;

/**
 * The values of a SortedList as a read-only, live IList in key order.
 */
final class SortedListValueList implements IList
{
	private static final String ReadOnlyMessage = "This operation is not supported on SortedList nested types because they require modifying the original SortedList.";

	private final SortedList list;

	SortedListValueList(SortedList list)
	{
		this.list = list;
	}

	public int size()
	{
		return list.size();
	}

	public boolean isSynchronized()
	{
		return list.isSynchronized();
	}

	public Object getSyncRoot()
	{
		return list.getSyncRoot();
	}

	public boolean isFixedSize()
	{
		return true;
	}

	public boolean isReadOnly()
	{
		return true;
	}

	public Object get_Item(int index)
	{
		return list.getByIndex(index);
	}

	public void set_Item(int index, Object value)
	{
		throw new NotSupportedException(ReadOnlyMessage);
	}

	public int addItem(Object value)
	{
		throw new NotSupportedException(ReadOnlyMessage);
	}

	public void clear()
	{
		throw new NotSupportedException(ReadOnlyMessage);
	}

	public boolean contains(Object value)
	{
		// A linear scan with equals; null is allowed and matches a stored null value.
		return list.containsValue(value);
	}

	public int indexOf(Object value)
	{
		// Returns the first matching index in key order, or -1.
		return list.indexOfValue(value);
	}

	public void insertItem(int index, Object value)
	{
		throw new NotSupportedException(ReadOnlyMessage);
	}

	public void removeItem(Object value)
	{
		throw new NotSupportedException(ReadOnlyMessage);
	}

	public void removeAt(int index)
	{
		throw new NotSupportedException(ReadOnlyMessage);
	}

	public void copyTo(Array array, int index)
	{
		for (int i = 0; i < list.size(); i++)
		{
			// Writes the values in key order starting at index.
			array.setValue(get_Item(i), index + i);
		}
	}

	public IEnumerator iterator()
	{
		// Mode 2 yields bare values; any change to the list after this call makes the enumerator
		// throw.
		return new SortedList.SortedListEnumerator(list, 0, list.size(), 2);
	}
}
