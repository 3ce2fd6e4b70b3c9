/*
 * Exposes a Collection through the non-generic IList interface. Element reads and writes go
 * straight to the backing list field, so overrides of insertItem, removeAt or setItem on the
 * Collection are not called from here. The sync root is the one Collection.syncRootOf resolves.
 */
package com.aspose.email.system.collections.objectmodel;

import com.aspose.email.system.Array;
import com.aspose.email.system.collections.IEnumerator;
import com.aspose.email.system.collections.IList;

class CollectionIListAdapter implements IList
{
	final Collection collection;
	CollectionIListAdapter(Collection collection)
	{
		this.collection = collection;
	}

	@Override
	public boolean isFixedSize()
	{
		// Reported as not fixed-size whatever the backing list is.
		return false;
	}

	@Override
	public boolean isReadOnly()
	{
		return collection.list.isReadOnly();
	}

	@Override
	public Object get_Item(int index)
	{
		return collection.list.get_Item(index);
	}

	@Override
	public void set_Item(int index, Object value)
	{
		collection.list.set_Item(index, value);
	}

	@Override
	public int addItem(Object value)
	{
		// Returns the size taken before the add, which is the new element's index when the list
		// appends: a list of 3 gives 3.
		int count = collection.list.size();
		collection.list.addItem(value);
		return count;
	}

	@Override
	public void removeItem(Object value)
	{
		// The list's boolean result is dropped, so the caller cannot tell whether a value was
		// removed.
		collection.list.removeItem(value);
	}

	@Override
	public void insertItem(int index, Object value)
	{
		collection.list.insertItem(index, value);
	}

	@Override
	public void removeAt(int index)
	{
		collection.list.removeAt(index);
	}

	@Override
	public void clear()
	{
		collection.list.clear();
	}

	@Override
	public boolean contains(Object value)
	{
		return collection.list.containsItem(value);
	}

	@Override
	public int indexOf(Object value)
	{
		return collection.list.indexOfItem(value);
	}

	@Override
	public int size()
	{
		return collection.list.size();
	}

	@Override
	public boolean isSynchronized()
	{
		return false;
	}

	@Override
	public Object getSyncRoot()
	{
		return Collection.syncRootOf(collection);
	}

	@Override
	public void copyTo(Array array, int offset)
	{
		// Unlike the other members, goes through the Collection's public copyToTArray rather than
		// the list field.
		collection.copyToTArray((Object[])Array.unboxing(array), offset);
	}

	@Override
	public IEnumerator iterator()
	{
		return collection.list.iterator();
	}
}
