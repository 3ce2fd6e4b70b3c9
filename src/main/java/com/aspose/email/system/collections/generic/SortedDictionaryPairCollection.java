/*
 * Gives the entries of a SortedDictionary an ICollection view of key/value pairs. Size, iteration
 * and the sync root come from the wrapped dictionary, and copyTo writes a clone of each entry's
 * KeyValuePair into a caller's array in tree node order.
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
 * Implements {@link ICollection} interface for the {@link SortedDictionary}
 * class.
 *
 */
class SortedDictionaryPairCollection implements ICollection {

    final SortedDictionary dictionary;

    SortedDictionaryPairCollection(SortedDictionary dictionary) {
        this.dictionary = dictionary;
    }

    @Override
    @SuppressWarnings("unchecked")
    public IEnumerator iterator() {
        return new SortedDictionary$Enumerator(dictionary.self()).getIEnumerator();
    }

    @Override
    public int size() {
        return dictionary.count();
    }

    @Override
    public void copyTo(Array array, int index) {
        // An empty dictionary returns before any argument check, so null or out-of-range arguments
        // pass when nothing would be copied.
        if (size() == 0) {
            return;
        }
        if (array == null) {
            throw new ArgumentNullException();
        }
        // A negative index throws ArgumentOutOfRangeException, while an index at or past the end
        // throws ArgumentException instead.
        if (index < 0) {
            throw new ArgumentOutOfRangeException();
        }
        if (array.getLength() <= index) {
            throw new ArgumentException();
        }
        // The remaining room must hold every entry: length 4, index 2 and 3 entries gives 4 - 2 =
        // 2 < 3, so the call throws.
        if ((array.getLength() - index) < size()) {
            throw new ArgumentException();
        }
        // The element-type check comes after the bounds checks, so a wrong-typed array with a bad
        // index reports the bounds failure.
        Object obj = Array.unboxing(array);
        if (!(obj instanceof KeyValuePair[])) {
            throw new ArgumentException();
        }
        Iterator iterator = dictionary.tree.nodes().iterator();
        while (iterator.hasNext()) {
            SortedDictionary$Entry node = (SortedDictionary$Entry) iterator.next();
            // Each slot gets a clone of the entry's KeyValuePair rather than a pair shared with
            // other callers.
            array.setValue(node.toKeyValuePair().Clone(), index++);
        }
    }

    @Override
    public boolean isSynchronized() {
        return false;
    }

    @Override
    public Object getSyncRoot() {
        return dictionary.self();
    }
}
