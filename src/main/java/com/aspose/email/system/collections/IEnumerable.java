package com.aspose.email.system.collections;

/**
 * The base interface for all enumerable collections.
 * 
 */
public interface IEnumerable<T> extends Iterable<T>
{

    /**
     * Returns an enumerator that iterates through the collection.
     *
     * @return An {@code IEnumerator} that can be used to iterate through the collection.
     */
    IEnumerator<T> iterator();
}
