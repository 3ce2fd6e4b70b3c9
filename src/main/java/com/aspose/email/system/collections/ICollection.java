package com.aspose.email.system.collections;

import com.aspose.email.system.Array;

/**
 * The base interface for all collections whose elements can be counted and
 * enumerated.
 * 
 */
public interface ICollection extends IEnumerable
{

    /**
     * Gets the number of elements in the
     * {@code ICollection}
     * 
     * 
     * @return The number of elements contained in the
     * {@code ICollection}
     */
    int size();

    /**
     * Gets a value indicating whether access to the {@code ICollection} is
     * synchronized (thread safe).
     * 
     * @return true if access to the {@code ICollection} is synchronized (thread
     * safe); otherwise, false.
     */
    boolean isSynchronized();

    /**
     * Gets an object that can be used to synchronize access to the {@code ICollection}.
     *
     * @return An object that can be used to synchronize access to the
     * {@code ICollection}.
     */
    Object getSyncRoot();

    /**
     * Copies the elements of the {@code ICollection} to an Array, starting
     * at a particular Array index.
     *
     * @param array The one-dimensional Array that is the destination of
     * the elements copied from the {@code ICollection}. The Array must
     * have zero-based indexing.
     * @param index The zero-based index in array at which copying begins. The
     * index is the base index used in the array argument and which
     * specifies the starting point for the copy.
     */
    void copyTo(Array array, int index);

}
