/*
 * Gives a read-only view of a SortedDictionary's keys. The size, membership test and enumerators
 * all read the live dictionary on each call, so later adds and removes show through the view.
 * Every mutating member throws NotSupportedException. The copy methods share one checked routine
 * that writes keys in the tree's sorted order.
 */
package com.aspose.email.system.collections.generic;

import com.aspose.email.system.collections.ICollection;
import com.aspose.email.system.collections.IEnumerable;
import com.aspose.email.system.exceptions.ArgumentException;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.ArgumentOutOfRangeException;
import com.aspose.email.system.exceptions.NotSupportedException;

public final class SortedDictionary$KeyCollection
        implements IGenericCollection, IGenericEnumerable {

    SortedDictionary dictionary;

    public SortedDictionary$KeyCollection(SortedDictionary dictionary) {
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
     * An empty dictionary returns before any checks, so even a null array or a negative index
     * passes silently. Otherwise the array must hold size() slots from index: with length 5, index
     * 3 and size 3, 5 - 3 = 2 < 3 throws ArgumentException.
     */
    final void copyKeysTo(Object[] array, int index) {
        if (size() == 0) {
            return;
        }

        if (array == null) {
            throw new ArgumentNullException();
        }
        if (index < 0) {
            throw new ArgumentOutOfRangeException();
        }
        if (array.length <= index) {
            throw new ArgumentException();
        }
        if (array.length - index < size()) {
            throw new ArgumentException();
        }

        // Walks the nodes in key order and post-increments index, so the keys fill array[index]
        // through array[index + size() - 1].
        for (SortedDictionary$Entry entry : (Iterable<SortedDictionary$Entry>) dictionary.tree.nodes()) {
            array[index++] = entry.key;
        }
    }

    /**
     * Copies to.
     *
     * @param array The array.
     * @param index The index.
     */
    public final void copyTo(Object[] array, int index) {
        copyKeysTo(array, index);
    }

    /**
     * Returns an enumerator over the keys.
     *
     * @return The enumerator.
     */
    @Override
    public final SortedDictionary$KeyCollection$Enumerator iterator() {
        // Each call makes a fresh enumerator, copied from the tree's node enumerator at that
        // moment.
        return new SortedDictionary$KeyCollection$Enumerator(dictionary);
    }

    @Override
    public final boolean isReadOnly() {
        // Returns true because add, clear and remove all throw.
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
        // Goes through hasKey, which throws ArgumentNullException on a null key instead of
        // returning false.
        return dictionary.containsKey(key);
    }

    @Override
    public final void copyToTArray(Object[] array, int index) {
        copyKeysTo(array, index);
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
        return new SortedDictionaryKeysCollection(this);
    }

    /**
     * Gets the elements IEnumerable of this collection.
     *
     * @return The elements IEnumerable.
     */
    public final IEnumerable getIEnumerable() {
        return new SortedDictionaryKeysEnumerable(this);
    }

    final Object getDictionary() {
        return dictionary;
    }
}
