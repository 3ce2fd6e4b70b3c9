/*
 * Wraps an IGenericList and forwards list operations to it. addItem goes through insertItem,
 * removeItem through indexOfItem and removeAt, and set_Item through setItem, so a subclass
 * overriding those hooks sees every such change. The sync root comes from the default backing list
 * at construction; otherwise it is resolved on first request and then kept.
 */
package com.aspose.email.system.collections.objectmodel;

import com.aspose.email.internal.types.TypeCast;
import com.aspose.email.system.collections.ICollection;
import com.aspose.email.system.collections.IList;
import com.aspose.email.system.collections.generic.IGenericEnumerator;
import com.aspose.email.system.collections.generic.IGenericList;
import com.aspose.email.system.collections.generic.List;
import com.aspose.email.system.exceptions.ArgumentNullException;

@SuppressWarnings("unchecked")
public class Collection<T> implements com.aspose.email.system.collections.generic.IGenericList<T>
{
	IGenericList<T> list;
	private Object syncRoot;
	private final Object syncLock = new Object();

	public Collection()
	{
		List<T> backing = new List<T>();
		syncRoot = backing.getSyncRoot();
		list = backing;
	}

	/**
	 * A null list is rejected; syncRoot stays null here until getSyncRoot or syncRootOf first
	 * needs it.
	 */
	public Collection(IGenericList<T> list)
	{
		if (list == null)
			throw new ArgumentNullException("list");

		this.list = list;
	}

	@Override
	public void addItem(T item)
	{
		// Inserting at index size appends, so with three items the new one lands at index 3.
		insertItem(list.size(), item);
	}

	@Override
	public void clear()
	{
		list.clear();
	}

	@Override
	public boolean containsItem(T item)
	{
		return list.containsItem(item);
	}

	@Override
	public void copyToTArray(T[] array, int offset)
	{
		list.copyToTArray(array, offset);
	}

	@Override
	public IGenericEnumerator<T> iterator()
	{
		return list.iterator();
	}

	protected IGenericList<T> get_Items()
	{
		return list;
	}

	@Override
	public boolean removeItem(T item)
	{
		int index;
		// A result of -1 means the item is absent, so nothing is removed and false is returned.
		if ((index = indexOfItem(item)) == -1)
			return false;

		removeAt(index);
		return true;
	}

	@Override
	public int indexOfItem(T item)
	{
		return list.indexOfItem(item);
	}

	@Override
	public void insertItem(int index, T item)
	{
		list.insertItem(index, item);
	}

	@Override
	public void removeAt(int index)
	{
		list.removeAt(index);
	}

	@Override
	public int size()
	{
		return list.size();
	}

	@Override
	public T get_Item(int index)
	{
		return list.get_Item(index);
	}

	@Override
	public void set_Item(int index, T value)
	{
		setItem(index, value);
	}

	protected void setItem(int index, T item)
	{
		list.set_Item(index, item);
	}

	@Override
	public boolean isReadOnly()
	{
		return list.isReadOnly();
	}

	public Object getSyncRoot()
	{
		return resolveSyncRoot();
	}

	private Object resolveSyncRoot()
	{
		if (syncRoot == null)
		{
			ICollection collection;
			// A wrapped list that is an ICollection supplies its own sync root, so both objects
			// lock on the same monitor.
			if ((collection = TypeCast.asType(list, ICollection.class)) != null)
			{
				syncRoot = collection.getSyncRoot();
			}
			else
			{
	            synchronized (syncLock)
	            {
					// Checked again under the lock so that threads racing here create just one
					// fallback object.
					if (syncRoot == null)
						syncRoot = new Object();
	            }
			}
		}
		return syncRoot;
	}
	public ICollection getICollection()
	{
		return new CollectionICollectionAdapter(this);
	}
	public IList getIList()
	{
		return new CollectionIListAdapter(this);

	}

	// Lets the adapter classes reach the lazily created sync root.
	static Object syncRootOf(Collection collection)
	{
		return collection.resolveSyncRoot();
	}
}
