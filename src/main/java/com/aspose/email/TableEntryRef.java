package com.aspose.email;

import com.aspose.email.internal.contracts.ObjectHelper;
import com.aspose.email.system.Struct;

/**
 Reference to a range entry of a code table.
 */
class TableEntryRef extends Struct {
    /**
     The table.
     */
    CodeTableWriter table;
    /**
     Zero-based index of the element.
     */
    int index;

    public TableEntryRef() {
    }

    TableEntryRef(CodeTableWriter table, int index) {
        this.table = table;
        this.index = index;
    }

    final UnitValue toUnitValue() {
        return new UnitValue((byte) 4, this.index);
    }

    final int getIndex() {
        return this.index;
    }

    /**
     Gets the number of child values (the same as getChildCount).
     @return The child count.
     */
    final int getCount() {
        return getChildCount();
    }

    /**
     Gets the specified child value (the same as getChild).
     @param index The zero-based child index.
     @return The value.
     */
    final UnitValue getItem(int index) {
        return getChild(index);
    }

    /**
     Gets the number of child symbols.
     @return The child count.
     */
    final int getChildCount() {
        return this.table.ranges[this.index].items.length;
    }

    /**
     Gets the specified child.
     @param index The zero-based child index.
     @return The reference.
     */
    final UnitValue getChild(int index) {
        return this.table.ranges[this.index].items[index];
    }

    /**
     Resolves the child by handle.
     @param index The index.
     @return The cell.
     */
    final SymbolReference resolveChild(int index) {
        return this.table.cellFor(this.table.ranges[this.index].items[index].copy());
    }

    /**
     Adds reference to this entry.
     */
    final void addRef() {
        if (this.table.ranges[this.index].offset != Integer.MAX_VALUE) {
            this.table.ranges[this.index].offset += 1;
        }
    }

    /**
     * Removes a reference to this entry, releases the range when no references
     * are left and detaches this instance from the entry.
     */
    final void release() {
        if (this.table.ranges[this.index].offset != Integer.MAX_VALUE && (--this.table.ranges[this.index].offset) == 0) {
            this.table.releaseRange(this.copy());
        }
        this.index = -1;
    }

    /**
     Copies this instance into the specified one.
     @param target The instance receiving the copy.
     */
    public void copyTo(TableEntryRef target) {
        target.table = this.table;
        target.index = this.index;
    }

    /**
     Creates an exact copy of this {@link TableEntryRef}.
     @return The copy.
     */
    public TableEntryRef copy() {
        TableEntryRef target = new TableEntryRef();
        this.copyTo(target);
        return target;
    }

    /**
     Supports cloning, which creates a new instance of a class with the same value as an existing instance.
     @return Cloned object.
     */
    @Override
    public Object clone() {
        return this.copy();
    }

    /**
     Returns true when the two object refer to the same entry.

     @param other The other object.
     @return true if both refer to the same entry.
     */
    private boolean isSameRef(TableEntryRef other) {
        if (ObjectHelper.equalsObjects(other.table, this.table) && other.index == this.index) {
            return true;
        } else {
            return false;
        }
    }

    /**
     Returns a hash code for this instance.
     @return A 32-bit signed integer hash code.
     */
    @Override
    public int hashCode() {
        int hash;
        return hash = ((31 + this.index) * 31) + (((this.table == null) ? (0) : this.table.hashCode()));
    }

    /**
     Determines whether the specified object is equal to the current object.
     @param obj The object to compare with the current object.
     @return true if the specified object is equal to the current object; otherwise, false.
     */
    @Override
    public boolean equals(Object obj) {
        assert (obj != null);
        if (ObjectHelper.referenceEquals(null, obj)) {
            return false;
        }
        if (ObjectHelper.referenceEquals(this, obj)) {
            return true;
        }
        if (!(obj instanceof TableEntryRef)) {
            return false;
        }
        return this.isSameRef((TableEntryRef) obj);
    }

    /**
     Supports cloning, which creates a new instance of a class with the same value as an existing instance.
     @return Cloned object.
     */
    @Override
    public Object Clone() {
        return this.copy();
    }

    /**
     Copies this instance into the specified one.
     @param target The instance receiving the copy.
     */
    @Override
    public void CloneTo(Object target) {
        this.copyTo((TableEntryRef) target);
    }
}
