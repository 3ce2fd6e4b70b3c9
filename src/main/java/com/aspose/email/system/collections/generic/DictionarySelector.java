package com.aspose.email.system.collections.generic;

/**
 * Represents a method that selects an object from a key and a value.
 */
interface DictionarySelector
{
	/**
	 * Called once per key and value pair; the result is what gets stored for that pair.
	 */
	Object apply (Object key, Object value);
}
