/*
 * Exposes a SortedList's keys as a read-only list view. The view reads the list's keys array and
 * count directly, so later changes show through without copying. Lookups use the list's comparer
 * through a binary search, and enumeration is handed to KeyEnumerator. Every mutating member
 * throws NotSupportedException.
 */
package com.aspose.email.system.collections.generic;

import com.aspose.email.internal.types.TypeCast;
import com.aspose.email.system.Array;

final class KeyCollection implements IGenericCollection, IGenericEnumerable, IGenericList
{
    private SortedList list;
    final SortedList owner;

    @Override
    public final int size() {
        return this.list.count;
    }

    @Override
    public final boolean isReadOnly() {
        return true;
    }

    @Override
    public final Object get_Item(final int index) {
        // Goes through SortedList.keyAt, so the index is checked against count rather than array
        // capacity and spare trailing slots are never returned.
        return SortedList.keyAt(this.list, index);
    }

    @Override
    public final void set_Item(final int index, final Object item) {
        SortedList$ThrowHelper.throwNotSupportedException("Operation not supported");
    }

    public KeyCollection(final SortedList sortedList, final SortedList list) {
        this.owner = sortedList;
        this.list = list;
    }

    @Override
    public final void addItem(final Object item) {
        SortedList$ThrowHelper.throwNotSupportedException("Operation not supported");
    }

    @Override
    public final void clear() {
        SortedList$ThrowHelper.throwNotSupportedException("Operation not supported");
    }

    @Override
    public final boolean containsItem(final Object item) {
        return this.list.containsKey(item);
    }

    @Override
    public final void copyToTArray(final Object[] array, final int n) {
        // Copies the first size() keys, in sorted order, into array starting at position n.
        Array.copy((Array) TypeCast.castValue(this.list.keys, Array.class), 0, (Array) TypeCast.castValue(array, Array.class), n, this.list.size());
    }

    @Override
    public final void insertItem(final int index, final Object item) {
        SortedList$ThrowHelper.throwNotSupportedException("Operation not supported");
    }

    @Override
    public final IGenericEnumerator iterator() {
        return new KeyEnumerator(this.owner, this.list);
    }

    @Override
    public final int indexOfItem(final Object item) {
        // A null key is rejected before searching, the same as in SortedList.indexOfKey.
        if (item == null) {
            SortedList$ThrowHelper.throwArgumentNullException("key");
        }
        final int n;
        // Binary search over the first size() slots with the list's comparer. A negative result
        // means the key is absent and is collapsed to -1, so the insertion point is not exposed.
        // For keys [3, 7, 9], item 7 gives 1 and item 8 gives -1.
        if ((n = Array.binarySearch(Array.boxing(this.list.keys), 0, this.list.size(), item, this.list.comparer)) >= 0) {
            return n;
        }
        return -1;
    }

    @Override
    public final boolean removeItem(final Object obj) {
        SortedList$ThrowHelper.throwNotSupportedException("Operation not supported");
        return false;
    }

    @Override
    public final void removeAt(final int index) {
        SortedList$ThrowHelper.throwNotSupportedException("Operation not supported");
    }
}
