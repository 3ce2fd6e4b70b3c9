/*
 * Connects a Comparator to the red-black tree: it compares a search key with an entry's key and
 * makes a new entry for an inserted key. forComparer shares one default instance.
 */
package com.aspose.email.system.collections.generic;

import com.aspose.email.internal.collections.Comparer;

import java.util.Comparator;

class SortedDictionary$NodeHelper
        implements RBTree.INodeHelper {

    public Comparator comparer;
    static SortedDictionary$NodeHelper defaultHelper = new SortedDictionary$NodeHelper(Comparer.getDefault());

    @Override
    public int compare(Object key, RBTree.Node node) {
        // The sign follows the comparator, so a negative result places the key before the node's
        // key.
        return comparer.compare(key, ((SortedDictionary$Entry) node).key);
    }

    @Override
    public RBTree.Node createNode(Object key) {
        return new SortedDictionary$Entry(key);
    }

    private SortedDictionary$NodeHelper(Comparator comparer) {
        this.comparer = comparer;
    }

    /**
     * A null comparer or the default comparer returns the shared defaultHelper, so getComparer
     * then reports the default comparer and never null.
     */
    public static SortedDictionary$NodeHelper forComparer(Comparator comparer) {
        if (comparer == null || comparer == Comparer.getDefault()) {
            return defaultHelper;
        } else {
            return new SortedDictionary$NodeHelper(comparer);
        }
    }
}
