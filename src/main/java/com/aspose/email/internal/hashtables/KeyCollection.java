/*
 * Exposes a MapHashtable's keys as an ICollection backed by the wrapped map's live key set. A
 * single key iterator is created with the collection and shared by every KeyEnumerator it hands
 * out, so those enumerators advance and reset one common position.
 */
package com.aspose.email.internal.hashtables;

import com.aspose.email.system.Array;
import com.aspose.email.system.collections.ICollection;
import com.aspose.email.system.collections.IEnumerator;

import java.util.Iterator;
import java.util.Set;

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
        // The sync root is this view, not the owning table.
        return this;
    }

    @Override
    public void copyTo(Array array, int index) {
        // Keys are written in key-set order, starting at index.
        Set keys = owner.map.keySet();
        for (Object o : keys) {
            array.setValue(o, index++);
        }
    }

    @Override
    public IEnumerator iterator() {
        return new KeyEnumerator(this);
    }
}
