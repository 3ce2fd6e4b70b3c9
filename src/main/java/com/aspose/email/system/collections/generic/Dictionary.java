/*
 * Implements a .NET-style generic dictionary on top of a LinkedHashMap whose values are
 * KeyValuePair objects, so enumeration follows insertion order. Every keyed operation first passes
 * the key through mapKey. mapKey rejects null and, when a comparer is set, wraps the key in
 * ComparerKey so that hashing and equality go through the comparer. Each call that adds, replaces
 * or removes a pair increments version. Each enumerator copies that version and a snapshot array
 * of the pairs when it is created, and throws once the two differ. KeyCollection and
 * ValueCollection are read-only views that delegate to the dictionary, and their enumerators wrap
 * a copied pair enumerator.
 */
package com.aspose.email.system.collections.generic;

import com.aspose.email.internal.contracts.ObjectHelper;
import com.aspose.email.system.Array;
import com.aspose.email.system.IDisposable;
import com.aspose.email.system.Struct;
import com.aspose.email.system.collections.DictionaryEntry;
import com.aspose.email.system.collections.ICollection;
import com.aspose.email.system.collections.IDictionaryEnumerator;
import com.aspose.email.system.exceptions.ArgumentException;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.ArgumentOutOfRangeException;
import com.aspose.email.system.exceptions.InvalidOperationException;
import com.aspose.email.system.exceptions.KeyNotFoundException;
import com.aspose.email.system.exceptions.NotSupportedException;

import java.util.Iterator;
import java.util.LinkedHashMap;

/**
 * Represents a collection of keys and values, as the .NET generic Dictionary: keys are unique
 * under the equality comparer (or equals/hashCode when none is given), lookups by key are
 * constant time, and enumeration gives the pairs in insertion order.
 */
@SuppressWarnings("unchecked")
public class Dictionary<TKey, TValue> implements IGenericDictionary<TKey, TValue>
{
	/**
	 * Projects a key and its value to one of them (or a pair) for copySelectedTo.
	 */
	interface Selector
	{
		Object select(Object key, Object value);
	}

	/**
	 * Wraps keys so that the map hashes and compares them through the comparer.
	 */
	private static final class ComparerKey
	{
		final Object key;
		final IGenericEqualityComparer comparer;
		/**
		 * Computed once, here, so the comparer's hash of a stored key must not change while the
		 * key sits in the map; a lookup builds a fresh ComparerKey and the map compares hashes
		 * before it calls equals.
		 */
		final int hash;

		ComparerKey(Object key, IGenericEqualityComparer comparer)
		{
			this.key = key;
			this.comparer = comparer;
			this.hash = comparer.hashCodeT(key);
		}

		@Override
		public int hashCode()
		{
			return hash;
		}

		@Override
		public boolean equals(Object obj)
		{
			// Only another ComparerKey can be equal. This is enough because comparer is final: a
			// dictionary either wraps every key or wraps none, so raw and wrapped keys never meet
			// in one map.
			return obj instanceof ComparerKey && comparer.equalsT(key, ((ComparerKey) obj).key);
		}
	}

	/**
	 * Keyed by the raw key or its ComparerKey wrapper. Each pair also keeps the caller's own key
	 * object, so enumeration and copies hand back keys without unwrapping.
	 */
	private final LinkedHashMap<Object, KeyValuePair<TKey, TValue>> map;
	private final IGenericEqualityComparer comparer;
	/**
	 * Package-visible so enumerators can compare it with the value they captured; any change in it
	 * makes them throw.
	 */
	int version;
	private KeyCollection<TKey, TValue> keys;
	private ValueCollection<TKey, TValue> values;
	/**
	 * Returned by getSyncRoot here and in both views, so callers who lock on it share one monitor;
	 * the class itself takes no lock.
	 */
	private final Object syncRoot = new Object();

	public Dictionary()
	{
		this(0, (IGenericEqualityComparer) null);
	}

	public Dictionary(int capacity)
	{
		this(capacity, (IGenericEqualityComparer) null);
	}

	public Dictionary(IGenericEqualityComparer comparer)
	{
		this(0, comparer);
	}

	public Dictionary(int capacity, IGenericEqualityComparer comparer)
	{
		if (capacity < 0)
		{
			throw new ArgumentOutOfRangeException("capacity");
		}
		// Sizes the map so the requested count fits under the default load factor: capacity 12
		// gives 12*4/3+1 = 17, while 0 gives 1, raised to the floor of 16.
		this.map = new LinkedHashMap<Object, KeyValuePair<TKey, TValue>>(Math.max(16, capacity * 4 / 3 + 1));
		this.comparer = comparer;
	}

	public Dictionary(IGenericDictionary<TKey, TValue> dictionary)
	{
		this(dictionary, null);
	}

	public Dictionary(IGenericDictionary<TKey, TValue> dictionary, IGenericEqualityComparer comparer)
	{
		// The this(...) call must come first, so a null source is sized as 0 and is only rejected
		// on the next line.
		this(dictionary != null ? dictionary.size() : 0, comparer);
		if (dictionary == null)
		{
			throw new ArgumentNullException("dictionary");
		}
		// Copies pairs in the source's enumeration order; two source keys that the new comparer
		// deems equal make addItem throw ArgumentException.
		for (KeyValuePair<TKey, TValue> pair : dictionary)
		{
			addItem(pair.getKey(), pair.getValue());
		}
	}

	private Object mapKey(Object key)
	{
		if (key == null)
		{
			throw new ArgumentNullException("key");
		}
		// No comparer means the raw key is used, so the key's own equals and hashCode decide.
		return comparer == null ? key : new ComparerKey(key, comparer);
	}

	/**
	 * Gets the comparer that decides equality of keys, or null for equals/hashCode.
	 */
	public IGenericEqualityComparer getComparer()
	{
		return comparer;
	}

	public int size()
	{
		return map.size();
	}

	public boolean isReadOnly()
	{
		return false;
	}

	public boolean isSynchronized()
	{
		return false;
	}

	public Object getSyncRoot()
	{
		return syncRoot;
	}

	public TValue get_Item(TKey key)
	{
		// mapKey throws on a null key before the lookup; an absent key throws KeyNotFoundException
		// rather than returning null.
		KeyValuePair<TKey, TValue> pair = map.get(mapKey(key));
		if (pair == null)
		{
			throw new KeyNotFoundException("The given key was not present in the dictionary.");
		}
		return pair.getValue();
	}

	/**
	 * Sets the value of a key, adding the key when it is not present. A present key keeps its
	 * place in the enumeration order.
	 */
	public void set_Item(TKey key, TValue value)
	{
		Object k = mapKey(key);
		KeyValuePair<TKey, TValue> old = map.get(k);
		// When a key is replaced, the old pair's key object is stored again, so a key the comparer
		// deems equal does not overwrite the stored key. Putting into an existing LinkedHashMap
		// entry leaves its position unchanged.
		map.put(k, new KeyValuePair<TKey, TValue>(old != null ? old.getKey() : key, value));
		// Incremented on replacement too, so even an in-place value change ends any running
		// enumeration.
		version++;
	}

	public void addItem(TKey key, TValue value)
	{
		Object k = mapKey(key);
		// Unlike set_Item, an existing key is an error, and the map is left untouched.
		if (map.containsKey(k))
		{
			throw new ArgumentException("An item with the same key has already been added.");
		}
		map.put(k, new KeyValuePair<TKey, TValue>(key, value));
		version++;
	}

	public void addItem(KeyValuePair<TKey, TValue> item)
	{
		addItem(item.getKey(), item.getValue());
	}

	public void clear()
	{
		// Clearing an already empty dictionary leaves version as it is, so open enumerators stay
		// valid.
		if (map.size() > 0)
		{
			map.clear();
			version++;
		}
	}

	public boolean containsKey(TKey key)
	{
		return map.containsKey(mapKey(key));
	}

	public boolean containsValue(TValue value)
	{
		// Linear scan in enumeration order; values are not indexed.
		for (KeyValuePair<TKey, TValue> pair : map.values())
		{
			if (ObjectHelper.equalsObjects(pair.getValue(), value))
			{
				return true;
			}
		}
		return false;
	}

	public boolean containsItem(KeyValuePair<TKey, TValue> item)
	{
		// Needs both the key and an equal value; the same key with another value counts as absent.
		KeyValuePair<TKey, TValue> pair = map.get(mapKey(item.getKey()));
		return pair != null && ObjectHelper.equalsObjects(pair.getValue(), item.getValue());
	}

	public boolean removeItemByKey(TKey key)
	{
		if (map.remove(mapKey(key)) != null)
		{
			version++;
			return true;
		}
		return false;
	}

	public boolean removeItem(KeyValuePair<TKey, TValue> item)
	{
		// Removes only on a full key-and-value match, so a pair whose value differs leaves the
		// entry in place.
		if (containsItem(item))
		{
			return removeItemByKey(item.getKey());
		}
		return false;
	}

	/**
	 * Gets the value of a key into value[0] and returns true, or sets value[0] to null and
	 * returns false when the key is not present.
	 */
	public boolean tryGetValue(TKey key, TValue[] value)
	{
		KeyValuePair<TKey, TValue> pair = map.get(mapKey(key));
		if (pair == null)
		{
			// The caller must pass an array with at least one slot; the slot is overwritten on
			// both outcomes.
			value[0] = null;
			return false;
		}
		value[0] = pair.getValue();
		return true;
	}

	public KeyCollection<TKey, TValue> getKeys()
	{
		// Created once and cached. The view keeps no data of its own, so later changes to the
		// dictionary show through it.
		if (keys == null)
		{
			keys = new KeyCollection<TKey, TValue>(this);
		}
		return keys;
	}

	public ValueCollection<TKey, TValue> getValues()
	{
		if (values == null)
		{
			values = new ValueCollection<TKey, TValue>(this);
		}
		return values;
	}

	public Enumerator<TKey, TValue> iterator()
	{
		return new Enumerator<TKey, TValue>(this);
	}

	/**
	 * Returns a new enumerator over the pairs (the struct form that the views copy).
	 */
	Enumerator<TKey, TValue> createEnumerator()
	{
		return new Enumerator<TKey, TValue>(this);
	}

	/**
	 * Returns an enumerator that gives the pairs as DictionaryEntry values.
	 */
	public IDictionaryEnumerator getDictionaryEnumerator()
	{
		return new DictionaryEntryEnumerable(this, this);
	}

	public void copyToTArray(KeyValuePair<TKey, TValue>[] array, int index)
	{
		// All checks run before any element is written, so a failed copy leaves the array as it
		// was.
		copyToCheck(Array.boxing(array), index);
		copySelectedTo(Array.boxing(array), index, new Selector()
		{
			public Object select(Object key, Object value)
			{
				return createKeyValuePair(key, value);
			}
		});
	}

	public void copyTo(Array array, int index)
	{
		copyToCheck(array, index);
		copySelectedTo(array, index, new Selector()
		{
			public Object select(Object key, Object value)
			{
				return createKeyValuePair(key, value);
			}
		});
	}

	/**
	 * Checks the destination of a copy: not null, index in range, room for all the pairs.
	 */
	private void copyToCheck(Array array, int index)
	{
		if (array == null)
		{
			throw new ArgumentNullException("array");
		}
		// index may equal the length only when nothing needs copying. For example, length 10 with
		// index 7 leaves 3 slots, so a dictionary holding 4 pairs fails the next check.
		if (index < 0 || index > array.getLength())
		{
			throw new ArgumentOutOfRangeException("index");
		}
		if (array.getLength() - index < size())
		{
			throw new ArgumentException("Destination array is not long enough to copy all the items in the collection. Check array index and length.");
		}
	}

	/**
	 * Writes the projection of each pair, in enumeration order, into the array from index on.
	 */
	void copySelectedTo(Array array, int index, Selector selector)
	{
		// Does no checks of its own; every caller runs copyToCheck or access$1700 first.
		int i = index;
		for (KeyValuePair<TKey, TValue> pair : map.values())
		{
			array.setValue(selector.select(pair.getKey(), pair.getValue()), i++);
		}
	}

	static void access$1700(Dictionary dictionary, Array array, int index)
	{
		// Gives the nested views the same destination checks that the dictionary's own copies use.
		dictionary.copyToCheck(array, index);
	}

	static void access$2000(Dictionary dictionary, Object[] array, int index)
	{
		// Writes values straight into the array by index; access$1800 does the same for keys. Both
		// rely on access$1700 having run first.
		int i = index;
		for (Object pair : dictionary.map.values())
		{
			array[i++] = ((KeyValuePair) pair).getValue();
		}
	}

	static void access$1800(Dictionary dictionary, Object[] array, int index)
	{
		int i = index;
		for (Object pair : dictionary.map.values())
		{
			array[i++] = ((KeyValuePair) pair).getKey();
		}
	}

	static Object selectKey(Object key, Object value)
	{
		return key;
	}

	static Object selectValue(Object key, Object value)
	{
		return value;
	}

	static KeyValuePair createKeyValuePair(Object key, Object value)
	{
		return new KeyValuePair(key, value);
	}

	/**
	 * The pairs in enumeration order, as a snapshot array.
	 */
	KeyValuePair<TKey, TValue>[] pairs()
	{
		// A fresh array on each call; enumerators walk it instead of the map, so the map's own
		// iterators are never left open.
		return map.values().toArray(new KeyValuePair[map.size()]);
	}

	/**
	 * Enumerates the pairs of a Dictionary. hasNext advances to the next pair and makes it
	 * current; next returns the current pair. Changing the dictionary during the enumeration makes
	 * hasNext throw.
	 */
	public static class Enumerator<TKey, TValue> extends Struct implements IGenericEnumerator<KeyValuePair<TKey, TValue>>
	{
		private Dictionary<TKey, TValue> dictionary;
		private KeyValuePair<TKey, TValue>[] snapshot;
		private int version;
		private int index;
		/**
		 * Starts as an empty pair, and is reset to one after the last element, so next before the
		 * first hasNext gives that empty pair.
		 */
		KeyValuePair<TKey, TValue> current = new KeyValuePair<TKey, TValue>();

		public Enumerator()
		{
		}

		Enumerator(Dictionary<TKey, TValue> dictionary)
		{
			this.dictionary = dictionary;
			this.version = dictionary.version;
			// Version and snapshot are taken together, so a snapshot can only be read while the
			// dictionary still matches it.
			this.snapshot = dictionary.pairs();
		}

		public boolean hasNext()
		{
			if (dictionary == null)
			{
				// A default-constructed enumerator has no dictionary and acts as already finished.
				return false;
			}
			if (version != dictionary.version)
			{
				throw new InvalidOperationException("Collection was modified; enumeration operation may not execute.");
			}
			if (index < snapshot.length)
			{
				current = snapshot[index++];
				return true;
			}
			// Moving past the end keeps later hasNext calls returning false instead of restarting.
			index = snapshot.length + 1;
			current = new KeyValuePair<TKey, TValue>();
			return false;
		}

		public KeyValuePair<TKey, TValue> next()
		{
			return current;
		}

		public KeyValuePair<TKey, TValue> getCurrent()
		{
			return current;
		}

		public DictionaryEntry getEntry()
		{
			return new DictionaryEntry(current.getKey(), current.getValue());
		}

		public Object getKey()
		{
			return current.getKey();
		}

		public Object getValue()
		{
			return current.getValue();
		}

		public void reset()
		{
			// Reset still fails after a change, because the snapshot would no longer match the
			// dictionary.
			if (dictionary != null && version != dictionary.version)
			{
				throw new InvalidOperationException("Collection was modified; enumeration operation may not execute.");
			}
			index = 0;
			current = new KeyValuePair<TKey, TValue>();
		}

		public void remove()
		{
			throw new NotSupportedException();
		}

		public void dispose()
		{
		}

		public void CloneTo(Enumerator<TKey, TValue> that)
		{
			that.dictionary = this.dictionary;
			// The snapshot array is shared, not copied; it is never written after creation, so
			// copies advance independently through their own index.
			that.snapshot = this.snapshot;
			that.version = this.version;
			that.index = this.index;
			that.current = this.current;
		}

		@Override
		public void CloneTo(Object that)
		{
			CloneTo((Enumerator<TKey, TValue>) that);
		}

		@Override
		public Enumerator<TKey, TValue> Clone()
		{
			Enumerator<TKey, TValue> that = new Enumerator<TKey, TValue>();
			CloneTo(that);
			return that;
		}

		@Override
		public Object clone()
		{
			return Clone();
		}

		@Override
		public boolean equals(Object obj)
		{
			if (!(obj instanceof Enumerator))
			{
				return false;
			}
			Enumerator that = (Enumerator) obj;
			// Compares position and state only, never the snapshot contents; two enumerators over
			// the same dictionary at the same index and version are equal.
			return that.dictionary == dictionary && that.index == index && that.version == version;
		}

		@Override
		public int hashCode()
		{
			// Uses identity hashing of the dictionary to match the reference comparison in equals.
			return (dictionary != null ? System.identityHashCode(dictionary) : 0) * 31 + index;
		}
	}

	/**
	 * The keys of a Dictionary, as a read-only live view.
	 */
	public static final class KeyCollection<TKey, TValue> implements IGenericCollection<TKey>
	{
		private final Dictionary<TKey, TValue> dictionary;

		public KeyCollection(Dictionary<TKey, TValue> dictionary)
		{
			if (dictionary == null)
			{
				throw new ArgumentNullException("dictionary");
			}
			this.dictionary = dictionary;
		}

		public Enumerator<TKey, TValue> iterator()
		{
			return new Enumerator<TKey, TValue>(dictionary);
		}

		public int size()
		{
			return dictionary.size();
		}

		public boolean isReadOnly()
		{
			return true;
		}

		public void addItem(TKey item)
		{
			throw new NotSupportedException("this is a read-only collection");
		}

		public void clear()
		{
			throw new NotSupportedException("this is a read-only collection");
		}

		public boolean containsItem(TKey item)
		{
			// Delegates to containsKey, so a null key throws instead of returning false.
			return dictionary.containsKey(item);
		}

		public boolean removeItem(TKey item)
		{
			throw new NotSupportedException("this is a read-only collection");
		}

		public void copyToTArray(TKey[] array, int index)
		{
			Dictionary.access$1700(dictionary, Array.boxing(array), index);
			// Keys are written only after access$1700 has checked the target and start index.
			Dictionary.access$1800(dictionary, array, index);
		}

		public void copyTo(Array array, int index)
		{
			Dictionary.access$1700(dictionary, array, index);
			// The selector passed here decides what each pair contributes to the array; the
			// destination is checked first, as for the dictionary's own copies.
			dictionary.copySelectedTo(array, index, new KeyCollectionSelector(this));
		}

		public boolean isSynchronized()
		{
			return false;
		}

		public Object getSyncRoot()
		{
			return dictionary.getSyncRoot();
		}

		/**
		 * Enumerates the keys of a Dictionary.
		 */
		public static final class Enumerator<TKey, TValue> extends Struct implements IGenericEnumerator<TKey>
		{
			private Dictionary.Enumerator<TKey, TValue> enumerator = new Dictionary.Enumerator<TKey, TValue>();

			public Enumerator()
			{
			}

			Enumerator(Dictionary<TKey, TValue> dictionary)
			{
				// The new pair enumerator's state is copied into this wrapper's own field, which
				// starts as a finished, default-constructed enumerator.
				dictionary.createEnumerator().CloneTo(enumerator);
			}

			public void dispose()
			{
				enumerator.dispose();
			}

			public boolean hasNext()
			{
				return enumerator.hasNext();
			}

			public TKey next()
			{
				// Reads the wrapped enumerator's current pair directly, so hasNext must have
				// returned true for the key to be meaningful.
				return enumerator.current.getKey();
			}

			public void remove()
			{
				throw new NotSupportedException();
			}

			public void reset()
			{
				enumerator.reset();
			}

			public void CloneTo(Enumerator<TKey, TValue> that)
			{
				this.enumerator.CloneTo(that.enumerator);
			}

			@Override
			public void CloneTo(Object that)
			{
				CloneTo((Enumerator<TKey, TValue>) that);
			}

			@Override
			public Enumerator<TKey, TValue> Clone()
			{
				Enumerator<TKey, TValue> that = new Enumerator<TKey, TValue>();
				CloneTo(that);
				return that;
			}

			@Override
			public Object clone()
			{
				return Clone();
			}

			@Override
			public boolean equals(Object obj)
			{
				return obj instanceof Enumerator && ObjectHelper.equalsObjects(((Enumerator) obj).enumerator, enumerator);
			}

			@Override
			public int hashCode()
			{
				return enumerator.hashCode();
			}
		}
	}

	/**
	 * The values of a Dictionary, as a read-only live view.
	 */
	public static final class ValueCollection<TKey, TValue> implements IGenericCollection<TValue>
	{
		private final Dictionary<TKey, TValue> dictionary;

		public ValueCollection(Dictionary<TKey, TValue> dictionary)
		{
			if (dictionary == null)
			{
				throw new ArgumentNullException("dictionary");
			}
			this.dictionary = dictionary;
		}

		public final void copyToTArray(TValue[] array, int index)
		{
			// Both copy methods check the target and start index before any value is copied.
			Dictionary.access$1700(this.dictionary, Array.boxing(array), index);
			// Values land in enumeration order, starting at index, matching the order getKeys
			// copies keys in.
			Dictionary.access$2000(this.dictionary, array, index);
		}

		public final void addItem(TValue item)
		{
			throw new NotSupportedException("this is a read-only collection");
		}

		public final void clear()
		{
			throw new NotSupportedException("this is a read-only collection");
		}

		public final boolean containsItem(TValue item)
		{
			// A linear scan of the values, as containsValue does.
			return dictionary.containsValue(item);
		}

		public final boolean removeItem(TValue item)
		{
			throw new NotSupportedException("this is a read-only collection");
		}

		public final Enumerator<TKey, TValue> iterator()
		{
			return new Enumerator<TKey, TValue>(this.dictionary);
		}

		public final void copyTo(Array array, int index)
		{
			Dictionary.access$1700(this.dictionary, array, index);
			dictionary.copySelectedTo(array, index, new ValueCollectionSelector(this));
		}

		public final int size()
		{
			return this.dictionary.size();
		}

		public final boolean isReadOnly()
		{
			return true;
		}

		public final boolean isSynchronized()
		{
			return false;
		}

		public final Object getSyncRoot()
		{
			return this.dictionary.getSyncRoot();
		}

		/**
		 * Enumerates the values of a Dictionary.
		 */
		public static class Enumerator<TKey, TValue> extends Struct implements IGenericEnumerator<TValue>
		{
			private Dictionary.Enumerator<TKey, TValue> enumerator = new Dictionary.Enumerator<TKey, TValue>();

			public Enumerator()
			{
			}

			Enumerator(Dictionary<TKey, TValue> dictionary)
			{
				dictionary.createEnumerator().CloneTo(enumerator);
			}

			public void dispose()
			{
				enumerator.dispose();
			}

			public boolean hasNext()
			{
				return enumerator.hasNext();
			}

			public TValue next()
			{
				// Same contract as the key enumerator: the value belongs to the pair that the last
				// hasNext moved to.
				return enumerator.current.getValue();
			}

			public void remove()
			{
				throw new NotSupportedException();
			}

			public void reset()
			{
				enumerator.reset();
			}

			public void CloneTo(Enumerator<TKey, TValue> that)
			{
				this.enumerator.CloneTo(that.enumerator);
			}

			@Override
			public Enumerator<TKey, TValue> Clone()
			{
				Enumerator<TKey, TValue> that = new Enumerator<TKey, TValue>();
				this.CloneTo(that);
				return that;
			}

			@Override
			public Object clone()
			{
				return this.Clone();
			}

			private boolean equalsEnumerator(Enumerator value)
			{
				return ObjectHelper.equalsObjects(value.enumerator, this.enumerator);
			}

			@Override
			public boolean equals(Object value)
			{
				// Null, identity and type checks come before comparing the wrapped pair
				// enumerators, which decide equality by dictionary, index and version.
				if (ObjectHelper.referenceEquals(null, value))
				{
					return false;
				}
				if (ObjectHelper.referenceEquals(this, value))
				{
					return true;
				}
				if (!(value instanceof Enumerator))
				{
					return false;
				}
				return equalsEnumerator((Enumerator) value);
			}

			public static boolean equals(Enumerator a, Enumerator b)
			{
				return a.equals(b);
			}

			@Override
			public int hashCode()
			{
				return enumerator != null ? enumerator.hashCode() : 0;
			}

			@Override
			public void CloneTo(Object slot)
			{
				this.CloneTo((Enumerator<TKey, TValue>) slot);
			}
		}
	}
}
