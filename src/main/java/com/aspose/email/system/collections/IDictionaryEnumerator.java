package com.aspose.email.system.collections;

/**
 * The base interface for all dictionary enumerators. Provides methods to get
 * key and value specifically.
 * 
 */
public interface IDictionaryEnumerator extends IEnumerator
{

    /**
     * Gets the current dictionary entry.
     *
     * @return The current dictionary entry.
     */
    DictionaryEntry getEntry();

    /**
     * Gets the key of the current dictionary entry.
     *
     * @return The key of the current element of the enumeration.
     */
    Object getKey();

    /**
     * Gets the value of the current dictionary entry.
     *
     * @return The value of the current element of the enumeration.
     */
    Object getValue();

}
