/*
 * Keeps key/value pairs in two parallel arrays, ordered by key under a comparator. Lookups
 * binary-search the first count keys. Inserts and removals shift the tail of both arrays together
 * so that each index pairs a key with its value. Every write raises a version number, which the
 * enumerators built here are given along with the list. Capacity grows by doubling through
 * setCapacity, and the key and value collection views are created on first use and then reused.
 */
package com.aspose.email.system.collections.generic;

import com.aspose.email.internal.collections.Comparer;
import com.aspose.email.internal.collections.EqualityComparer;
import com.aspose.email.internal.types.TypeCast;
import com.aspose.email.system.Array;
import com.aspose.email.system.collections.IDictionaryEnumerator;

import java.util.Comparator;
import java.util.Iterator;

@SuppressWarnings("unchecked")
public class SortedList<TKey, TValue> implements IGenericCollection<KeyValuePair<TKey, TValue>>, IGenericDictionary<TKey, TValue>, IGenericEnumerable<KeyValuePair<TKey, TValue>> {
    /**
     * Shared zero-length arrays, so that empty lists with no capacity do not each allocate their
     * own.
     */
    private static Object[] emptyKeys;
    private static Object[] emptyValues;

    static {
        SortedList.emptyKeys = new Object[0];
        SortedList.emptyValues = new Object[0];
    }

    /**
     * Only indices below count are live, and they stay sorted ascending by comparer. Slots from
     * count up are null after clear or removeAt.
     */
    Object[] keys;
    Object[] values;
    int count;
    // Bumped on every modification so enumerators can detect changes.
    int version;
    /**
     * Starts as the default comparer. A null passed to a constructor keeps that default instead of
     * replacing it.
     */
    Comparator comparer;
    private KeyCollection keyList;
    private ValueCollection valueList;
    private final Object syncRoot = new Object();

    public final int getCapacity() {
        return this.keys.length;
    }

    /**
     * Reallocates both arrays at the new size and copies only the count live entries. A value of
     * zero or less falls back to the shared empty arrays. A value below count is rejected, so the
     * call cannot drop entries.
     */
    public final void setCapacity(final int value) {
        if (value == this.keys.length) {
            return;
        }
        if (value < this.count) {
            SortedList$ThrowHelper.throwArgumentOutOfRangeException("value", "Capacity is set to a value that is less than Count");
        }
        if (value > 0) {
            final Object[] newKeys = new Object[value];
            final Object[] newValues = new Object[value];
            if (this.count > 0) {
                Array.copy((Array) TypeCast.castValue(this.keys, Array.class), 0, (Array) TypeCast.castValue(newKeys, Array.class), 0, this.count);
                Array.copy((Array) TypeCast.castValue(this.values, Array.class), 0, (Array) TypeCast.castValue(newValues, Array.class), 0, this.count);
            }
            this.keys = newKeys;
            this.values = newValues;
        }
        else {
            this.keys = SortedList.emptyKeys;
            this.values = SortedList.emptyValues;
        }
    }

    public final Comparator getComparer() {
        return this.comparer;
    }

    @Override
    public final int size() {
        return this.count;
    }

    @Override
    public final IGenericList<TKey> getKeys() {
        return this.getKeyList();
    }

    @Override
    public final IGenericList<TValue> getValues() {
        return this.getValueList();
    }

    @Override
    public final boolean isReadOnly() {
        return false;
    }

    public final boolean isFixedSize() {
        return false;
    }

    public final boolean isSynchronized() {
        return false;
    }

    public final Object getSyncRoot() {
        return this.syncRoot;
    }

    @Override
    public final TValue get_Item(final Object key) {
        final int i;
        if ((i = this.indexOfKey(key)) >= 0) {
            return (TValue) this.values[i];
        }
        SortedList$ThrowHelper.throwKeyNotFoundException();
        return null;
    }

    @Override
    public final void set_Item(final Object key, final Object value) {
        if (key == null) {
            SortedList$ThrowHelper.throwArgumentNullException("key");
        }
        final int n;
        // A negative search result is the bitwise complement of the insertion point. For keys
        // [2,5,9] and key 6 the result is ~2, so ~n gives 2 and insertAt puts 6 between 5 and 9.
        if ((n = Array.binarySearch(Array.boxing(this.keys), 0, this.count, key, this.comparer)) >= 0) {
            // An existing key only has its value replaced, so count stays the same but version
            // still moves.
            this.values[n] = value;
            ++this.version;
            return;
        }
        this.insertAt(~n, key, value);
    }

    public SortedList() {
        this.keys = SortedList.emptyKeys;
        this.values = SortedList.emptyValues;
        this.count = 0;
        this.comparer = Comparer.getDefault();
    }

    /**
     * Unlike the default constructor, this one gives the arrays their full length up front, so
     * getCapacity reports capacity at once while count stays 0.
     */
    public SortedList(final int capacity) {
        if (capacity < 0) {
            SortedList$ThrowHelper.throwArgumentOutOfRangeException("capacity", "capacity is less than zero");
        }
        this.keys = new Object[capacity];
        this.values = new Object[capacity];
        this.comparer = Comparer.getDefault();
    }

    public SortedList(final Comparator comparer) {
        this();
        if (comparer == null) {
            return;
        }
        this.comparer = comparer;
    }

    public SortedList(final int capacity, final Comparator comparer) {
        // Runs the comparer constructor first, which starts at empty arrays, then grows to the
        // requested capacity. setCapacity rejects negative values only through its count check,
        // and count is 0 here.
        this(comparer);
        this.setCapacity(capacity);
    }

    public SortedList(final IGenericDictionary dictionary) {
        this(dictionary, null);
    }

    public SortedList(final IGenericDictionary dictionary, final Comparator comparer) {
        // Sizes the arrays to the source's size before the null check, so a null dictionary asks
        // for capacity 0 and only then throws.
        this((dictionary != null) ? dictionary.size() : 0, comparer);
        if (dictionary == null) {
            SortedList$ThrowHelper.throwArgumentNullException("dictionary");
        }
        // Keys and values are copied in their iteration order. The sort that follows reorders both
        // arrays together, so each value stays with its key.
        this.copyFrom(dictionary.getKeys(), this.keys, 0);
        this.copyFrom(dictionary.getValues(), this.values, 0);
        Array.sort(Array.boxing(this.keys), Array.boxing(this.values), comparer);
        // count is set only after sorting, so indices up to the source size become live at once.
        this.count = dictionary.size();
    }

    private void copyFrom(final IGenericCollection from, final Object[] to, int index) {
        // Writes from index onward without checking bounds. The caller must size the array so that
        // it holds every element.
        final Iterator keyEnumerator = ((Iterable) from).iterator();
        while (keyEnumerator.hasNext()) {
            to[index] = keyEnumerator.next();
            ++index;
        }
    }

    @Override
    public final void addItem(final Object key, final Object value) {
        if (key == null) {
            SortedList$ThrowHelper.throwArgumentNullException("key");
        }
        final int n;
        // Finds either the existing slot or the complemented insertion point, the same way
        // set_Item does. Here a match is treated as a duplicate and rejected, and a miss inserts
        // at ~n.
        if ((n = Array.binarySearch(Array.boxing(this.keys), 0, this.count, key, this.comparer)) >= 0) {
            SortedList$ThrowHelper.throwArgumentException("An element with the same key already exists");
        }
        this.insertAt(~n, key, value);
    }

    public final void addItem(final KeyValuePair keyValuePair) {
        this.addItem(keyValuePair.getKey(), keyValuePair.getValue());
    }

    public final boolean containsItem(final KeyValuePair keyValuePair) {
        final int n;
        // The key must be found and the stored value must also equal the pair's value under the
        // default equality comparer. A matching key alone gives false.
        return (n = this.indexOfKey(keyValuePair.getKey())) >= 0 && EqualityComparer.getDefault().equals(this.values[n], keyValuePair.getValue());
    }

    public final boolean removeItem(final KeyValuePair keyValuePair) {
        final int n;
        // Removes only when both key and value match, so a pair whose key is present with another
        // value stays in place and false is returned.
        if ((n = this.indexOfKey(keyValuePair.getKey())) >= 0 && EqualityComparer.getDefault().equals(this.values[n], keyValuePair.getValue())) {
            this.removeAt(n);
            return true;
        }
        return false;
    }

    private KeyCollection getKeyList() {
        // Built lazily and cached, so repeated getKeys calls return the same view object.
        if (this.keyList == null) {
            this.keyList = new KeyCollection(this, this);
        }
        return this.keyList;
    }

    private ValueCollection getValueList() {
        if (this.valueList == null) {
            this.valueList = new ValueCollection(this, this);
        }
        return this.valueList;
    }

    @Override
    public final void clear() {
        // The version is bumped even when the list is already empty. Only the live prefix is
        // cleared, and capacity is kept.
        ++this.version;
        Array.clear((Array) TypeCast.castValue(this.keys, Array.class), 0, this.count);
        Array.clear((Array) TypeCast.castValue(this.values, Array.class), 0, this.count);
        this.count = 0;
    }

    @Override
    public final boolean containsKey(final Object key) {
        if (this.indexOfKey(key) >= 0) {
            return true;
        }
        return false;
    }

    public final boolean containsValue(final Object value) {
        if (this.indexOfValue(value) >= 0) {
            return true;
        }
        return false;
    }

    public final void copyToTArray(final KeyValuePair[] array, final int arrayIndex) {
        if (array == null) {
            SortedList$ThrowHelper.throwArgumentNullException("array");
        }
        // arrayIndex equal to array.length is allowed, which works only when there is nothing to
        // copy.
        if (arrayIndex < 0 || arrayIndex > array.length) {
            SortedList$ThrowHelper.throwArgumentOutOfRangeException("arrayIndex", "index is less than zero or index is equal to or greater than size of array");
        }
        if (array.length - arrayIndex < this.size()) {
            SortedList$ThrowHelper.throwArgumentException("The number of elements in the source collection is greater than the available space from arrayIndex to the end of the destination array");
        }
        for (int i = 0; i < this.size(); ++i) {
            final KeyValuePair element;
            (element = new KeyValuePair(this.keys[i], this.values[i])).CloneTo(array[arrayIndex + i]);
        }
    }

    public final void copyTo(final Array array, final int arrayIndex) {
        if (array == null) {
            SortedList$ThrowHelper.throwArgumentNullException("array");
        }
        // The target must be a one-dimensional, zero-based array with room for size() elements
        // from arrayIndex.
        if (array.getRank() != 1) {
            SortedList$ThrowHelper.throwArgumentException("array is multidimensional");
        }
        if (array.getLowerBound(0) != 0) {
            SortedList$ThrowHelper.throwArgumentException("array does not have zero-based indexing");
        }
        if (arrayIndex < 0 || arrayIndex > array.getLength()) {
            SortedList$ThrowHelper.throwArgumentOutOfRangeException("arrayIndex", "index is less than zero or index is equal to or greater than size of array");
        }
        if (array.getLength() - arrayIndex < this.size()) {
            SortedList$ThrowHelper.throwArgumentException("The number of elements in the source collection is greater than the available space from arrayIndex to the end of the destination array");
        }
        final KeyValuePair[] keyValuePairArray;
        // A KeyValuePair array is filled directly. Any other target must be an Object array, and a
        // failure while storing is reported as a type mismatch.
        if ((keyValuePairArray = TypeCast.asType(Array.unboxing(array), KeyValuePair[].class)) != null) {
            for (int i = 0; i < this.size(); ++i) {
                keyValuePairArray[i + arrayIndex] = new KeyValuePair(this.keys[i], this.values[i]);
            }
            return;
        }
        final Object[] objectArray;
        if ((objectArray = TypeCast.asType(Array.unboxing(array), Object[].class)) == null) {
            SortedList$ThrowHelper.throwArgumentException("The type of the source collection cannot be cast automatically to the type of the destination array");
        }
        try {
            for (int j = 0; j < this.size(); ++j) {
                objectArray[j + arrayIndex] = new KeyValuePair(this.keys[j], this.values[j]);
            }
        }
        catch (Exception ex) {
            SortedList$ThrowHelper.throwArgumentException("The type of the source collection cannot be cast automatically to the type of the destination array");
        }
    }

    private void ensureCapacity(final int min) {
        int capacity;
        // Doubles the current length, starting at 4 from empty, and uses min if that is still too
        // small. Lengths 0, 4 and 8 grow to 4, 8 and 16.
        if ((capacity = ((this.keys.length == 0) ? 4 : (this.keys.length << 1))) < min) {
            capacity = min;
        }
        this.setCapacity(capacity);
    }

    private Object getValueAt(final int index) {
        if (index < 0 || index >= this.count) {
            SortedList$ThrowHelper.throwArgumentOutOfRangeException("index", "index is less than zero or index is equal to or greater than Count");
        }
        return this.values[index];
    }

    @Override
    public final IGenericEnumerator<KeyValuePair<TKey, TValue>> iterator() {
        // The second argument picks the enumerator's mode: 1 here for the generic pair enumerator,
        // and 2 below for the dictionary-style enumerator.
        return new SortedListEnumerator(this, 1);
    }

    public final IDictionaryEnumerator iterator_IDictionary() {
        return new SortedListEnumerator(this, 2);
    }

    private Object getKeyAt(final int index) {
        if (index < 0 || index >= this.count) {
            SortedList$ThrowHelper.throwArgumentOutOfRangeException("index", "index is less than zero or index is equal to or greater than Count");
        }
        return this.keys[index];
    }

    public final int indexOfKey(final Object key) {
        if (key == null) {
            SortedList$ThrowHelper.throwArgumentNullException("key");
        }
        final int n;
        // The complemented insertion point is collapsed to -1, so callers only ever see a valid
        // index or -1.
        if ((n = Array.binarySearch(Array.boxing(this.keys), 0, this.count, key, this.comparer)) < 0) {
            return -1;
        }
        return n;
    }

    public final int indexOfValue(final Object value) {
        // Searches values linearly over the live prefix, since values are not sorted.
        return Array.indexOf(Array.boxing(this.values), value, 0, this.count);
    }

    private void insertAt(final int index, final Object key, final Object value) {
        // Grows only when the arrays are full, asking for at least one more slot.
        if (this.count == this.keys.length) {
            this.ensureCapacity(this.count + 1);
        }
        // Shifts keys and values from index up by one. With count 3 and index 1, entries 1 and 2
        // move to 2 and 3, leaving slot 1 free.
        if (index < this.count) {
            Array.copy((Array) TypeCast.castValue(this.keys, Array.class), index, (Array) TypeCast.castValue(this.keys, Array.class), index + 1, this.count - index);
            Array.copy((Array) TypeCast.castValue(this.values, Array.class), index, (Array) TypeCast.castValue(this.values, Array.class), index + 1, this.count - index);
        }
        this.keys[index] = key;
        this.values[index] = value;
        ++this.count;
        ++this.version;
    }

    @Override
    public final boolean tryGetValue(final Object key, final Object[] value) {
        final int n;
        if ((n = this.indexOfKey(key)) >= 0) {
            value[0] = this.values[n];
            return true;
        }
        value[0] = null;
        return false;
    }

    public final void removeAt(final int index) {
        if (index < 0 || index >= this.count) {
            SortedList$ThrowHelper.throwArgumentOutOfRangeException("index", "index is less than zero or index is equal to or greater than Count");
        }
        // Decrementing count first makes count - index the number of entries after the removed
        // one. Removing index 1 of 4 shifts entries 2 and 3 down to 1 and 2.
        --this.count;
        if (index < this.count) {
            Array.copy((Array) TypeCast.castValue(this.keys, Array.class), index + 1, (Array) TypeCast.castValue(this.keys, Array.class), index, this.count - index);
            Array.copy((Array) TypeCast.castValue(this.values, Array.class), index + 1, (Array) TypeCast.castValue(this.values, Array.class), index, this.count - index);
        }
        // Nulls the now-unused last slot, keeping the rule that slots from count up hold no
        // entries.
        this.keys[this.count] = null;
        this.values[this.count] = null;
        ++this.version;
    }

    @Override
    public final boolean removeItemByKey(final Object key) {
        final int n;
        if ((n = this.indexOfKey(key)) >= 0) {
            this.removeAt(n);
        }
        // Tests n again after removal, and n is still the index that indexOfKey found.
        if (n >= 0) {
            return true;
        }
        return false;
    }

    public final void trimExcess() {
        // Shrinking is skipped while count fills at least 90 percent of the capacity. With length
        // 10, a count of 9 keeps the arrays and a count of 8 trims them to 8.
        if (this.count >= TypeCast.toInt(Double.valueOf(this.keys.length * 0.9), 14)) {
            return;
        }
        this.setCapacity(this.count);
    }

    /**
     * Gives code outside this class access to the private, bounds-checked key accessor of any
     * SortedList. valueAt below does the same for values.
     */
    static Object keyAt(final SortedList list, final int index) {
        return list.getKeyAt(index);
    }

    static Object valueAt(final SortedList list, final int index) {
        return list.getValueAt(index);
    }
}
