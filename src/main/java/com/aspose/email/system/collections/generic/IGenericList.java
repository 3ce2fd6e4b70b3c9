package com.aspose.email.system.collections.generic;

/**
 * This class is an interface for generic List
 */
public interface IGenericList<T>
	extends IGenericCollection<T>
{
	int indexOfItem(T item);

	void insertItem(int index, T item);

	void removeAt(int index);

	/**
	 * These accessors take an int position, unlike the key-based accessors of IGenericDictionary.
	 */
	T get_Item(int index);

	void set_Item(int index, T value);
}
