/*
 * Iterates forward and backward over the List's raw elements array. Positioning and bounds are
 * tracked by index and lastReturned, which are inherited from ListIteratorBase.
 */
package com.aspose.email.system.collections.generic;

import java.util.ConcurrentModificationException;
import java.util.ListIterator;
import java.util.NoSuchElementException;

/**
 * Bidirectional cursor over a List's elements array; index is the next position, lastReturned the last
 * returned one or -1.
 */
class ListCursor<T> extends ListIteratorBase<T> implements ListIterator<T> {

    final List<T> list;

    /**
     * start becomes the first position returned by next(); 0 begins at the head.
     */
    ListCursor(List<T> list, int start) {
        super(list);
        this.list = list;
        this.index = start;
    }

    @Override
    public boolean hasPrevious() {
        return this.index != 0;
    }

    @Override
    public int nextIndex() {
        return index;
    }

    @Override
    public int previousIndex() {
        return index - 1;
    }

    @SuppressWarnings("unchecked")
    @Override
    public T previous() {
        int i = index - 1;
        if (i < 0) {
            throw new NoSuchElementException();
        }
        final Object[] elementData = list.items;
        // Reading past the array's length means the list changed under the cursor, which is
        // reported as concurrent modification.
        if (i >= elementData.length) {
            throw new ConcurrentModificationException();
        }
        index = i;
        // Recording the position lets a following set() replace the element just returned.
        lastReturned = i;
        return (T) elementData[lastReturned];
    }

    @Override
    public void set(T e) {
        // set needs a prior next or previous; add resets lastReturned so set cannot follow it.
        if (lastReturned < 0) {
            throw new IllegalStateException();
        }

        // An index that is no longer valid in the list is reported as concurrent modification
        // rather than as a bounds error.
        try {
            list.set(lastReturned, e);
        } catch (IndexOutOfBoundsException ex) {
            throw new ConcurrentModificationException();
        }
    }

    @Override
    public void add(T e) {
        try {
            int i = index;
            list.add(i, e);
            // The cursor moves past the inserted element, so a following next() returns the
            // element that was at the cursor before the insert.
            index = i + 1;
            lastReturned = -1;

        } catch (IndexOutOfBoundsException ex) {
            throw new ConcurrentModificationException();
        }
    }
}
