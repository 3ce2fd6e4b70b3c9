/*
 * Backward walk over a node's properties. It takes the node's two-bit flags and its child entry
 * array, yields the children from last to first, then each flag slot from 16 down to 1 whose high
 * bit is set. hasNext advances and next only returns current, so call hasNext once before each
 * next.
 */
package com.aspose.email;

import com.aspose.email.system.collections.generic.IGenericEnumerable;
import com.aspose.email.system.collections.generic.IGenericEnumerator;

class PropertyIterator implements IGenericEnumerable, IGenericEnumerator {
    TwoBitFlags seen = new TwoBitFlags();
    TaggedStruct[] children;
    int position;
    TaggedStruct current;

    PropertyIterator(NodeRef node) {
        current = new TaggedStruct();
        node.getKeys().copyTo(seen);
        children = node.store.entries[node.getIndex()].entries;
        // Starts one past the last child. With two children, position is 19, giving child 1, then
        // child 0 at 17, then flag slot 16 onward.
        position = 17 + ((children != null) ? children.length : 0);
        TaggedStruct.defaultInstance.copyTo(current);
    }

    public final IGenericEnumerator iterator() {
        return this;
    }

    public final TaggedStruct getCurrent() {
        return current;
    }

    // Walks the children backwards first, then the flag slots from 16 down to 1.
    public final boolean hasNext() {
        if (position <= 17) {
            while (position > 1) {
                position--;
                if (seen.isHighBitSet(position)) {
                    current.assign(position, new UnitValue(seen.isLowBitSet(position)));
                    return true;
                }
            }
            TaggedStruct.defaultInstance.copyTo(current);
            return false;
        } else {
            position--;
            children[position - 17].copyTo(current);
            return true;
        }
    }

    public final void reset() {
        position = 17 + ((children != null) ? children.length : 0);
        TaggedStruct.defaultInstance.copyTo(current);
    }

    public final void dispose() {
        // With children cleared, a later reset starts at 17 and walks only the flag slots.
        children = null;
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
