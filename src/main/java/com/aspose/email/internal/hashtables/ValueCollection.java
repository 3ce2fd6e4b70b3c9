/*
 * Exposes the values of a MapHashtable's map as an ICollection; size comes from the owner, and
 * copying and enumeration read its map directly.
 */
package com.aspose.email.internal.hashtables;

import com.aspose.email.system.Array;
import com.aspose.email.system.collections.ICollection;
import com.aspose.email.system.collections.IEnumerator;

import java.util.Collection;
import java.util.Iterator;

/**
 * Live view of the wrapped map's values; a fresh iterator is created for every enumerator of this
 * collection.
 */
class ValueCollection implements ICollection {

    Iterator iterator;
    final MapHashtable owner;

    ValueCollection(MapHashtable hashtable) {
        owner = hashtable;
        iterator = owner.map.values().iterator();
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
        Collection values = owner.map.values();
        // Values go to consecutive slots from index in the order values() yields them.
        for (Object value : values)
            array.setValue(value, index++);
    }

    @Override
    public IEnumerator iterator() {
        // Reassigned before constructing ValueEnumerator, which takes this field as its starting
        // iterator, so each enumerator begins at the first value.
        iterator = owner.map.values().iterator();
        return new ValueEnumerator(this);
    }
}
