package com.aspose.email.internal.hashtables;

import com.aspose.email.system.collections.IEnumerator;

import java.util.Iterator;

/**
 * Iterates through its own iterator, taken fresh from the collection, so two enumerators do not
 * advance each other.
 */
class ValueEnumerator implements IEnumerator{

    final ValueCollection owner;
    Iterator iterator;

    ValueEnumerator(ValueCollection collection) {
        owner = collection;
        iterator = collection.iterator;
    }

    @Override
    public Object next() {
        return iterator.next();
    }

    @Override
    public boolean hasNext() {
        return iterator.hasNext();
    }


    /**
     * Restarts this enumerator only; other enumerators of the same collection keep their place.
     */
    @Override
    public void reset() {
        iterator = owner.owner.map.values().iterator();

    }

    @Override
    public void remove() {
        iterator.remove();
    }
}
