package com.aspose.email.system.collections.generic;

/**
 * This class is an interface for generic List
 */
public interface IGenericList
	extends IGenericCollection
{
	int indexOfItem(Object item);

	void insertItem(int index, Object item);

	void removeAt(int index);

	/**
	 * These accessors take an int position, unlike the key-based accessors of IGenericDictionary.
	 */
	Object get_Item(int index);

	void set_Item(int index, Object value);
}
