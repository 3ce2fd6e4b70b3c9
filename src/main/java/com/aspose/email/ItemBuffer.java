/*
 * Growable buffer of UnitValue structs tied to a CodeTableWriter. add copies each value into the
 * next array slot. takeAll hands back a right-sized copy of the filled part and resets the count.
 * releaseAll returns auto-like items to the owner through releaseOperand before resetting. Neither
 * drain discards the backing array, so capacity only grows and later adds overwrite old slots.
 */
package com.aspose.email;

import com.aspose.email.internal.contracts.ObjectHelper;
import com.aspose.email.internal.contracts.SystemType;
import com.aspose.email.internal.types.TypeCast;
import com.aspose.email.system.Array;
import com.aspose.email.system.Struct;

import java.util.Arrays;

class ItemBuffer extends Struct {
    CodeTableWriter owner;
    UnitValue[] items;
    int count;

    /**
     * Default constructor of struct.
     */
    public ItemBuffer() {
    }

    ItemBuffer(CodeTableWriter owner) {
        this.owner = owner;

        items = null;
        count = 0;
    }

    final int size() {
        return count;
    }

    final UnitValue getItem(int index) {
        return items[index];
    }

    final void add(UnitValue largeValue) {
        // Allocate lazily, then double the capacity whenever the buffer is full.
        if (items == null) {
            final SystemType valueType = TypeCast.typeOf(UnitValue.class);
            items = (UnitValue[]) Array.unboxing(Array.createInstance(valueType, 4));
        } else if (this.count == items.length) {
            final SystemType valueType = TypeCast.typeOf(UnitValue.class);
            final UnitValue[] newList = (UnitValue[]) Array
                    .unboxing(Array.createInstance(valueType, items.length << 1));
            Array.copy(Array.boxing(items), 0, Array.boxing(newList), 0, this.count);
            this.items = newList;
        }

        // Writes into the struct already in the slot instead of storing the argument; the
        // post-increment uses the old count as the index.
        largeValue.copyTo(this.items[this.count++]);
    }

    final UnitValue[] takeAll() {
        // An empty buffer yields null, not a zero-length array, so callers must handle null.
        if (this.count == 0) {
            return null;
        }

        final SystemType valueType = TypeCast.typeOf(UnitValue.class);
        UnitValue[] ranges = (UnitValue[]) Array.unboxing(Array.createInstance(valueType, this.count));
        Array.copy(Array.boxing(this.items), 0, Array.boxing(ranges), 0, this.count);

        // Only count is reset; items keeps the old array, so the returned copy is independent of
        // later adds.
        this.count = 0;
        return ranges;
    }

    final void releaseAll() {
        for (int i = 0; i < this.count; i++) {
            // Only auto-like items go back to the owner; the rest are discarded by the count
            // reset.
            if (items[i].isAutoLike()) {
                owner.releaseOperand(items[i].copy());
            }
        }

        this.count = 0;
    }

    /**
     * The items array is shared, not copied, so a duplicate and the original write into the same
     * storage while keeping separate counts.
     */
    public void copyTo(ItemBuffer dstObj) {
        dstObj.owner = owner;
        dstObj.items = items;
        dstObj.count = count;
    }

    public ItemBuffer duplicate() {
        ItemBuffer dstObj = new ItemBuffer();
        this.copyTo(dstObj);
        return dstObj;
    }

    @Override
    public Object clone() {
        return duplicate();
    }

    private boolean sameAs(ItemBuffer someObj) {
        if (ObjectHelper.equalsObjects(someObj.owner, owner) && ObjectHelper.equalsObjects(someObj.items, items)
                && someObj.count == count) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Arrays.hashCode treats null items as 0, so a fresh buffer with a null owner hashes to
        // 31, then 961, then 29791.
        int result = 31 + ((owner == null) ? 0 : owner.hashCode());
        result = (31 * result) + Arrays.hashCode(items);
        result = (31 * result) + count;
        return result;
    }

    @Override
    public boolean equals(Object someObj) {
        assert (someObj != null);

        if (ObjectHelper.referenceEquals(null, someObj))
            return false;
        if (ObjectHelper.referenceEquals(this, someObj))
            return true;
        if (!(someObj instanceof ItemBuffer))
            return false;
        return sameAs((ItemBuffer) someObj);
    }

    @Override
    public Object Clone() {
        return this.duplicate();
    }

    @Override
    public void CloneTo(Object dstObj) {
        copyTo((ItemBuffer) dstObj);
    }

}
