/*
 * Wraps an IList so that each forwarded call runs under the wrapped list's sync root, which is
 * captured in the constructor. Results and exceptions come unchanged from the inner list.
 * isSynchronized always reports true.
 */
package com.aspose.email.system.collections;

import com.aspose.email.system.Array;

final class SynchronizedList extends ListAdapter
{
	/**
	 * Binds all later locking in this wrapper to the root that the list reports at this moment.
	 */
	public SynchronizedList(IList list)
	{
		super(list);
		lock = list.getSyncRoot();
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
	public final boolean isSynchronized()
	{
		return true;
	}
	/**
	 * Reads the inner list's sync root while the stored lock is held, instead of returning the
	 * stored field directly.
	 */
	@Override
	public final Object getSyncRoot()
	{
		synchronized (lock)
		{
			return innerList.getSyncRoot();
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
	public final boolean contains(Object value)
	{
		synchronized (lock)
		{
			return innerList.contains(value);
		}
	}
	@Override
	public final int indexOf(Object value)
	{
		synchronized (lock)
		{
			return innerList.indexOf(value);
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
	public final void copyTo(Array array, int index)
	{
		synchronized (lock)
		{
			innerList.copyTo(array, index);
		}
	}
	/**
	 * Only obtaining the enumerator is guarded; stepping through it afterwards runs without this
	 * monitor.
	 */
	@Override
	public final IEnumerator iterator()
	{
		synchronized (lock)
		{
			return innerList.iterator();
		}
	}

	/**
	 * Taken from the wrapped list's sync root. Every forwarding method except isSynchronized holds
	 * it.
	 */
	private final Object lock;
}
