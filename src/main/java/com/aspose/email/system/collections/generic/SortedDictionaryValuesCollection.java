/*
 * Gives the values of a SortedDictionary an ICollection view. Size and iteration come from the
 * owning dictionary, and copyTo writes values in the tree's node order into a caller's array. The
 * view stores nothing itself, so it shows the dictionary's contents at the time of each call.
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
 * {@link SortedDictionary$ValueCollection} class.
 *
 */
class SortedDictionaryValuesCollection implements ICollection {

    final SortedDictionary$ValueCollection valueCollection;

    SortedDictionaryValuesCollection(SortedDictionary$ValueCollection valueCollection) {
        this.valueCollection = valueCollection;
    }

    @Override
    @SuppressWarnings("unchecked")
    public IEnumerator iterator() {
        return new SortedDictionary$ValueCollection$Enumerator(valueCollection.dictionary).getIEnumerator();
    }

    @Override
    public int size() {
        return valueCollection.dictionary.size();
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
        // index must lie inside the array: a length-3 array accepts 0 to 2, and 3 or -1 throws
        // ArgumentOutOfRangeException.
        if (index < 0 || array.getLength() <= index) {
            throw new ArgumentOutOfRangeException();
        }
        // The room left must hold every value: length 6, index 4 and 3 values gives 6 - 4 = 2 < 3,
        // so ArgumentException is thrown before any write.
        if ((array.getLength() - index) < size()) {
            throw new ArgumentException();
        }
        Iterator iterator = valueCollection.dictionary.tree.nodes().iterator();
        while (iterator.hasNext()) {
            SortedDictionary$Entry node = (SortedDictionary$Entry) iterator.next();
            // Values fill consecutive slots from index; duplicate values are each copied, one slot
            // per entry.
            array.setValue(node.value, index++);
        }
    }

    @Override
    public boolean isSynchronized() {
        return false;
    }

    @Override
    public Object getSyncRoot() {
        // The sync root is the dictionary field read directly from the value collection.
        return valueCollection.dictionary;
    }

}
