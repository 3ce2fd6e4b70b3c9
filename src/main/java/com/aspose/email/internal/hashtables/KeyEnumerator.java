/*
 * Delegates to its KeyCollection's shared key iterator, so all enumerators from one collection
 * move together. reset installs a fresh iterator over the map's current keys, and remove deletes
 * from the map itself.
 */
package com.aspose.email.internal.hashtables;

import com.aspose.email.system.collections.IEnumerator;

class KeyEnumerator implements IEnumerator {


    final KeyCollection owner;

    KeyEnumerator(KeyCollection collection) {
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
        owner.iterator = owner.owner.map.keySet().iterator();
    }


    @Override
    public void remove() {
        owner.iterator.remove();
    }
}
