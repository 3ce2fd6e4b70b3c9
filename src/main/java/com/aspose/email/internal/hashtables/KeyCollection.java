/*
 * Exposes the keys of a MapHashtable's map as an ICollection, with size and copying going straight
 * to the owner.
 */
package com.aspose.email.internal.hashtables;

import com.aspose.email.system.Array;
import com.aspose.email.system.collections.ICollection;
import com.aspose.email.system.collections.IEnumerator;

import java.util.Iterator;
import java.util.Set;

/**
 * Live view of the wrapped map's keys; each call to iterator() starts a fresh key iterator
 * for the new enumerator.
 */
class KeyCollection implements ICollection {
    Iterator iterator;
    final MapHashtable owner;

    KeyCollection(MapHashtable hashtable) {
        owner = hashtable;
        iterator = owner.map.keySet().iterator();
    }

    @Override
    public int size() {
        return owner.size();
    }

    @Override
    public boolean isSynchronized() {
        return false;
    }

    @Override
    public Object getSyncRoot() {
        return this;
    }

    @Override
    public void copyTo(Array array, int index) {
        Set keys = owner.map.keySet();
        for (Object o : keys) {
            // Keys are written in the key set's order into consecutive slots starting at index.
            array.setValue(o, index++);
        }
    }

    @Override
    public IEnumerator iterator() {
        // The field must be replaced before the enumerator is built, since KeyEnumerator copies it
        // in its constructor; otherwise a new enumerator would continue an old, partly used
        // iterator.
        iterator = owner.map.keySet().iterator();
        return new KeyEnumerator(this);
    }
}
