/*
 * Adapts any java.util.Map to the library's Hashtable API and forwards lookups, membership tests
 * and size straight to the map. It keeps a modification counter that DictionaryEnumerator compares
 * against. When the wrapped map is itself a Hashtable, getVersion reports that map's version
 * instead and the local counter is not consulted. Key views, value views and enumerators read the
 * wrapped map live rather than copying it.
 */
package com.aspose.email.internal.hashtables;

import com.aspose.email.internal.serialization.SerializationInfo;
import com.aspose.email.internal.serialization.StreamingContext;
import com.aspose.email.system.Array;
import com.aspose.email.system.collections.DictionaryEntry;
import com.aspose.email.system.collections.Hashtable;
import com.aspose.email.system.collections.ICollection;
import com.aspose.email.system.collections.IDictionaryEnumerator;
import com.aspose.email.system.collections.generic.IGenericEqualityComparer;
import com.aspose.email.system.exceptions.ArgumentException;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.ArgumentOutOfRangeException;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

/**
 * Hashtable wrapper around a Map object
 */
public class MapHashtable extends Hashtable {


    /**
     * KeyCollection, ValueCollection and their enumerators read this field directly.
     */
    Map map;

    public MapHashtable(Map map) {
        this.map = map;

        // Seeds the local counter from a wrapped Hashtable, though getVersion then reads that
        // map's version anyway.
        if (map instanceof Hashtable)
            version = ((Hashtable) map).getVersion();
    }


    /**
     * Bumped by addItem, clear, set_Item, put, remove and putAll; removeItem and removals through
     * enumerators leave it unchanged.
     */
    private int version;

    public int getVersion() {
        if (map instanceof Hashtable)
            return ((Hashtable) map).getVersion();
        return version;
    }

    @Override
    public void addItem(Object key, Object value) {
        map.put(key, value);
        version++;
    }

    @Override
    public void clear() {
        map.clear();
        version++;
    }

    @Override
    public Object deepClone() {
        // Returns a plain java.util.Hashtable that holds the same key and value references, not a
        // MapHashtable. java.util.Hashtable rejects nulls, so a null key or value in the map makes
        // put throw NullPointerException.
        Map clone = new java.util.Hashtable(map.size());
        for (Object key : map.keySet())
            clone.put(key, map.get(key));

        return clone;
    }

    @Override
    public boolean contains(Object key) {
        // Tests keys, not values, the same as containsKey.
        return map.containsKey(key);
    }

    @Override
    public boolean containsKey(Object key) {
        return map.containsKey(key);
    }

    @Override
    public boolean containsValue(Object value) {
        return map.containsValue(value);
    }

    @Override
    public void copyTo(Array array, int index) {
        if (array == null) {
            throw new ArgumentNullException("array", "Array cannot be null");
        }

        if (array.getRank() != 1) {
            throw new ArgumentException("Only single dimensional arrays are supported for the requested action");
        }

        if (index < 0) {
            throw new ArgumentOutOfRangeException("arrayIndex", "Non-negative number required");
        }

        // Example: a length of 10 and an index of 7 leave 3 slots, so a table of 4 entries throws
        // before anything is written.
        if (array.getLength() - index < size()) {
            throw new ArgumentException("Destination array is not long enough to copy all the items in the collection. Check array index and length");
        }

        for (Object key : map.keySet()) {
            DictionaryEntry entry = new DictionaryEntry(key, map.get(key));
            // Each slot gets a clone of a new DictionaryEntry built from the key and its current
            // value.
            array.setValue(entry.clone(), index++);
        }
    }

    @Override
    public IDictionaryEnumerator iterator() {
        return new DictionaryEnumerator(this);
    }

    @Override
    protected int getHash(Object key) {
        return map.hashCode();
    }

    @Override
    public void getObjectData(SerializationInfo info, StreamingContext context) {
    }

    @Override
    protected boolean keyEquals(Object key, Object value) {
        // False whenever the first argument is null; otherwise the result comes from its equals.
        if (key == null || !key.equals(value))
            return false;
        return true;
    }

    @Override
    public void onDeserialization(Object sender) {
    }

    @Override
    public void removeItem(Object key) {
        map.remove(key);
    }

    @Override
    public int size() {
        return map.size();
    }

    protected IGenericEqualityComparer getEqualityComparer() {
        return null;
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
    public boolean isSynchronized() {
        return false;
    }

    @Override
    public Object get_Item(Object key) {
        return map.get(key);
    }

    @Override
    public void set_Item(Object key, Object value) {
        map.put(key, value);
        version++;
    }

    @Override
    public ICollection getKeys() {
        // A new view on each call, and each view has its own iterator.
        return new KeyCollection(this);
    }

    @Override
    public Object getSyncRoot() {
        return this;
    }

    @Override
    public ICollection getValues() {
        return new ValueCollection(this);
    }

    @Override
    public boolean isEmpty() {
        if (map.size() == 0)
            return true;

        return false;
    }

    public Object get(Object key) {
        return map.get(key);
    }

    public Object put(Object key, Object value) {
        // The counter moves before the map call, so it changes even if put throws.
        version++;
        return map.put(key, value);
    }

    public Object remove(Object key) {
        version++;
        return map.remove(key);
    }

    public void putAll(Map t) {
        map.putAll(t);
        version++;
    }

    public Set keySet() {
        return map.keySet();
    }

    public Collection values() {
        return map.values();
    }

    public Set entrySet() {
        return map.entrySet();
    }
}
