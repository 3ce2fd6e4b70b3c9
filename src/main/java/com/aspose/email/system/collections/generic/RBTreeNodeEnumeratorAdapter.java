/*
 * Wraps an RBTree.NodeEnumerator in the IEnumerator contract and returns the item held by each
 * node it visits.
 */
package com.aspose.email.system.collections.generic;

import com.aspose.email.system.collections.IEnumerator;
import com.aspose.email.system.exceptions.NotImplementedException;

class RBTreeNodeEnumeratorAdapter implements IEnumerator {

    final RBTree.NodeEnumerator enumerator;

    RBTreeNodeEnumeratorAdapter(RBTree.NodeEnumerator enumerator) {
        this.enumerator = enumerator;
    }

    @Override
    public Object next() {
        // next steps the wrapped enumerator with moveNext and then reads the item of the node
        // current now points at; hasNext uses the separate advance call on the same enumerator.
        enumerator.moveNext();
        return enumerator.current.getItem();
    }

    @Override
    public void reset() {
        enumerator.resetEnumerator();
        // Clearing current after the reset leaves no node selected until the enumerator moves
        // again.
        enumerator.current = null;
    }

    @Override
    public boolean hasNext() {
        return enumerator.advance();
    }

    @Override
    public void remove() {
        // Removal through this adapter is not available and always throws.
        throw new NotImplementedException();
    }
}
