/*
 * Forward walk over a node's properties. It takes the node's two-bit flags and its child entry
 * array, then yields each flag slot from 1 to 16 whose high bit is set, as a UnitValue of its low
 * bit, followed by every child entry in order. The object is its own enumerable. hasNext does the
 * advancing and next only returns current, so exactly one hasNext must precede each next.
 */
package com.aspose.email;

import com.aspose.email.system.collections.generic.IGenericEnumerable;
import com.aspose.email.system.collections.generic.IGenericEnumerator;

class PropertyEnumerator implements IGenericEnumerable, IGenericEnumerator {
    TwoBitFlags seen = new TwoBitFlags();
    TaggedStruct[] children;
    /**
     * 0 before the start, 1 to 16 for flag slots, then 17 + i for child i; 17 + children.length
     * means finished.
     */
    int position;
    TaggedStruct current;

    PropertyEnumerator(NodeRef node) {
        current = new TaggedStruct();
        node.getKeys().copyTo(seen);
        children = node.store.entries[node.getIndex()].entries;
        position = 0;
        TaggedStruct.defaultInstance.copyTo(current);
    }

    public final IGenericEnumerator iterator() {
        return this;
    }

    public final TaggedStruct getCurrent() {
        return current;
    }

    // Walks the flag slots 1 to 16 first, then the children in order.
    public final boolean hasNext() {
        while (position < 16) {
            position++;
            if (seen.isHighBitSet(position)) {
                current.assign(position, new UnitValue(seen.isLowBitSet(position)));
                return true;
            }
        }
        if ((children != null) && (position < (17 + children.length))) {
            position++;
            if (position < (17 + children.length)) {
                children[position - 17].copyTo(current);
                return true;
            }
        }

        TaggedStruct.defaultInstance.copyTo(current);
        return false;
    }

    public final void reset() {
        position = 0;
        TaggedStruct.defaultInstance.copyTo(current);
    }

    public final void dispose() {
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object next() {
        return getCurrent();
    }

}
