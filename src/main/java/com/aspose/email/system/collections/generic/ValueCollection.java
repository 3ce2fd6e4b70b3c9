/*
 * Presents a SortedList's values as a read-only list in key order. It reads the list's values
 * array and count directly, so later changes show through. Membership and index lookups are linear
 * scans because values are not sorted, and enumeration goes to ValueEnumerator. Every mutating
 * member throws NotSupportedException.
 */
package com.aspose.email.system.collections.generic;

import com.aspose.email.internal.types.TypeCast;
import com.aspose.email.system.Array;

final class ValueCollection implements IGenericCollection, IGenericEnumerable, IGenericList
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
        // Bounds are checked against the list's count through SortedList.valueAt, so spare
        // capacity is never read.
        return SortedList.valueAt(this.list, index);
    }

    @Override
    public final void set_Item(final int index, final Object item) {
        SortedList$ThrowHelper.throwNotSupportedException("Operation not supported");
    }

    public ValueCollection(final SortedList sortedList, final SortedList list) {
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
        // Delegates to the list's linear value search. Duplicate values are allowed, so a match
        // says nothing about how many entries hold the value.
        return this.list.containsValue(item);
    }

    @Override
    public final void copyToTArray(final Object[] array, final int n) {
        Array.copy((Array) TypeCast.castValue(this.list.values, Array.class), 0, (Array) TypeCast.castValue(array, Array.class), n, this.list.size());
    }

    @Override
    public final void insertItem(final int index, final Object item) {
        SortedList$ThrowHelper.throwNotSupportedException("Operation not supported");
    }

    @Override
    public final IGenericEnumerator iterator() {
        return new ValueEnumerator(this.owner, this.list);
    }

    @Override
    public final int indexOfItem(final Object item) {
        // Returns the first matching position within size(), in key order; with values [a, b, a],
        // looking up a gives 0.
        return Array.indexOf(Array.boxing(this.list.values), item, 0, this.list.size());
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
