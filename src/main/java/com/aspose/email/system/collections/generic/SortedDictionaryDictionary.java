/*
 * Presents a SortedDictionary through the non-generic IDictionary interface by forwarding each
 * call to the wrapped dictionary. Key-taking methods first pass the key through checkKey, and the
 * two writing methods also pass the value through asKey before the store or insert. Enumerators
 * and the key and value views are built new on each call from dictionary.self(), which is also the
 * sync root. The view reports itself as not fixed-size, not read-only and not synchronized.
 */
package com.aspose.email.system.collections.generic;

import com.aspose.email.system.Array;
import com.aspose.email.system.collections.ICollection;
import com.aspose.email.system.collections.IDictionary;
import com.aspose.email.system.collections.IDictionaryEnumerator;
import com.aspose.email.system.exceptions.ArgumentException;

class SortedDictionaryDictionary implements IDictionary {

    final SortedDictionary dictionary;

    SortedDictionaryDictionary(SortedDictionary dictionary) {
        this.dictionary = dictionary;
    }

    @Override
    public Object get_Item(Object key) {
        // get_Item, set_Item, addItem, removeItem and contains all convert the incoming key with
        // checkKey first, so the tree only ever sees keys in the form checkKey returns.
        key = dictionary.checkKey(key);
        return dictionary.getValue(key);
    }

    @Override
    public void set_Item(Object key, Object value) {
        key = dictionary.checkKey(key);
        value = dictionary.asKey(value);
        dictionary.setValue(key, value);
    }

    @Override
    public void copyTo(Array array, int index) {
        // Only an array whose unboxed backing store is a KeyValuePair array is accepted; any other
        // element type fails with ArgumentException before anything is copied.
        Object obj = Array.unboxing(array);
        if (!(obj instanceof KeyValuePair[])) {
            throw new ArgumentException();
        }
        // Bounds checks on index are left to copyEntriesTo.
        dictionary.copyEntriesTo((KeyValuePair[]) Array.unboxing(array), index);
    }

    @Override
    public Object getSyncRoot() {
        return dictionary.self();
    }

    @Override
    public IDictionaryEnumerator iterator() {
        // A new enumerator per call means separate iterations never share a position.
        return new SortedDictionary$Enumerator(dictionary.self()).getIDictionaryEnumerator();
    }

    @Override
    public boolean isFixedSize() {
        return false;
    }

    @Override
    public boolean isReadOnly() {
        return false;
    }

    @Override
    public ICollection getKeys() {
        return new SortedDictionary$KeyCollection(dictionary.self()).getICollection();
    }

    @Override
    public ICollection getValues() {
        return new SortedDictionary$ValueCollection(dictionary.self()).getICollection();
    }

    @Override
    public void addItem(Object key, Object value) {
        key = dictionary.checkKey(key);
        value = dictionary.asKey(value);
        // addEntry inserts, unlike set_Item, which goes through setValue.
        dictionary.addEntry(key, value);
    }

    @Override
    public void removeItem(Object key) {
        key = dictionary.checkKey(key);
        dictionary.removeByKey(key);
    }

    @Override
    public void clear() {
        dictionary.clearTree();
    }

    @Override
    public boolean contains(Object key) {
        key = dictionary.checkKey(key);
        return dictionary.hasKey(key);
    }

    @Override
    public int size() {
        return dictionary.count();
    }

    @Override
    public boolean isSynchronized() {
        return false;
    }
}
