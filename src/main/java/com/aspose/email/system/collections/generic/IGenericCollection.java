package com.aspose.email.system.collections.generic;

/**
 * This class is an interface for generic collections
 */
public interface IGenericCollection
	extends IGenericEnumerable
{
	int size();

	boolean isReadOnly();

	void addItem(Object item);

	void clear();

	boolean containsItem(Object item);

	/**
	 * Copies all elements into the array, starting at the given index.
	 */
	void copyToTArray(Object[] array, int index);

	boolean removeItem(Object item);
}
