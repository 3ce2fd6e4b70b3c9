/*
 * Exposes a Collection through the non-generic ICollection interface, reading its list field
 * directly and sharing its sync root through Collection.syncRootOf.
 */
package com.aspose.email.system.collections.objectmodel;

import com.aspose.email.system.Array;
import com.aspose.email.system.collections.ICollection;
import com.aspose.email.system.collections.IEnumerator;

class CollectionICollectionAdapter implements ICollection
{
	final Collection collection;
	CollectionICollectionAdapter(Collection collection)
	{
		this.collection = collection;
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
		// Copies straight from the backing list, so a copyToTArray override on the Collection is
		// skipped.
		collection.list.copyToTArray((Object[])Array.unboxing(array), offset);
	}
	@Override
	public IEnumerator iterator()
	{
		return collection.list.iterator();
	}
	
}
