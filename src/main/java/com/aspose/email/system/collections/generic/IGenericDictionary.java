/*
 * Extends the generic collection contract, whose items are KeyValuePair objects, with key-based
 * insertion, lookup, replacement and removal, plus separate key and value views.
 */
package com.aspose.email.system.collections.generic;

/**
 * This class is an interface for generic dictionaries.
 */
public interface IGenericDictionary<TKey, TValue>
	extends IGenericCollection<KeyValuePair<TKey, TValue>>
{
	/**
	 * Overloads the inherited addItem, which takes a whole KeyValuePair, with a form taking key
	 * and value separately.
	 */
	void addItem(TKey key, TValue value);

	boolean containsKey(TKey key);

	boolean removeItemByKey(TKey key);

	boolean tryGetValue(TKey key, TValue[] value);

	TValue get_Item(TKey key);

	void set_Item(TKey key, TValue value);

	IGenericCollection<TKey> getKeys();

	IGenericCollection<TValue> getValues();
}
