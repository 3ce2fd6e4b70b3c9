/*
 * Exposes an RBTree as an IEnumerable, handing out a new RBTree.NodeEnumerator over the tree's
 * enumeration source on each iterator call.
 */
package com.aspose.email.system.collections.generic;

import com.aspose.email.system.collections.IEnumerable;
import com.aspose.email.system.collections.IEnumerator;

class RBTreeEnumerable implements IEnumerable {

    final RBTree tree;

    RBTreeEnumerable(RBTree tree) {
        this.tree = tree;
    }

    @Override
    public IEnumerator iterator() {
        // The enumerator is created per call, so two loops over the same tree keep separate
        // positions.
        return new RBTree.NodeEnumerator(tree.enumerationSource());
    }
}
