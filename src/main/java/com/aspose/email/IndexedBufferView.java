/*
 * Pairs an OutputStackWriter with a slot index. size, getItem, add and clear all act on the
 * owner's shared markers buffer, and commitSlot moves whatever is buffered into owner.store.ranges
 * at this view's index. Because every view of one owner uses the same markers, markers meant for
 * one slot must be committed or cleared before another view adds its own.
 */
package com.aspose.email;

import com.aspose.email.internal.contracts.ObjectHelper;
import com.aspose.email.system.Struct;

class IndexedBufferView extends Struct {
    private OutputStackWriter owner;
    private int index;

    /**
     * Default constructor of struct.
     */
    public IndexedBufferView() {
    }

    IndexedBufferView(OutputStackWriter owner, int index) {
        this.owner = owner;
        this.index = index;
    }

    final int size() {
        return owner.markers.size();
    }

    final UnitValue getItem(int index) {
        return owner.markers.getItem(index);
    }

    final void add(UnitValue largeValue) {
        owner.markers.add(largeValue.copy());
    }

    final void commitSlot() {
        // Replaces the slot's items with the drained markers, so repeated commits overwrite rather
        // than append.
        owner.store.ranges[this.index].items = owner.markers.takeAll();
    }

    final void clear() {
        // Drops the buffered markers without storing them in any slot.
        owner.markers.releaseAll();
    }

    /**
     * Shares the owner reference, so the copy addresses the same writer and the same slot.
     */
    public void copyTo(IndexedBufferView dstObj) {
        dstObj.owner = owner;
        dstObj.index = index;
    }

    public IndexedBufferView duplicate() {
        IndexedBufferView dstObj = new IndexedBufferView();
        this.copyTo(dstObj);
        return dstObj;
    }

    @Override
    public Object clone() {
        return duplicate();
    }

    private boolean sameAs(IndexedBufferView someObj) {
        if (ObjectHelper.equalsObjects(someObj.owner, owner) && someObj.index == index) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Mixes the owner's hash (0 when null) with the index using factor 31, over the same two
        // fields equals compares; a null owner with index 2 gives 31*31+2 = 963.
        int result = 31 + ((owner == null) ? 0 : owner.hashCode());
        result = (31 * result) + index;
        return result;
    }

    @Override
    public boolean equals(Object someObj) {
        assert (someObj != null);

        if (ObjectHelper.referenceEquals(null, someObj))
            return false;
        if (ObjectHelper.referenceEquals(this, someObj))
            return true;
        if (!(someObj instanceof IndexedBufferView))
            return false;
        return sameAs((IndexedBufferView) someObj);
    }

    @Override
    public Object Clone() {
        return this.duplicate();
    }

    @Override
    public void CloneTo(Object dstObj) {
        copyTo((IndexedBufferView) dstObj);
    }

}
