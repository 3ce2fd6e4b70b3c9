/*
 * Delegates to its ValueCollection's shared values iterator, so all enumerators from one
 * collection move together. reset installs a fresh iterator over the map's current values, and
 * remove deletes the entry from the map itself.
 */
package com.aspose.email.internal.hashtables;

import com.aspose.email.system.collections.IEnumerator;

class ValueEnumerator implements IEnumerator{

    final ValueCollection owner;

    ValueEnumerator(ValueCollection collection) {
        owner = collection;
    }

    @Override
    public Object next() {
        return owner.iterator.next();
    }

    @Override
    public boolean hasNext() {
        return owner.iterator.hasNext();
    }


    @Override
    public void reset() {
        owner.iterator = owner.owner.map.values().iterator();

    }

    @Override
    public void remove() {
        owner.iterator.remove();
    }
}
