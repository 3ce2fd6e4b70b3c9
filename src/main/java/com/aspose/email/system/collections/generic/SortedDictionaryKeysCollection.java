/*
 * Gives the keys of a SortedDictionary an ICollection view. Size and iteration come from the
 * owning dictionary, and copyTo writes keys in the tree's node order into a caller's array. The
 * view holds no keys of its own, so it reflects whatever the dictionary contains at the time of
 * the call.
 */
package com.aspose.email.system.collections.generic;

import com.aspose.email.system.Array;
import com.aspose.email.system.collections.ICollection;
import com.aspose.email.system.collections.IEnumerator;
import com.aspose.email.system.exceptions.ArgumentException;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.ArgumentOutOfRangeException;

import java.util.Iterator;

/**
 * Implements {@link ICollection} interface for the
 * {@link SortedDictionary$KeyCollection} class.
 *
 */
class SortedDictionaryKeysCollection implements ICollection {

    final SortedDictionary$KeyCollection keyCollection;

    SortedDictionaryKeysCollection(SortedDictionary$KeyCollection keyCollection) {
        this.keyCollection = keyCollection;
    }

    @Override
    @SuppressWarnings("unchecked")
    public IEnumerator iterator() {
        return new SortedDictionary$KeyCollection$Enumerator(keyCollection.dictionary).getIEnumerator();
    }

    @Override
    public int size() {
        return keyCollection.dictionary.size();
    }

    @Override
    public void copyTo(Array array, int index) {
        // An empty dictionary returns before any argument check, so a null array or bad index
        // passes when there is nothing to copy.
        if (size() == 0) {
            return;
        }
        if (array == null) {
            throw new ArgumentNullException();
        }
        // index must fall inside the array: a length-5 array accepts index 0 to 4, and index 5
        // throws ArgumentOutOfRangeException.
        if (index < 0 || array.getLength() <= index) {
            throw new ArgumentOutOfRangeException();
        }
        // The room left must hold every key: with length 5, index 3 and 3 keys, 5 - 3 = 2 < 3, so
        // ArgumentException is thrown before any slot is written.
        if ((array.getLength() - index) < size()) {
            throw new ArgumentException();
        }
        // Keys go into consecutive slots from index in the order the tree's node sequence yields
        // them.
        Iterator iterator = keyCollection.dictionary.tree.nodes().iterator();
        while (iterator.hasNext()) {
            SortedDictionary$Entry node = (SortedDictionary$Entry) iterator.next();
            array.setValue(node.key, index++);
        }
    }

    @Override
    public boolean isSynchronized() {
        return false;
    }

    @Override
    public Object getSyncRoot() {
        // The sync root is the owning dictionary as returned by getDictionary.
        return keyCollection.getDictionary();
    }
} // class SortedDictionaryKeysCollection
