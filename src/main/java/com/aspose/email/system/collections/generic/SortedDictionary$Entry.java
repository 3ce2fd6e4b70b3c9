/*
 * Gives the red-black tree one key/value pair per node. swapValue exchanges both the key and the
 * value with another entry, so the two nodes keep their places in the tree while their contents
 * trade places.
 */
package com.aspose.email.system.collections.generic;

import com.aspose.email.system.collections.DictionaryEntry;

/**
 * Tree node carrying one key/value pair. Subclasses RBTree.Node, so the tree stores entries
 * directly.
 */
class SortedDictionary$Entry
        extends RBTree.Node {

    public Object key;
    public Object value;

    /**
     * Leaves value null. NodeHelper.createNode uses this constructor when the tree makes a node
     * for a bare key.
     */
    public SortedDictionary$Entry(Object key) {
        this.key = key;
    }

    public SortedDictionary$Entry(Object key, Object value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public void swapValue(RBTree.Node other) {
        // Throws ClassCastException if the other node is not an entry.
        SortedDictionary$Entry _other = (SortedDictionary$Entry) other;
        Object temp = key;
        key = _other.key;
        _other.key = temp;
        temp = value;
        value = _other.value;
        _other.value = temp;
    }

    /**
     * Builds a new pair on every call, so later changes to the entry do not reach it.
     */
    public KeyValuePair toKeyValuePair() {
        return new KeyValuePair(key, value);
    }

    public DictionaryEntry toDictionaryEntry() {
        return new DictionaryEntry(key, value);
    }
}
