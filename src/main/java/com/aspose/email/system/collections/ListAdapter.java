/*
 * Holds one IList and passes each call and its arguments straight through, returning results
 * unchanged. Size, sync root, read-only and fixed-size flags, and any exceptions are therefore
 * those of the wrapped list. A subclass changes behaviour by overriding only the members it needs.
 */
package com.aspose.email.system.collections;

import com.aspose.email.system.Array;

/**
 * An IList that forwards every member to an inner list; wrappers (such as the synchronized one)
 * derive from it and change what they need.
 */
class ListAdapter implements IList
{
	/**
	 * Set once in the constructor and never replaced; subclasses read it to reach the wrapped
	 * list.
	 */
	protected final IList innerList;

	ListAdapter(IList list)
	{
		// A null list is rejected up front, so no forwarding member needs its own check.
		if (list == null)
		{
			throw new com.aspose.email.system.exceptions.ArgumentNullException("list");
		}
		this.innerList = list;
	}

	public int size()
	{
		return innerList.size();
	}

	public boolean isSynchronized()
	{
		return innerList.isSynchronized();
	}

	public Object getSyncRoot()
	{
		return innerList.getSyncRoot();
	}

	public boolean isFixedSize()
	{
		return innerList.isFixedSize();
	}

	public boolean isReadOnly()
	{
		return innerList.isReadOnly();
	}

	public Object get_Item(int index)
	{
		return innerList.get_Item(index);
	}

	public void set_Item(int index, Object value)
	{
		innerList.set_Item(index, value);
	}

	public int addItem(Object value)
	{
		return innerList.addItem(value);
	}

	public void clear()
	{
		innerList.clear();
	}

	public boolean contains(Object value)
	{
		return innerList.contains(value);
	}

	public int indexOf(Object value)
	{
		return innerList.indexOf(value);
	}

	public void insertItem(int index, Object value)
	{
		innerList.insertItem(index, value);
	}

	public void removeItem(Object value)
	{
		innerList.removeItem(value);
	}

	public void removeAt(int index)
	{
		innerList.removeAt(index);
	}

	public void copyTo(Array array, int index)
	{
		innerList.copyTo(array, index);
	}

	public IEnumerator iterator()
	{
		return innerList.iterator();
	}
}
