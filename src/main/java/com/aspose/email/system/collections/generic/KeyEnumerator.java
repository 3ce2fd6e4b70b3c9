/*
 * Walks a SortedList's keys in sorted order by moving first and reading second: hasNext advances
 * and caches a key, and next only returns that cached key. The version taken at construction is
 * compared on hasNext and reset, so any change to the list afterwards makes them throw.
 */
package com.aspose.email.system.collections.generic;

import com.aspose.email.system.IDisposable;

final class KeyEnumerator implements IDisposable, IGenericEnumerator
{
    private SortedList list;
    private int index;
    private int version;
    private Object current;
    final SortedList owner;

    @Override
    public final Object next() {
        return this.current;
    }

    public KeyEnumerator(final SortedList sortedList, final SortedList list) {
        this.owner = sortedList;
        this.list = list;
        this.version = list.version;
    }

    @Override
    public final void dispose() {
        this.index = 0;
        this.current = null;
    }

    @Override
    public final boolean hasNext() {
        if (this.version != this.list.version) {
            SortedList$ThrowHelper.throwInvalidOperationException("failed version");
        }
        // Both sides are compared as unsigned 32-bit values. Once the end is reached, index is
        // parked at size()+1 so repeated calls keep returning false. With 3 keys, the fourth and
        // later calls return false.
        if ((this.index & 0xFFFFFFFFL) < (this.list.size() & 0xFFFFFFFFL)) {
            this.current = this.list.keys[this.index];
            ++this.index;
            return true;
        }
        this.index = this.list.size() + 1;
        this.current = null;
        return false;
    }

    @Override
    public final void reset() {
        if (this.version != this.list.version) {
            SortedList$ThrowHelper.throwInvalidOperationException("failed version");
        }
        this.index = 0;
        this.current = null;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
