/*
 * Wraps an ArrayList so that each operation runs on the wrapped list while holding the monitor of
 * that list's sync root. Each delegating override takes the same lock and calls the matching
 * method on innerList, the wrapped list held by the base class. The lock makes every single call
 * atomic with respect to other callers that lock the same root. A sequence of calls is not atomic.
 * A caller needing several steps as one unit should synchronize on getSyncRoot() itself.
 */
package com.aspose.email.system.collections;

import com.aspose.email.internal.contracts.SystemType;
import com.aspose.email.system.Array;

import java.util.Comparator;

final class SynchronizedArrayList extends ArrayListAdapter
{
	SynchronizedArrayList(ArrayList list)
	{
		super(list);
		// The lock comes from the wrapped list rather than a new object. Code that already
		// synchronizes on that list's sync root therefore excludes this wrapper's calls too.
		lock = list.getSyncRoot();
	}

	@Override
	public final Object get_Item(int index)
	{
		synchronized (lock)
		{
			return innerList.get_Item(index);
		}
	}

	@Override
	public final void set_Item(int index, Object value)
	{
		synchronized (lock)
		{
			innerList.set_Item(index, value);
		}
	}

	@Override
	public final int size()
	{
		synchronized (lock)
		{
			return innerList.size();
		}
	}
	@Override
	public final int getCapacity()
	{
		synchronized (lock)
		{
			return innerList.getCapacity();
		}
	}
	@Override
	public final void setCapacity(int value)
	{
		synchronized (lock)
		{
			innerList.setCapacity(value);
		}
	}

	@Override
	public final boolean isFixedSize()
	{
		synchronized (lock)
		{
			return innerList.isFixedSize();
		}
	}
	@Override
	public final boolean isReadOnly()
	{
		synchronized (lock)
		{
			return innerList.isReadOnly();
		}
	}
	@Override
	public final boolean isSynchronized()
	{
		// Answered without locking because the value is a constant of this wrapper, not state read
		// from the wrapped list.
		return true;
	}
	@Override
	public final Object getSyncRoot()
	{
		// Exposes the shared monitor so callers can hold it across compound operations, such as
		// checking contains() and then calling addItem().
		return lock;
	}

	@Override
	public final int addItem(Object value)
	{
		synchronized (lock)
		{
			return innerList.addItem(value);
		}
	}
	@Override
	public final void clear()
	{
		synchronized (lock)
		{
			innerList.clear();
		}
	}
	@Override
	public final boolean contains(Object item)
	{
		synchronized (lock)
		{
			return innerList.contains(item);
		}
	}
	@Override
	public final int indexOf(Object item)
	{
		synchronized (lock)
		{
			// Holding the lock keeps the list from changing between the search and the returned
			// index, though the index may be stale once the lock is released.
			return innerList.indexOf(item);
		}
	}
	@Override
	public final int indexOf(Object item, int index)
	{
		synchronized (lock)
		{
			return innerList.indexOf(item, index);
		}
	}
	@Override
	public final int indexOf(Object value, int startIndex, int count)
	{
		synchronized (lock)
		{
			return innerList.indexOf(value, startIndex, count);
		}
	}
	@Override
	public final int lastIndexOf(Object value)
	{
		synchronized (lock)
		{
			return innerList.lastIndexOf(value);
		}
	}
	@Override
	public final int lastIndexOf(Object value, int startIndex)
	{
		synchronized (lock)
		{
			return innerList.lastIndexOf(value, startIndex);
		}
	}
	@Override
	public final int lastIndexOf(Object value, int startIndex, int count)
	{
		synchronized (lock)
		{
			return innerList.lastIndexOf(value, startIndex, count);
		}
	}
	@Override
	public final void insertItem(int index, Object value)
	{
		synchronized (lock)
		{
			innerList.insertItem(index, value);
		}
	}
	@Override
	public final void insertRange(int index, ICollection c)
	{
		synchronized (lock)
		{
			innerList.insertRange(index, c);
		}
	}
	@Override
	public final void removeItem(Object value)
	{
		synchronized (lock)
		{
			innerList.removeItem(value);
		}
	}
	@Override
	public final void removeAt(int index)
	{
		synchronized (lock)
		{
			innerList.removeAt(index);
		}
	}
	@Override
	public final void removeRange(int index, int count)
	{
		synchronized (lock)
		{
			innerList.removeRange(index, count);
		}
	}
	@Override
	public final void reverse()
	{
		synchronized (lock)
		{
			innerList.reverse();
		}
	}
	@Override
	public final void reverse(int index, int count)
	{
		synchronized (lock)
		{
			innerList.reverse(index, count);
		}
	}
	@Override
	public final void copyTo(Array array)
	{
		synchronized (lock)
		{
			// The copy happens entirely under the lock, so the destination array receives one
			// consistent view of the list.
			innerList.copyTo(array);
		}
	}
	@Override
	public final void copyTo(Array array, int index)
	{
		synchronized (lock)
		{
			innerList.copyTo(array, index);
		}
	}
	@Override
	public final void copyTo(int sourceIndex, Array array, int destinationIndex, int count)
	{
		synchronized (lock)
		{
			innerList.copyTo(sourceIndex, array, destinationIndex, count);
		}
	}
	@Override
	public final IEnumerator iterator()
	{
		// The lock is held only while the enumerator is created, not while it is used. Callers
		// that walk it should synchronize on getSyncRoot() for the whole loop.
		synchronized (lock)
		{
			return innerList.iterator();
		}
	}
	@Override
	public final IEnumerator iterator(int index, int count)
	{
		synchronized (lock)
		{
			return innerList.iterator(index, count);
		}
	}
	@Override
	public final void addRange(ICollection c)
	{
		synchronized (lock)
		{
			innerList.addRange(c);
		}
	}
	@Override
	public final int binarySearch(Object value)
	{
		synchronized (lock)
		{
			// The search runs under the lock, so no writer can reorder or resize the list
			// mid-search. The list must already be sorted for the result to be meaningful.
			return innerList.binarySearch(value);
		}
	}
	@Override
	public final int binarySearch(Object value, Comparator c)
	{
		synchronized (lock)
		{
			return innerList.binarySearch(value, c);
		}
	}
	@Override
	public final int binarySearch(int index, int count, Object value, Comparator c)
	{
		synchronized (lock)
		{
			return innerList.binarySearch(index, count, value, c);
		}
	}
	@Override
	public final Object deepClone()
	{
		synchronized (lock)
		{
			// The clone is built under the lock, but this wrapper does not wrap the returned
			// object. Later calls on it take no lock from here.
			return innerList.deepClone();
		}
	}
	@Override
	public final ArrayList getRange(int index, int count)
	{
		synchronized (lock)
		{
			// The returned list is passed back as is, without this wrapper around it. Operations
			// on it do not take this lock.
			return innerList.getRange(index, count);
		}
	}
	@Override
	public final void trimToSize()
	{
		synchronized (lock)
		{
			innerList.trimToSize();
		}
	}
	@Override
	public final void sort()
	{
		synchronized (lock)
		{
			innerList.sort();
		}
	}
	@Override
	public final void sort(Comparator c)
	{
		synchronized (lock)
		{
			innerList.sort(c);
		}
	}
	@Override
	public final void sort(int index, int count, Comparator c)
	{
		synchronized (lock)
		{
			innerList.sort(index, count, c);
		}
	}
	@Override
	public final Object[] toArray()
	{
		synchronized (lock)
		{
			// Produces a snapshot taken while no other locked call can modify the list.
			return innerList.toArray();
		}
	}
	@Override
	public final Array toArray(SystemType type)
	{
		synchronized (lock)
		{
			return innerList.toArray(type);
		}
	}

	/**
	 * This is the monitor every locking method here synchronizes on. It is shared with the wrapped
	 * list's own sync root and is fixed for the wrapper's lifetime.
	 */
	private final Object lock;
}
