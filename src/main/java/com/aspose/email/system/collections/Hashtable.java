/*
 * Stores key/value pairs in one array of slots, placing each key by double hashing: a start slot
 * of hash mod length and a step of 1 plus (hash × 101) mod (length − 1). findBucket and insert
 * walk the same probe path. insert and removeItem maintain count (live entries) and occupancy
 * (slots used, including removed markers), and insert calls rehash once occupancy reaches
 * loadsize. Copying, getEntries, cloning and serialization read the slots from the last index down
 * to zero, so keys and values come out in matching order. Null keys are rejected and null values
 * are allowed.
 */
package com.aspose.email.system.collections;

import com.aspose.email.internal.serialization.SerializationInfo;
import com.aspose.email.internal.serialization.StreamingContext;
import com.aspose.email.system.Array;
import com.aspose.email.system.collections.generic.IGenericEqualityComparer;
import com.aspose.email.system.exceptions.ArgumentException;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.ArgumentOutOfRangeException;

import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Represents a collection of key/value pairs organized by the hash code of the key, as the .NET
 * Hashtable: an open-addressing table with double hashing. A removed slot keeps a marker key
 * (the bucket array itself) so that probe chains stay intact. Keys are compared by an equality
 * comparer when one is given, else by equals and hashCode.
 */
public class Hashtable implements IDictionary, Cloneable
{
	/**
	 * One slot of the table: an empty slot has a null key, a removed one has the bucket array as
	 * key.
	 */
	static final class Bucket
	{
		/**
		 * Null for a never-used slot, the owning bucket array for a removed one, else the stored
		 * key.
		 */
		Object key;
		Object value;
		/**
		 * The key's hash with the sign bit cleared, kept so probing and rehash need not call
		 * getHash again.
		 */
		int hash;
	}

	/**
	 * Multiplied into the caller's load factor, so an argument of 1.0 gives a threshold of 72% of
	 * the slots.
	 */
	private static final float DefaultLoadFactor = 0.72f;

	Bucket[] buckets;
	/**
	 * Live entries only.
	 */
	private int count;
	/**
	 * Slots used since the last rehash or clear; removed markers still count, so occupancy is
	 * never below count.
	 */
	private int occupancy;
	/**
	 * Equals (int)(loadFactor × buckets.length); once occupancy reaches it, the next insert
	 * rehashes.
	 */
	private int loadsize;
	private final float loadFactor;
	/**
	 * Raised by every insert, replace, remove, non-empty clear and rehash.
	 */
	int modCount;
	private IGenericEqualityComparer comparer;
	/**
	 * Key and value views are built lazily and cached.
	 */
	private ICollection keys;
	private ICollection values;
	private final Object syncRoot = new Object();

	/**
	 * For wrappers that keep no entries of their own.
	 */
	protected Hashtable(boolean trash)
	{
		// Same sizing as a default table: 3 slots and loadsize (int)(0.72 × 3) = 2.
		this.loadFactor = DefaultLoadFactor;
		this.buckets = newBuckets(3);
		this.loadsize = (int) (loadFactor * 3);
	}

	public Hashtable()
	{
		this(0, 1.0f);
	}

	public Hashtable(int capacity)
	{
		this(capacity, 1.0f);
	}

	public Hashtable(int capacity, float loadFactor)
	{
		if (capacity < 0)
		{
			throw new ArgumentOutOfRangeException("capacity", "Non-negative number required.");
		}
		if (!(loadFactor >= 0.1f && loadFactor <= 1.0f))
		{
			throw new ArgumentOutOfRangeException("loadFactor", "Load factor needs to be between 0.1 and 1.0.");
		}
		// Example: capacity 10 with factor 1.0 gives loadFactor 0.72, rawsize 13.89, hashsize
		// nextPrime(13) = 13 and loadsize (int)(9.36) = 9; capacity 0 keeps the minimum of 3 slots
		// with loadsize 2.
		this.loadFactor = 0.72f * loadFactor;
		double rawsize = capacity / this.loadFactor;
		// Guards the int cast below; rawsize is a double, so this test cannot itself overflow.
		if (rawsize > Integer.MAX_VALUE)
		{
			throw new ArgumentException("Hashtable's capacity overflowed and went negative. Check load factor, capacity and the current size of the table.");
		}
		int hashsize = rawsize > 3 ? nextPrime((int) rawsize) : 3;
		this.buckets = newBuckets(hashsize);
		this.loadsize = (int) (this.loadFactor * hashsize);
	}

	public Hashtable(IGenericEqualityComparer equalityComparer)
	{
		this(0, 1.0f);
		this.comparer = equalityComparer;
	}

	public Hashtable(int capacity, IGenericEqualityComparer equalityComparer)
	{
		this(capacity, 1.0f);
		this.comparer = equalityComparer;
	}

	/**
	 * Uses the hash code provider and the comparer (either may be null) to hash and compare keys.
	 */
	public Hashtable(IHashCodeProvider hashCodeProvider, Comparator comparer)
	{
		this(0, 1.0f);
		// With both null the comparer stays null, and plain equals and hashCode are used.
		if (hashCodeProvider != null || comparer != null)
		{
			this.comparer = new KeyComparer(comparer, hashCodeProvider);
		}
	}

	public Hashtable(IDictionary d)
	{
		this(d, (IGenericEqualityComparer) null);
	}

	public Hashtable(IDictionary d, IGenericEqualityComparer equalityComparer)
	{
		// The size is read inside this(...), which runs before the null check, so a null d must
		// give 0 there to reach the ArgumentNullException.
		this(d != null ? d.size() : 0, 1.0f);
		if (d == null)
		{
			throw new ArgumentNullException("d");
		}
		// Set before the copy loop so copied keys are hashed with it; addItem makes keys this
		// comparer finds equal throw ArgumentException.
		this.comparer = equalityComparer;
		IDictionaryEnumerator e = d.iterator();
		while (e.hasNext())
		{
			e.next();
			addItem(e.getKey(), e.getValue());
		}
	}

	private static Bucket[] newBuckets(int size)
	{
		Bucket[] result = new Bucket[size];
		for (int i = 0; i < size; i++)
		{
			result[i] = new Bucket();
		}
		return result;
	}

	private static boolean isPrime(int candidate)
	{
		// Odd candidates are trial-divided by odd divisors up to the square root; among even
		// numbers only 2 is prime.
		if ((candidate & 1) != 0)
		{
			int limit = (int) Math.sqrt(candidate);
			for (int divisor = 3; divisor <= limit; divisor += 2)
			{
				if (candidate % divisor == 0)
				{
					return false;
				}
			}
			return true;
		}
		return candidate == 2;
	}

	private static int nextPrime(int min)
	{
		// min | 1 starts at the first odd number not below min: 14 gives 15 (not prime), then 17;
		// 6 gives 7.
		for (int i = min | 1; i < Integer.MAX_VALUE; i += 2)
		{
			if (isPrime(i))
			{
				return i;
			}
		}
		return min;
	}

	/**
	 * Gets the hash code of the key, through the comparer when there is one.
	 */
	protected int getHash(Object key)
	{
		if (comparer != null)
		{
			// Keys reach here non-null because findBucket and insert reject null first.
			return comparer.hashCodeT(key);
		}
		return key.hashCode();
	}

	/**
	 * Compares a stored key with a key looked for.
	 */
	protected boolean keyEquals(Object item, Object key)
	{
		if (item == key)
		{
			return true;
		}
		// A removed slot's marker key is the bucket array itself, so it never matches a key being
		// looked for.
		if (item == null || key == null || item == buckets)
		{
			return false;
		}
		if (comparer != null)
		{
			return comparer.equalsT(item, key);
		}
		return item.equals(key);
	}

	private int findBucket(Object key)
	{
		if (key == null)
		{
			throw new ArgumentNullException("key", "Key cannot be null.");
		}
		Bucket[] lbuckets = buckets;
		// Masking the sign bit keeps the modulo non-negative; the long arithmetic below stops
		// hashcode × 101 and index + incr from overflowing.
		int hashcode = getHash(key) & 0x7FFFFFFF;
		int size = lbuckets.length;
		int index = hashcode % size;
		// incr lies in 1..size−1, so with a prime size the walk visits every slot within size
		// steps. Example: size 7 and hash 10 start at 3 with step 1 + 1010 % 6 = 3, giving 3, 6,
		// 2, 5.
		int incr = 1 + (int) (((long) hashcode * 101) % (size - 1));
		for (int n = 0; n < size; n++)
		{
			Bucket b = lbuckets[index];
			if (b.key == null)
			{
				// An empty slot ends the search: insert fills the first free slot on this same
				// path, so the key cannot lie beyond it. Removed markers do not stop the walk.
				return -1;
			}
			if (b.key != lbuckets && b.hash == hashcode && keyEquals(b.key, key))
			{
				return index;
			}
			index = (int) (((long) index + incr) % size);
		}
		return -1;
	}

	private void insert(Object key, Object value, boolean add)
	{
		if (key == null)
		{
			throw new ArgumentNullException("key", "Key cannot be null.");
		}
		// Checked before the search so the probe below sees the final array. When count is at
		// least half of loadsize the table grows to the next prime above twice its length (3
		// becomes 7); otherwise it is rebuilt at the same length, which only drops removed
		// markers.
		if (occupancy >= loadsize)
		{
			rehash(count >= loadsize / 2 ? nextPrime(buckets.length * 2) : buckets.length);
		}
		int found = findBucket(key);
		if (found >= 0)
		{
			// An existing key keeps its slot: addItem throws, set_Item overwrites only the value.
			if (add)
			{
				throw new ArgumentException("Item has already been added. Key in dictionary: '" + buckets[found].key + "'  Key being added: '" + key + "'");
			}
			buckets[found].value = value;
			modCount++;
			return;
		}
		int hashcode = getHash(key) & 0x7FFFFFFF;
		int size = buckets.length;
		int index = hashcode % size;
		int incr = 1 + (int) (((long) hashcode * 101) % (size - 1));
		// Ends because the load check leaves occupancy below loadsize, which is below the length,
		// so at least one never-used slot exists.
		while (true)
		{
			Bucket b = buckets[index];
			// The key is known to be absent, so the first removed marker on the path can be
			// reused; only a never-used slot raises occupancy.
			if (b.key == null || b.key == buckets)
			{
				if (b.key == null)
				{
					occupancy++;
				}
				b.key = key;
				b.value = value;
				b.hash = hashcode;
				count++;
				modCount++;
				return;
			}
			index = (int) (((long) index + incr) % size);
		}
	}

	private void rehash(int newsize)
	{
		Bucket[] old = buckets;
		Bucket[] fresh = newBuckets(newsize);
		for (Bucket b : old)
		{
			// Removed markers are dropped, so the fresh array holds only live entries and
			// occupancy becomes count.
			if (b.key != null && b.key != old)
			{
				int size = fresh.length;
				// The stored hash is already non-negative, and the fresh array has no markers, so
				// probing only looks for a never-used slot.
				int index = b.hash % size;
				int incr = 1 + (int) (((long) b.hash * 101) % (size - 1));
				while (fresh[index].key != null)
				{
					index = (int) (((long) index + incr) % size);
				}
				fresh[index].key = b.key;
				fresh[index].value = b.value;
				fresh[index].hash = b.hash;
			}
		}
		buckets = fresh;
		occupancy = count;
		loadsize = (int) (loadFactor * newsize);
		modCount++;
	}

	// ---- IDictionary ----

	public Object get_Item(Object key)
	{
		int i = findBucket(key);
		// A missing key and a key stored with a null value both return null; containsKey tells
		// them apart.
		return i >= 0 ? buckets[i].value : null;
	}

	public void set_Item(Object key, Object value)
	{
		insert(key, value, false);
	}

	public void addItem(Object key, Object value)
	{
		insert(key, value, true);
	}

	public void clear()
	{
		// Clearing keeps the current array length and loadsize.
		if (count == 0 && occupancy == 0)
		{
			return;
		}
		for (Bucket b : buckets)
		{
			b.key = null;
			b.value = null;
			b.hash = 0;
		}
		count = 0;
		occupancy = 0;
		modCount++;
	}

	public boolean contains(Object key)
	{
		return containsKey(key);
	}

	public boolean containsKey(Object key)
	{
		return findBucket(key) >= 0;
	}

	public boolean containsValue(Object value)
	{
		for (Bucket b : buckets)
		{
			if (b.key != null && b.key != buckets)
			{
				// Values are compared with equals, not the key comparer, by a scan of every slot.
				if (value == null ? b.value == null : value.equals(b.value))
				{
					return true;
				}
			}
		}
		return false;
	}

	public void removeItem(Object key)
	{
		int i = findBucket(key);
		// A missing key is ignored. The slot becomes a removed marker and occupancy is not
		// lowered, so many removals bring the next rehash closer.
		if (i >= 0)
		{
			Bucket b = buckets[i];
			b.key = buckets;
			b.value = null;
			count--;
			modCount++;
		}
	}

	/**
	 * The modification count: it changes with every change of the table.
	 */
	public int getVersion()
	{
		return modCount;
	}

	public int size()
	{
		return count;
	}

	public boolean isEmpty()
	{
		return size() == 0;
	}

	public boolean isFixedSize()
	{
		return false;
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

	public ICollection getKeys()
	{
		// Built once and cached, so later calls return the same view object.
		if (keys == null)
		{
			keys = new KeysCollection(this);
		}
		return keys;
	}

	public ICollection getValues()
	{
		if (values == null)
		{
			values = new ValuesCollection(this);
		}
		return values;
	}

	public IDictionaryEnumerator iterator()
	{
		return new EntryEnumerator(this, 3);
	}

	public void copyTo(Array array, int arrayIndex)
	{
		if (array == null)
		{
			throw new ArgumentNullException("array", "Array cannot be null.");
		}
		if (array.getRank() != 1)
		{
			throw new ArgumentException("Only single dimensional arrays are supported for the requested action.");
		}
		if (arrayIndex < 0)
		{
			throw new ArgumentOutOfRangeException("arrayIndex", "Non-negative number required.");
		}
		// Example: a length-10 array with index 7 and 4 entries fails, since only 3 places remain.
		if (array.getLength() - arrayIndex < size())
		{
			throw new ArgumentException("Destination array is not long enough to copy all the items in the collection. Check array index and length.");
		}
		copyEntries(array, arrayIndex, 3);
	}

	void copyKeysTo(Array array, int arrayIndex)
	{
		copyEntries(array, arrayIndex, 1);
	}

	void copyValuesTo(Array array, int arrayIndex)
	{
		copyEntries(array, arrayIndex, 2);
	}

	/**
	 * Copies keys (mode 1), values (2) or entries (3) in enumeration order.
	 */
	private void copyEntries(Array array, int arrayIndex, int mode)
	{
		Bucket[] lbuckets = buckets;
		// Walking from the last slot down gives the same order as getEntries, deepClone and
		// getObjectData; copyKeysTo and copyValuesTo run no checks, so their callers must supply
		// room for size() items.
		for (int i = lbuckets.length; --i >= 0; )
		{
			Object key = lbuckets[i].key;
			if (key != null && key != lbuckets)
			{
				Object item = mode == 1 ? key : (mode == 2 ? lbuckets[i].value : new DictionaryEntry(key, lbuckets[i].value));
				array.setValue(item, arrayIndex++);
			}
		}
	}

	/**
	 * The entries in enumeration order, as key/value pairs.
	 */
	BucketEntry[] getEntries()
	{
		BucketEntry[] result = new BucketEntry[count];
		int n = 0;
		for (int i = buckets.length; --i >= 0; )
		{
			Object key = buckets[i].key;
			if (key != null && key != buckets)
			{
				result[n++] = new BucketEntry(key, buckets[i].value);
			}
		}
		return result;
	}

	/**
	 * A shallow copy: the same keys and values in a new table.
	 */
	public Object deepClone()
	{
		// The copy is sized for count entries with the default factor, so its length, and the
		// order its slots give, can differ from this table's; keys, values and the comparer are
		// the same objects.
		Hashtable copy = new Hashtable(count, 1.0f);
		copy.comparer = comparer;
		for (int i = buckets.length; --i >= 0; )
		{
			Object key = buckets[i].key;
			if (key != null && key != buckets)
			{
				copy.set_Item(key, buckets[i].value);
			}
		}
		return copy;
	}

	@Override
	public Object clone()
	{
		return deepClone();
	}

	public void getObjectData(SerializationInfo info, StreamingContext context)
	{
		if (info == null)
		{
			throw new ArgumentNullException("info");
		}
		// Both arrays are filled by the same top-down walk, so Keys[i] belongs with Values[i].
		Object[] serKeys = new Object[count];
		Object[] serValues = new Object[count];
		copyKeysTo(Array.boxing(serKeys), 0);
		copyValuesTo(Array.boxing(serValues), 0);
		// loadFactor here is the scaled value, 0.72 times the constructor's argument.
		info.addValue("LoadFactor", loadFactor);
		info.addValue("Version", modCount);
		info.addValue("HashSize", buckets.length);
		info.addValue("Keys", serKeys);
		info.addValue("Values", serValues);
	}

	public void onDeserialization(Object sender)
	{
	}

	/**
	 * Returns a synchronized (thread-safe) wrapper of the table.
	 */
	public static Hashtable sync(Hashtable table)
	{
		if (table == null)
		{
			throw new ArgumentNullException("table");
		}
		return new SynchronizedTable(table);
	}

	/**
	 * Copies the table into a java.util.Map (in enumeration order); null gives null.
	 */
	public static Map toJava(Hashtable table)
	{
		if (table == null)
		{
			return null;
		}
		// A LinkedHashMap keeps the enumerator's order; keys in it then follow Java equals and
		// hashCode, not this table's comparer.
		Map map = new LinkedHashMap();
		IDictionaryEnumerator e = table.iterator();
		while (e.hasNext())
		{
			e.next();
			map.put(e.getKey(), e.getValue());
		}
		return map;
	}

	/**
	 * Copies a java.util.Map into a new Hashtable; null gives null.
	 */
	public static Hashtable fromJava(Map map)
	{
		if (map == null)
		{
			return null;
		}
		// set_Item means a null key throws ArgumentNullException, while a null value is kept.
		Hashtable table = new Hashtable(map.size());
		for (Object o : map.entrySet())
		{
			Map.Entry entry = (Map.Entry) o;
			table.set_Item(entry.getKey(), entry.getValue());
		}
		return table;
	}
}
