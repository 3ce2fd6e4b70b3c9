package com.aspose.email.system.collections.generic;

import com.aspose.email.system.Array;
import com.aspose.email.system.collections.ICollection;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.NotSupportedException;

/**
 * This class is a collection of values.
 */
public final class Dictionary$ValueCollection
	implements IGenericCollection, IGenericEnumerable
{
	private Dictionary dictionary;

	/**
	 * Initializes a new instance of the ValueCollection class.
	 */
	public Dictionary$ValueCollection(Dictionary dictionary)
	{

		// The dictionary is rejected here if null, so later members read it without checking.
		if (dictionary == null)
		{
			throw new ArgumentNullException("dictionary");
		}

		this.dictionary = dictionary;
	}

	/**
	 * Copies the values in a Dictionary to an array of objects.
	 */
	@Override
	public final void copyToTArray(Object[] array, int index)
	{
		// Both copy methods call access$1700 with the target and start index before any value is
		// copied.
		Dictionary.access$1700(this.dictionary, Array.boxing(array), index);
		Dictionary.access$2000(this.dictionary, array, index);
	}

	/**
	 * Reports that this is a read-only collection.
	 */
	@Override
	public final void addItem(Object item)
	{
		// Every mutator throws. Contents change only when the backing dictionary changes.
		throw new NotSupportedException("this is a read-only collection");
	}

	/**
	 * Reports that this is a read-only collection.
	 */
	@Override
	public final void clear()
	{
		throw new NotSupportedException("this is a read-only collection");
	}

	/**
	 * Determines if the ValueCollection contains a particular object.
	 */
	@Override
	public final boolean containsItem(Object item)
	{
		// Reads the dictionary on each call, so the result reflects its current contents.
		return dictionary.containsValue(item);
	}

	/**
	 * Reports that this is a read-only collection.
	 */
	@Override
	public final boolean removeItem(Object item)
	{
		throw new NotSupportedException("this is a read-only collection");
	}

	/**
	 * Gets an enumerator over the values.
	 */
	@Override
	public final Dictionary$ValueCollection$Enumerator iterator()
	{
		// Each call returns a new enumerator, so separate iterations do not share a position.
		return new Dictionary$ValueCollection$Enumerator(this.dictionary);
	}

	/**
	 * Copies the values in a Dictionary to an array.
	 */
	public final void copyTo(Array array, int index)
	{
		Dictionary.access$1700(this.dictionary, array, index);
		dictionary.copySelectedTo(array, index, new ValueCollectionSelector(this));
	}

	/**
	 * Gets the number of values in a Dictionary.
	 */
	@Override
	public final int size()
	{
		// One value per key, so this always equals the dictionary's pair count.
		return this.dictionary.size();
	}

	/**
	 * Always returns true
	 */
	@Override
	public final boolean isReadOnly()
	{
		return true;
	}

	/**
	 * Always returns false
	 */
	public final boolean isSynchronized()
	{
		return false;
	}

	/**
	 * Returns the collection on which synchronization is performed.
	 */
	public final Object getSyncRoot()
	{
		// Shares the dictionary's sync root, so locking the view and locking the dictionary take
		// the same lock.
		return ((ICollection)this.dictionary).getSyncRoot();
	}
}
