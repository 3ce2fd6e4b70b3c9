package com.aspose.email.system.collections.generic;

/**
 * This class is an interface for generic collections
 */
public interface IGenericCollection<T>
	extends IGenericEnumerable<T>
{
	int size();

	boolean isReadOnly();

	void addItem(T item);

	void clear();

	boolean containsItem(T item);

	/**
	 * Copies all elements into the array, starting at the given index.
	 */
	void copyToTArray(T[] array, int index);

	boolean removeItem(T item);
}
