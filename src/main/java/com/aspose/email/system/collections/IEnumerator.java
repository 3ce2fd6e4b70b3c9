package com.aspose.email.system.collections;

import java.util.Iterator;

/**
 * The base interface for all enumerators. Provides method to use an enumerator
 * more simply.
 * 
 */
public interface IEnumerator<T> extends Iterator<T>
{

    /**
     * Get the next Object in the Enumeration.
     * 
     * @return The next element in the Enumeration.
     */
    @Override
    T next();

    /**
     * Check whether there are more elements available in this type of
     * enumeration.
     * 
     * @return {@code true} if the enumeration contains more elements,
     *         {@code false} otherwise.
     */
    @Override
    boolean hasNext();

    /**
     * Resets the enumerator, rewind it to the start.
     */
    void reset();

}
