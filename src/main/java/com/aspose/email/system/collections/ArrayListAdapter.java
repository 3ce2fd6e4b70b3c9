/*
 * Wraps an existing ArrayList and passes each overridden call straight to it, so reads and writes
 * through the adapter act on the wrapped list's contents, capacity and flags. The adapter keeps no
 * elements of its own in the members shown. Subclasses can override single members to change
 * behaviour while the rest keep forwarding to the same inner list.
 */
package com.aspose.email.system.collections;

import com.aspose.email.internal.contracts.SystemType;
import com.aspose.email.system.Array;

import java.util.Comparator;

/**
 * An ArrayList that forwards every member to an inner ArrayList; wrappers (such as the
 * synchronized one) derive from it and change what they need.
 */
class ArrayListAdapter extends ArrayList
{
	/**
	 * The wrapped list, fixed at construction and never null because the constructor rejects null.
	 */
	protected final ArrayList innerList;

	ArrayListAdapter(ArrayList list)
	{
		// The base list is built with capacity 0 because the overrides shown read and write
		// innerList instead of any storage of their own.
		super(0);
		// A null list throws ArgumentNullException here, so no forwarding call later has to check
		// for it.
		if (list == null)
		{
			throw new com.aspose.email.system.exceptions.ArgumentNullException("list");
		}
		this.innerList = list;
	}

	@Override
	public Object get_Item(int index)
	{
		return innerList.get_Item(index);
	}

	@Override
	public void set_Item(int index, Object value)
	{
		innerList.set_Item(index, value);
	}

	@Override
	public int size()
	{
		return innerList.size();
	}

	@Override
	public int getCapacity()
	{
		return innerList.getCapacity();
	}

	@Override
	public void setCapacity(int value)
	{
		innerList.setCapacity(value);
	}

	@Override
	public boolean isFixedSize()
	{
		return innerList.isFixedSize();
	}

	@Override
	public boolean isReadOnly()
	{
		return innerList.isReadOnly();
	}

	@Override
	public boolean isSynchronized()
	{
		return innerList.isSynchronized();
	}

	@Override
	public Object getSyncRoot()
	{
		// Returns the inner list's sync root, so locking on the adapter's root and on the inner
		// list's root takes the same object.
		return innerList.getSyncRoot();
	}

	@Override
	public int addItem(Object value)
	{
		return innerList.addItem(value);
	}

	@Override
	public void clear()
	{
		innerList.clear();
	}

	@Override
	public boolean contains(Object item)
	{
		return innerList.contains(item);
	}

	@Override
	public int indexOf(Object item)
	{
		return innerList.indexOf(item);
	}

	@Override
	public int indexOf(Object item, int index)
	{
		return innerList.indexOf(item, index);
	}

	@Override
	public int indexOf(Object value, int startIndex, int count)
	{
		return innerList.indexOf(value, startIndex, count);
	}

	@Override
	public int lastIndexOf(Object value)
	{
		return innerList.lastIndexOf(value);
	}

	@Override
	public int lastIndexOf(Object value, int startIndex)
	{
		return innerList.lastIndexOf(value, startIndex);
	}

	@Override
	public int lastIndexOf(Object value, int startIndex, int count)
	{
		return innerList.lastIndexOf(value, startIndex, count);
	}

	@Override
	public void insertItem(int index, Object value)
	{
		innerList.insertItem(index, value);
	}

	@Override
	public void insertRange(int index, ICollection c)
	{
		innerList.insertRange(index, c);
	}

	@Override
	public void removeItem(Object value)
	{
		innerList.removeItem(value);
	}

	@Override
	public void removeAt(int index)
	{
		innerList.removeAt(index);
	}

	@Override
	public void removeRange(int index, int count)
	{
		innerList.removeRange(index, count);
	}

	@Override
	public void reverse()
	{
		innerList.reverse();
	}

	@Override
	public void reverse(int index, int count)
	{
		innerList.reverse(index, count);
	}

	@Override
	public void copyTo(Array array)
	{
		innerList.copyTo(array);
	}

	@Override
	public void copyTo(Array array, int index)
	{
		innerList.copyTo(array, index);
	}

	@Override
	public void copyTo(int sourceIndex, Array array, int destinationIndex, int count)
	{
		innerList.copyTo(sourceIndex, array, destinationIndex, count);
	}

	@Override
	public IEnumerator iterator()
	{
		// The enumerator is the inner list's own, so it walks the inner list directly and knows
		// nothing of the adapter.
		return innerList.iterator();
	}

	@Override
	public IEnumerator iterator(int index, int count)
	{
		return innerList.iterator(index, count);
	}

	@Override
	public void addRange(ICollection c)
	{
		innerList.addRange(c);
	}

	@Override
	public int binarySearch(Object value)
	{
		return innerList.binarySearch(value);
	}

	@Override
	public int binarySearch(Object value, Comparator c)
	{
		return innerList.binarySearch(value, c);
	}

	@Override
	public int binarySearch(int index, int count, Object value, Comparator c)
	{
		return innerList.binarySearch(index, count, value, c);
	}

	@Override
	public Object deepClone()
	{
		// The result is the inner list's clone, not a new adapter, so any behaviour a subclass
		// adds is not carried over to the copy.
		return innerList.deepClone();
	}

	@Override
	public ArrayList getRange(int index, int count)
	{
		// Likewise the range comes straight from the inner list and is not wrapped in an adapter.
		return innerList.getRange(index, count);
	}

	@Override
	public void trimToSize()
	{
		innerList.trimToSize();
	}

	@Override
	public void sort()
	{
		innerList.sort();
	}

	@Override
	public void sort(Comparator c)
	{
		innerList.sort(c);
	}

	@Override
	public void sort(int index, int count, Comparator c)
	{
		innerList.sort(index, count, c);
	}

	@Override
	public Object[] toArray()
	{
		// The array is built by the inner list from its own elements.
		return innerList.toArray();
	}

	@Override
	public Array toArray(SystemType type)
	{
		return innerList.toArray(type);
	}
}
