package com.aspose.email.system.collections.generic;

/**
 * This class is an interface for generic dictionaries.
 */
public interface IGenericDictionary
	extends IGenericCollection
{
	void addItem(Object key, Object value);

	boolean containsKey(Object key);

	boolean removeItemByKey(Object key);

	/**
	 * The array acts as an out parameter for the found value; the boolean reports whether the key
	 * existed.
	 */
	boolean tryGetValue(Object key, Object[] value);

	Object get_Item(Object key);

	void set_Item(Object key, Object value);

	IGenericCollection getKeys();

	IGenericCollection getValues();
}
