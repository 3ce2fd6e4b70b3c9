package com.aspose.email.system.collections.generic;

import com.aspose.email.internal.collections.DefaultEqualityComparer;
import com.aspose.email.internal.types.TypeCast;
import com.aspose.email.internal.serialization.SerializationInfo;
import com.aspose.email.internal.serialization.StreamingContext;
import com.aspose.email.system.Array;
import com.aspose.email.system.collections.ICollection;
import com.aspose.email.system.collections.IDictionary;
import com.aspose.email.system.collections.IEnumerable;
import com.aspose.email.system.exceptions.ArgumentException;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.ArgumentOutOfRangeException;
import com.aspose.email.system.exceptions.KeyNotFoundException;

import java.util.Comparator;
import java.util.Iterator;

/**
 * Represents a collection of key/value pairs that are sorted on the key. 
 * Generic collection.
 *
 */
public class SortedDictionary
        implements IGenericCollection, IGenericDictionary, IGenericEnumerable {
    /**
     * Red-black tree of SortedDictionary$Entry nodes, ordered by the helper's comparer. Every
     * lookup, insert and enumeration goes through it.
     */
    RBTree tree;
    /**
     * Shared by the tree and getComparer. It is also serialized, so a deserialized dictionary
     * keeps the same ordering.
     */
    private SortedDictionary$NodeHelper helper;
    
    /**
     * Creates a new, empty dictionary.
     */
    // Creates an empty dictionary
    public SortedDictionary() {
        // A null comparer resolves to the shared default helper in forComparer.
        this((Comparator) null);
    }

    public SortedDictionary(Comparator comparer) {
        helper = SortedDictionary$NodeHelper.forComparer(comparer);
        tree = new RBTree(helper);
    }
    
    public SortedDictionary(IGenericDictionary dictionary) {
        this(dictionary, (Comparator) null);
    }

    /**
     * Initializes a new instance of the <see cref="SortedDictionary"/> class.
     * @param dictionary The dictionary.
     * @param dotnetComparer The comparer.
     */
    // Creates a dictionary based on existing dictionary with the given comparer
    public SortedDictionary(IGenericDictionary dictionary, Comparator dotnetComparer) {
        // The comparer is set before copying, so the source pairs are re-sorted under this
        // dictionary's comparer, whatever order the source had.
        this(dotnetComparer);
        if (dictionary == null)
            throw new ArgumentNullException("dictionary");

        // Goes through addItem, so a duplicate key under the new comparer or a null key throws
        // partway through the copy.
        for (KeyValuePair kvpair : (Iterable<KeyValuePair>) dictionary)
            addItem(kvpair.getKey(), kvpair.getValue());
    }

    /**
     * Initializes a new instance of the <see cref="SortedDictionary"/> class.
     * @param info The info.
     * @param context The context.
     */
    protected SortedDictionary(SerializationInfo info, StreamingContext context)
    {
        // The helper must be restored before the tree is built, because RBTree takes it at
        // construction and orders every later insert by it.
        helper = (SortedDictionary$NodeHelper) info.getValue("Helper", TypeCast.typeOf(SortedDictionary$NodeHelper.class));
        tree = new RBTree(helper);
        KeyValuePair[] items = (KeyValuePair[]) info.getValue("KeyValuePairs", TypeCast.typeOf(KeyValuePair[].class));
        // Pairs are re-inserted one by one rather than restored as a tree shape; duplicate or null
        // keys in the stream throw here.
        for (KeyValuePair item : items) {
            addItem(item.getKey(), item.getValue());
        }
    }
    
    // Get the comparer passed when this dictionary was constructed
    /**
     * Gets the comparer.
     * @return The comparer.
     */
    public Comparator getComparer() {
        return helper.comparer;
    }

    /**
     * Gets the count.
     * @return The count.
     */
    int count()
    {
        return tree.count();
    }
    
    @Override
    public int size()
    {
        return count();
    }

    Object getValue(Object key)
    {
        // A null key is passed straight to the tree here, with no ArgumentNullException check as
        // in hasKey.
        SortedDictionary$Entry val = (SortedDictionary$Entry)tree.find(key);
        if (val == null) {
            throw new KeyNotFoundException();
        }
        return val.value;
    }
    
    @Override
    public Object get_Item(Object key)
    {
        return getValue(key);
    }

    void setValue(Object key, Object value)
    {
        if (key == null)
            throw new ArgumentNullException("key");
        // Inserting with a null node makes the tree create a node through the helper when the key
        // is absent, or return the existing one. Either way the value is then overwritten, so the
        // indexer both adds and replaces.
        SortedDictionary$Entry entry = (SortedDictionary$Entry)tree.insert(key, null);
        entry.value = value;
    }
    
    @Override
    public void set_Item(Object key, Object value)
    {
        setValue(key, value);
    }

    /**
     * Gets the keys.
     * @return The keys.
     */
    // Returns a collection of the keys in this dictionary.
    @Override
    public SortedDictionary$KeyCollection getKeys()
    {
        return new SortedDictionary$KeyCollection(this);
    }

    /**
     * Gets the values.
     * @return The values.
     */
    // Returns a collection of the values in this dictionary.
    @Override
    public SortedDictionary$ValueCollection getValues()
    {
        return new SortedDictionary$ValueCollection(this);
    }
    
    /**
     * Adds an entry with the given key and value to this dictionary. An
     * ArgumentException is thrown if the key is already present in the
     * dictionary. A null key causes an ArgumentNullException to be
     * thrown.
     * @param key The key.
     * @param value The value.
     */
    // Add a new entry with the given key and value to this dictionary.
    // If the key is already present, an ArgumentException is thrown.
    // Inserting a null key causes an ArgumentNullException to be thrown.
    void addEntry(Object key, Object value)
    {
        if (key == null)
            throw new ArgumentNullException("key");

        SortedDictionary$Entry entry = new SortedDictionary$Entry(key, value);
        // The tree returns the node already holding an equal key instead of the new one; a
        // different reference means a duplicate.
        if (tree.insert(key, entry) != entry)
            throw new ArgumentException("key already present in dictionary", "key");
    }

    @Override
    public void addItem(Object key, Object value)
    {
        addEntry(key, value);
    }
    
    @Override
    public void addItem(Object key)
    {
        addItem((KeyValuePair)key);
    }

    
    public void addItem(KeyValuePair item)
    {
        addItem(item.getKey(), item.getValue());
    }

    public boolean containsItem(KeyValuePair item)
    {
        // One-element array used as an out parameter for tryGetValue.
        Object[] value = {null};
        boolean res = tryGetValue(item.getKey(), value);
        // Both the key and the value must match. A missing key leaves null in the slot, so res is
        // checked as well, or a stored null would match.
        boolean res2 = new DefaultEqualityComparer().equals(item.getValue(), value[0]);
        if (res && res2)
            return true;
        else
            return false;
    }

    
    public boolean removeItem(KeyValuePair key)
    {
        // Only the key is used; the entry is removed even if its value differs from item's value.
        return removeItemByKey(key.getKey());
    }
    
    /**
     * Removes all entries from this dictionary.
     */
    // Clears all entries in this dictionary.
    void clearTree()
    {
        tree.clear();
    }
    
    @Override
    public void clear()
    {
        clearTree();
    }

    boolean hasKey(Object key)
    {
        if (key == null) {
            throw new ArgumentNullException();
        }
        if (tree.find(key) != null)
            return true;
        else
            return false;
    }
    
    @Override
    public boolean containsKey(Object key)
    {
        return hasKey(key);
    }

    /**
     * Gets a value indicating whether this instance contains the value.
     * @param value The value.
     * @return <c>true</c> if contains the specified value; otherwise, <c>false</c>.
     */
    // Determines whether this dictionary contains the given value
    public boolean containsValue(Object value)
    {
        IGenericEqualityComparer comparer = new DefaultEqualityComparer();
        // Linear scan over all entries in key order. Values are not indexed.
        Iterator iterator = tree.nodes().iterator();
        while (iterator.hasNext())
        {
            if (comparer.equals(value, ((SortedDictionary$Entry) iterator.next()).value))
                return true;
        }
        return false;
    }

    /// <summary>
    /// Copies the values of this dictionary into the given array, starting at
    /// arrayIndex. The order of the values in the array is defined by the
    /// IComparer implementation for the keys of this dictionary. This method
    /// has complexity n where n is the number of entries in this dictionary.
    /// </summary>
    /// <param name="array">The array.</param>
    /// <param name="arrayIndex">The array index.</param>
    /// <exception cref="System.ArgumentNullException">Array was null.</exception>
    /// <exception cref="System.ArgumentOutOfRangeException">Arrayindex was less than 0.</exception>
    /// <exception cref="System.ArgumentException">There were more items remaining after the index than the array had room for..</exception>
    // Copies the values of this dictionary into the given array, starting
    // at arrayIndex. The order of the values in the array is defined by the
    // IComparer implementation for the keys of this dictionary.
    // This method has complexity n where n is the number of entries in
    // this dictionary
    void copyEntriesTo(KeyValuePair[] array, int index)
    {
        // On an empty dictionary this returns before any argument check, so a null array or a bad
        // index is accepted without error.
        if (this.size() == 0)
            return;

        if (array == null)
            throw new ArgumentNullException();
        if (index < 0)
            throw new ArgumentOutOfRangeException();
        // The index must lie inside the array even when enough room is checked below. For example,
        // length 3 with index 3 is rejected here.
        if (array.length <= index)
            throw new ArgumentException();
        // This check is redundant given the next one whenever the index is 0 or more.
        if (array.length < this.size())
            throw new ArgumentException();
        // Room left must hold every entry. For example, length 5, index 2 and 3 entries passes,
        // but index 3 fails.
        if (array.length - index < this.size())
            throw new ArgumentException();

        Iterator<SortedDictionary$Entry> enumerator = ((Iterable<SortedDictionary$Entry>) tree.nodes()).iterator();
        while (enumerator.hasNext())
        {
            SortedDictionary$Entry e = enumerator.next();
            // Each pair is cloned, so the array does not share KeyValuePair instances with
            // anything else.
            array[index++] = e.toKeyValuePair().Clone();
        }
    }

    
    public void copyToTArray(KeyValuePair[] array, int index)
    {
        copyEntriesTo(array, index);
    }
    
    /**
     * Returns an enumerator over the entries of this dictionary.
     * @return The enumerator.
     */
    @Override
    public SortedDictionary$Enumerator iterator()
    {
        return new SortedDictionary$Enumerator(this);
    }
    
    boolean removeByKey(Object key)
    {
        // Any non-null node returned by the tree means a key was found and removed.
        if (tree.remove(key) != null)
            return true;
        else
            return false;
    }

    /**
     * Removes the entry with the given key from this dictionary.
     * @param key The key.
     * @return <c>true</c> if success, <c>false</c> otherwise
     */
    // Removes the entry with the given key from this dictionary and returns
    // true on success. Returns false if key is not present.
    @Override
    public boolean removeItemByKey(Object key)
    {
        return removeByKey(key);
    }

    /**
     * Attempts to get the value associated with the given key. If value is
     * successfully retrieved, value is populated with that value and true
     * is returned. If value is not retrieved, value is populated with null,
     * and false is returned.
     * @param key The key.
     * @param value The value.
     * @return <c>true</c> if try get value the specified key; otherwise, <c>false</c>.
     */
    @Override
    public boolean tryGetValue(Object key, Object[] value)
    {
        SortedDictionary$Entry entry = (SortedDictionary$Entry)tree.find(key);
        // The slot is cleared to null on a miss, so the caller never sees a stale value.
        value[0] = entry == null ? null : entry.value;
        return entry != null;
    }

    public void getObjectData(SerializationInfo info, StreamingContext context) {
        if (info == null)
            throw new ArgumentNullException("info");

        // The array is sized exactly to the count. Because copyEntriesTo returns early when empty,
        // an empty dictionary stores a zero-length array.
        KeyValuePair[] values = (KeyValuePair[])Array.unboxing(Array.createInstance(TypeCast.typeOf(KeyValuePair.class), this.size()));
        copyToTArray(values, 0);

        info.addValue("KeyValuePairs", values);
        info.addValue("Helper", helper);
    }
    
    /**
     * Rejects null and otherwise returns the key unchanged.
     */
    final Object checkKey(Object key)
    {
        if (key == null)
            throw new ArgumentNullException("key");
        return key;
    }

    final Object asKey(Object key)
    {
        return key;
    }

    @Override
    public boolean isReadOnly()
    {
        // The dictionary itself is writable; its key and value views report read-only.
        return false;
    }

    /**
     * Gets the elements IDictionary of this dictionary.
     * @return The elements IDictionary.
     */
    public IDictionary getIDictionary()
    {
        return new SortedDictionaryDictionary(this);
    }

    /**
     * Gets the elements ICollection of this dictionary.
     * @return The elements ICollection.
     */
    public ICollection getICollection()
    {
        return new SortedDictionaryPairCollection(this);
    }

    /**
     * Gets the elements IEnumerable of this dictionary.
     * @return The elements IEnumerable.
     */
    public IEnumerable getIEnumerable()
    {
        return new SortedDictionaryEnumerable(this);
    }

    /**
     * Gets the elements IGenericEnumerable of this dictionary.
     * @return The elements IGenericEnumerable.
     */
    public IGenericEnumerable getIGenericEnumerable()
    {
        return new SortedDictionaryGenericEnumerable(this);
    }

    SortedDictionary self()
    {
        return this;
    }

    @Override
    public boolean removeItem(Object item) {
        return removeItem((KeyValuePair) item);
    }

    @Override
    public void copyToTArray(Object[] array, int index) {
        copyToTArray((KeyValuePair[]) array, index);
    }

    @Override
    public boolean containsItem(Object key) {
        return containsItem((KeyValuePair) key);
    }
}
