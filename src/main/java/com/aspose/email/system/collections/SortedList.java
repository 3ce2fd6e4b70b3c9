/*
 * Keeps pairs in two parallel arrays sorted by key, with count marking the used prefix. Every key
 * lookup goes through search, a binary search over that prefix built on compare. Insert and
 * removeAt shift the tail of both arrays so they stay sorted. Each change bumps version, which
 * enumerators compare against to detect edits during a walk. The key list, value list and
 * enumerator read these package-private arrays directly instead of copying them.
 */
package com.aspose.email.system.collections;

import com.aspose.email.system.Array;
import com.aspose.email.system.exceptions.ArgumentException;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.ArgumentOutOfRangeException;
import com.aspose.email.system.exceptions.InvalidOperationException;
import com.aspose.email.system.exceptions.NotSupportedException;

import java.util.Comparator;

/**
 * Represents a collection of key/value pairs that are sorted by the keys and are accessible by
 * key and by index, as the non-generic .NET SortedList. Keys are ordered by the comparer, or by
 * their natural order (Comparable) when none is given.
 */
public class SortedList implements IDictionary, Cloneable
{
	/**
	 * Size of the first growth when the arrays are empty; later growth doubles.
	 */
	private static final int DefaultCapacity = 16;

	/**
	 * keys[i] and values[i] form one pair; slots from count up to the capacity hold null.
	 */
	Object[] keys;
	Object[] values;
	int count;
	/**
	 * Incremented on every change, including replacing a value, so live enumerators can detect it.
	 */
	int version;
	private Comparator comparer;
	private final Object syncRoot = new Object();

	public SortedList()
	{
		this(null, 0);
	}

	public SortedList(int initialCapacity)
	{
		this(null, initialCapacity);
	}

	public SortedList(Comparator comparer)
	{
		this(comparer, 0);
	}

	public SortedList(Comparator comparer, int capacity)
	{
		if (capacity < 0)
		{
			throw new ArgumentOutOfRangeException("capacity", "Non-negative number required.");
		}
		this.comparer = comparer;
		// The arrays start at exactly the given capacity; zero gives empty arrays that the first
		// insert grows to 16.
		this.keys = new Object[capacity];
		this.values = new Object[capacity];
	}

	public SortedList(IDictionary d)
	{
		this(d, null);
	}

	public SortedList(IDictionary d, Comparator comparer)
	{
		// The source size presizes the arrays; a null source passes 0 here and then throws below.
		this(comparer, d != null ? d.size() : 0);
		if (d == null)
		{
			throw new ArgumentNullException("d");
		}
		IDictionaryEnumerator e = d.iterator();
		while (e.hasNext())
		{
			e.next();
			// Pairs go through addItem, so they end up sorted whatever the source order, and a key
			// equal under the comparer to an earlier one throws.
			addItem(e.getKey(), e.getValue());
		}
	}

	@SuppressWarnings("unchecked")
	private int compare(Object a, Object b)
	{
		// A given comparer decides everything, including how nulls compare. Without one, identical
		// references are equal, and otherwise the first argument must be Comparable or the
		// comparison throws.
		if (comparer != null)
		{
			return comparer.compare(a, b);
		}
		if (a == b)
		{
			return 0;
		}
		if (a instanceof Comparable)
		{
			return ((Comparable) a).compareTo(b);
		}
		throw new InvalidOperationException("Failed to compare two elements in the array.");
	}

	/**
	 * Returns the index of a matching key, or the bitwise complement of the slot where it would
	 * go. Example: keys 2, 5, 9 and key 7: i=1 gives 5<7 so lo=2; i=2 gives 9>7 so hi=1; the loop
	 * ends and returns ~2 = -3, which ~ turns back into insertion slot 2.
	 */
	private int search(Object key)
	{
		int lo = 0;
		int hi = count - 1;
		while (lo <= hi)
		{
			// The unsigned shift keeps the midpoint non-negative even when lo + hi overflows int.
			int i = (lo + hi) >>> 1;
			int c = compare(keys[i], key);
			if (c == 0)
			{
				return i;
			}
			if (c < 0)
			{
				lo = i + 1;
			}
			else
			{
				hi = i - 1;
			}
		}
		return ~lo;
	}

	public int getCapacity()
	{
		return keys.length;
	}

	public void setCapacity(int value)
	{
		// Shrinking below count would drop pairs, so it throws; an unchanged length leaves the
		// arrays alone.
		if (value < count)
		{
			throw new ArgumentOutOfRangeException("value", "capacity was less than the current size.");
		}
		if (value != keys.length)
		{
			Object[] newKeys = new Object[value];
			Object[] newValues = new Object[value];
			System.arraycopy(keys, 0, newKeys, 0, count);
			System.arraycopy(values, 0, newValues, 0, count);
			keys = newKeys;
			values = newValues;
		}
	}

	private void ensureCapacity(int min)
	{
		// Example: capacity 0 grows to 16 and capacity 16 grows to 32; min is used only when it
		// exceeds that.
		int newCapacity = keys.length == 0 ? DefaultCapacity : keys.length * 2;
		if (newCapacity < min)
		{
			newCapacity = min;
		}
		setCapacity(newCapacity);
	}

	public int size()
	{
		return count;
	}

	public boolean isSynchronized()
	{
		return false;
	}

	public Object getSyncRoot()
	{
		return syncRoot;
	}

	public boolean isFixedSize()
	{
		return false;
	}

	public boolean isReadOnly()
	{
		return false;
	}

	public ICollection getKeys()
	{
		return getKeyList();
	}

	public ICollection getValues()
	{
		return getValueList();
	}

	public Object get_Item(Object key)
	{
		if (key == null)
		{
			throw new ArgumentNullException("key");
		}
		int i = search(key);
		// An absent key and a key stored with a null value both give null.
		return i >= 0 ? values[i] : null;
	}

	public void set_Item(Object key, Object value)
	{
		if (key == null)
		{
			throw new ArgumentNullException("key");
		}
		int i = search(key);
		// An existing key keeps its slot and only its value changes, yet version still moves, so
		// open enumerators throw.
		if (i >= 0)
		{
			values[i] = value;
			version++;
			return;
		}
		insert(~i, key, value);
	}

	public void addItem(Object key, Object value)
	{
		if (key == null)
		{
			throw new ArgumentNullException("key");
		}
		int i = search(key);
		if (i >= 0)
		{
			// A duplicate is rejected; the message shows both the stored key and the one being
			// added.
			throw new ArgumentException("Item has already been added. Key in dictionary: '" + getKey(i) + "'  Key being added: '" + key + "'");
		}
		insert(~i, key, value);
	}

	private void insert(int index, Object key, Object value)
	{
		// Growth happens before shifting so that slot count exists. Example: with count 3 and
		// index 1, two pairs move from slots 1-2 to 2-3 and the new pair lands at 1.
		if (count == keys.length)
		{
			ensureCapacity(count + 1);
		}
		if (index < count)
		{
			System.arraycopy(keys, index, keys, index + 1, count - index);
			System.arraycopy(values, index, values, index + 1, count - index);
		}
		keys[index] = key;
		values[index] = value;
		count++;
		version++;
	}

	public void copyTo(Array array, int arrayIndex)
	{
		if (array == null)
		{
			throw new ArgumentNullException("array");
		}
		if (array.getRank() != 1)
		{
			throw new ArgumentException("Only single dimensional arrays are supported for the requested action.");
		}
		if (arrayIndex < 0)
		{
			throw new ArgumentOutOfRangeException("arrayIndex", "Non-negative number required.");
		}
		// Example: length 5, arrayIndex 3 and 3 pairs leave room for only 2, so it throws.
		if (array.getLength() - arrayIndex < size())
		{
			throw new ArgumentException("Destination array is not long enough to copy all the items in the collection. Check array index and length.");
		}
		for (int i = 0; i < size(); i++)
		{
			// Each pair is written as a new DictionaryEntry.
			array.setValue(new DictionaryEntry(keys[i], values[i]), i + arrayIndex);
		}
	}

	public void clear()
	{
		version++;
		// Only the used slots are cleared; the capacity is kept.
		java.util.Arrays.fill(keys, 0, count, null);
		java.util.Arrays.fill(values, 0, count, null);
		count = 0;
	}

	public boolean contains(Object key)
	{
		return indexOfKey(key) >= 0;
	}

	public boolean containsKey(Object key)
	{
		return indexOfKey(key) >= 0;
	}

	public boolean containsValue(Object value)
	{
		return indexOfValue(value) >= 0;
	}

	public IDictionaryEnumerator iterator()
	{
		// Mode 3 yields each pair as a DictionaryEntry.
		return new SortedListEnumerator(this, 0, count, 3);
	}

	public void removeItem(Object key)
	{
		// A null key throws through indexOfKey; an absent key is ignored and version is left
		// unchanged.
		int i = indexOfKey(key);
		if (i >= 0)
		{
			removeAt(i);
		}
	}

	public void removeAt(int index)
	{
		if (index < 0 || index >= count)
		{
			throw new ArgumentOutOfRangeException("index", "Index was out of range. Must be non-negative and less than the size of the collection.");
		}
		// Example: count 4 and index 1 leave count 3, move slots 2-3 down to 1-2, and clear slot 3
		// so the old last pair is no longer held.
		count--;
		if (index < count)
		{
			System.arraycopy(keys, index + 1, keys, index, count - index);
			System.arraycopy(values, index + 1, values, index, count - index);
		}
		keys[count] = null;
		values[count] = null;
		version++;
	}

	/**
	 * A shallow copy: the same keys and values in a new list with the same comparer.
	 */
	public Object deepClone()
	{
		// The copy's arrays have exactly count slots; it holds the same key and value objects and
		// starts at the same version.
		SortedList copy = new SortedList(comparer, count);
		System.arraycopy(keys, 0, copy.keys, 0, count);
		System.arraycopy(values, 0, copy.values, 0, count);
		copy.count = count;
		copy.version = version;
		return copy;
	}

	@Override
	public Object clone()
	{
		return deepClone();
	}

	public Object getByIndex(int index)
	{
		if (index < 0 || index >= count)
		{
			throw new ArgumentOutOfRangeException("index", "Index was out of range. Must be non-negative and less than the size of the collection.");
		}
		return values[index];
	}

	public Object getKey(int index)
	{
		if (index < 0 || index >= count)
		{
			throw new ArgumentOutOfRangeException("index", "Index was out of range. Must be non-negative and less than the size of the collection.");
		}
		return keys[index];
	}

	public IList getKeyList()
	{
		return new SortedListKeyList(this);
	}

	public IList getValueList()
	{
		return new SortedListValueList(this);
	}

	public int indexOfKey(Object key)
	{
		if (key == null)
		{
			throw new ArgumentNullException("key");
		}
		int i = search(key);
		return i >= 0 ? i : -1;
	}

	public int indexOfValue(Object value)
	{
		for (int i = 0; i < count; i++)
		{
			// Values are unsorted, so this is a linear scan with equals that returns the first
			// match; null matches a stored null.
			if (value == null ? values[i] == null : value.equals(values[i]))
			{
				return i;
			}
		}
		return -1;
	}

	public void setByIndex(int index, Object value)
	{
		if (index < 0 || index >= count)
		{
			throw new ArgumentOutOfRangeException("index", "Index was out of range. Must be non-negative and less than the size of the collection.");
		}
		values[index] = value;
		// A value change by index also invalidates running enumerators.
		version++;
	}

	public void trimToSize()
	{
		// With no pairs this leaves empty arrays, and the next insert grows them to 16.
		setCapacity(count);
	}

	/**
	 * Returns the index of the key, or a negative number when it is not present.
	 */
	int findKeyIndex(Object key)
	{
		if (key == null)
		{
			throw new ArgumentNullException("key");
		}
		// A negative result is the complement of the insertion slot, exactly as search returns it.
		return search(key);
	}

	/**
	 * Gets the value of a key (null when absent), for the wrappers.
	 */
	static Object access$1500(SortedList list, Object key)
	{
		return list.get_Item(key);
	}

	/**
	 * Stores a key and value: replaces the value when overwrite is set, else adds (and a present
	 * key throws).
	 */
	static void access$1600(SortedList list, Object key, Object value, boolean overwrite)
	{
		if (overwrite)
		{
			list.set_Item(key, value);
		}
		else
		{
			list.addItem(key, value);
		}
	}

	/**
	 * Returns a synchronized (thread-safe) wrapper of the list.
	 */
	public static SortedList sync(SortedList list)
	{
		if (list == null)
		{
			throw new ArgumentNullException("list");
		}
		return new SynchronizedSortedList(list);
	}

	/**
	 * Walks keys (mode 1), values (2) or entries (3) in key order; changing the list during the
	 * walk makes it throw.
	 */
	static final class SortedListEnumerator implements IDictionaryEnumerator, Cloneable
	{
		private final SortedList list;
		private final int start;
		private final int end;
		private final int mode;
		/**
		 * The list's version at creation; each later read compares against it.
		 */
		private final int version;
		/**
		 * Starts one before start, so the first next lands on start.
		 */
		private int index;
		/**
		 * Becomes true at the first next; reset clears it.
		 */
		private boolean current;

		SortedListEnumerator(SortedList list, int start, int count, int mode)
		{
			this.list = list;
			this.start = start;
			this.end = start + count;
			this.mode = mode;
			this.version = list.version;
			this.index = start - 1;
		}

		private void check()
		{
			if (version != list.version)
			{
				throw new InvalidOperationException("Collection was modified; enumeration operation may not execute.");
			}
		}

		public boolean hasNext()
		{
			check();
			// Checks for changes even when only asking whether more elements remain.
			return index + 1 < end;
		}

		public Object next()
		{
			check();
			if (index + 1 >= end)
			{
				throw new java.util.NoSuchElementException();
			}
			index++;
			current = true;
			if (mode == 1)
			{
				return list.keys[index];
			}
			if (mode == 2)
			{
				return list.values[index];
			}
			// Any mode other than 1 or 2 yields a new DictionaryEntry.
			return new DictionaryEntry(list.keys[index], list.values[index]);
		}

		public DictionaryEntry getEntry()
		{
			if (!current)
			{
				throw new InvalidOperationException("Enumeration has either not started or has already finished.");
			}
			// Reads the arrays at the current index at call time, building a new entry each time.
			return new DictionaryEntry(list.keys[index], list.values[index]);
		}

		public Object getKey()
		{
			if (!current)
			{
				throw new InvalidOperationException("Enumeration has either not started or has already finished.");
			}
			return list.keys[index];
		}

		public Object getValue()
		{
			if (!current)
			{
				throw new InvalidOperationException("Enumeration has either not started or has already finished.");
			}
			return list.values[index];
		}

		public void reset()
		{
			// Throws if the list changed; otherwise the walk restarts before start.
			check();
			index = start - 1;
			current = false;
		}

		public void remove()
		{
			throw new NotSupportedException();
		}
	}
}
