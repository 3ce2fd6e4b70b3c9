/*
 * Iterates a List by position over its backing items array; next records the returned slot in
 * lastReturned, which remove uses once to delete that element and pull the cursor back.
 */
package com.aspose.email.system.collections.generic;

import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.NoSuchElementException;

class ListIteratorBase<T> implements Iterator<T> {

    int index;

    int lastReturned;
    final List<T> owner;

    ListIteratorBase(List<T> owner) {
        this.owner = owner;
        lastReturned = -1;
    }

    @Override
    public boolean hasNext() {

        return index != owner.size();
    }

    @Override
    @SuppressWarnings("unchecked")
    public T next() {

        int i;
        if ((i = index) >= owner.size()) {
            throw new NoSuchElementException();
        }
        Object[] elementData = owner.items;
        // A size beyond the array's length means the list changed during iteration.
        if (i >= elementData.length) {
            throw new ConcurrentModificationException();
        }
        index = i + 1;
        lastReturned = i;
        return (T) elementData[i];
    }

    @Override
    public void remove() {

        if (lastReturned < 0) {
            throw new IllegalStateException();
        }
        try {
            owner.remove(lastReturned);
            // Later elements shift down one slot, so the cursor returns to lastReturned; resetting
            // it to -1 blocks a second remove.
            index = lastReturned;
            lastReturned = -1;
        } catch (IndexOutOfBoundsException ex) {
            throw new ConcurrentModificationException();
        }
    }
}
