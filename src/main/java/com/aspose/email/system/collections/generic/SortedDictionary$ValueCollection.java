/*
 * Gives a read-only view of a SortedDictionary's values, kept in the sorted order of their keys
 * rather than by value. The size, membership test and enumerators read the live dictionary on each
 * call. Every mutating member throws NotSupportedException. Both copy methods share one checked
 * routine.
 */
package com.aspose.email.system.collections.generic;

import com.aspose.email.system.collections.ICollection;
import com.aspose.email.system.collections.IEnumerable;
import com.aspose.email.system.exceptions.ArgumentException;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.ArgumentOutOfRangeException;
import com.aspose.email.system.exceptions.NotSupportedException;

public final class SortedDictionary$ValueCollection
        implements IGenericCollection, IGenericEnumerable {

    SortedDictionary dictionary;

    public SortedDictionary$ValueCollection(SortedDictionary dictionary) {
        this.dictionary = dictionary;
    }

    /**
     * Gets the count.
     *
     * @return The count.
     */
    @Override
    public final int size() {
        return dictionary.size();
    }

    /**
     * An empty dictionary returns before any checks, so a null array or a bad index does not
     * throw. Otherwise the array must fit every value from index: with length 4, index 1 and size
     * 4, 4 - 1 = 3 < 4 throws ArgumentException.
     */
    final void copyValuesTo(Object[] array, int index) {
        if (size() == 0) {
            return;
        }

        if (array == null) {
            throw new ArgumentNullException();
        }

        if (index < 0) {
            throw new ArgumentOutOfRangeException();
        }
        // An index equal to the array length is rejected here, before the room check.
        if (array.length <= index) {
            throw new ArgumentException();
        }
        if (array.length - index < size()) {
            throw new ArgumentException();
        }

        // Values follow the tree's key order. For keys b and a holding 1 and 2, the array gets 2
        // and then 1.
        for (SortedDictionary$Entry entry : (Iterable<SortedDictionary$Entry>) dictionary.tree.nodes()) {
            array[index++] = entry.value;
        }
    }

    /**
     * Copies to.
     *
     * @param array The array.
     * @param index The index.
     */
    public final void copyTo(Object[] array, int index) {
        copyValuesTo(array, index);
    }

    /**
     * Returns an enumerator over the values.
     *
     * @return The enumerator.
     */
    @Override
    public final SortedDictionary$ValueCollection$Enumerator iterator() {
        // Each call makes a fresh enumerator, copied from the tree's node enumerator at that
        // moment.
        return new SortedDictionary$ValueCollection$Enumerator(dictionary);
    }

    @Override
    public final boolean isReadOnly() {
        return true;
    }

    @Override
    public final void addItem(Object key) {
        throw new NotSupportedException();
    }

    @Override
    public final void clear() {
        throw new NotSupportedException();
    }

    @Override
    public final boolean containsItem(Object key) {
        // The argument is a value, not a key. containsValue checks every entry with
        // DefaultEqualityComparer, so the cost grows with the dictionary's size.
        return dictionary.containsValue(key);
    }

    @Override
    public final void copyToTArray(Object[] array, int index) {
        // Same checks and order as copyTo.
        copyValuesTo(array, index);
    }

    @Override
    public final boolean removeItem(Object key) {
        throw new NotSupportedException();
    }

    /**
     * Gets the elements ICollection of this collection.
     *
     * @return The elements ICollection.
     */
    public final ICollection getICollection() {
        return new SortedDictionaryValuesCollection(this);
    }

    /**
     * Gets the elements IEnumerable of this collection.
     *
     * @return The elements IEnumerable.
     */
    public final IEnumerable getIEnumerable() {
        return new SortedDictionaryValuesEnumerable(this);
    }
}
