/*
 * Keeps a list of items in which every item's key, produced by the subclass through getKeyForItem,
 * is unique under the comparer. Key lookups scan the list until the item count passes the
 * threshold. From then on a Dictionary maps each key to its item. The overrides of insertItem,
 * removeAt, setItem and clear update that dictionary along with the base list, and a key change on
 * a stored item is applied to the dictionary through changeItemKey. For example, with a threshold
 * of 2, inserting the third item builds the dictionary from all three items.
 */
package com.aspose.email.internal.keyed;

import com.aspose.email.internal.comparers.EqualityComparers;
import com.aspose.email.system.collections.generic.Dictionary;
import com.aspose.email.system.collections.generic.IGenericDictionary;
import com.aspose.email.system.collections.generic.IGenericEnumerator;
import com.aspose.email.system.collections.generic.IGenericEqualityComparer;
import com.aspose.email.system.collections.objectmodel.Collection;
import com.aspose.email.system.exceptions.ArgumentException;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.KeyNotFoundException;

public abstract class KeyedCollection extends Collection
{

	/**
	 * Null until it is built; once set, every change to the list has to be mirrored here, or key
	 * lookups return stale items.
	 */
	private Dictionary dictionary;

	/**
	 * Set to EqualityComparers.Default when the constructor gets null; the dictionary and the
	 * linear scans both use it.
	 */
	private IGenericEqualityComparer comparer;
	// Item count above which the lookup dictionary is built; 0 builds it at once, -1 never.
	private int threshold;

	protected KeyedCollection() {
	    this(null, 0);
	}

	protected KeyedCollection(IGenericEqualityComparer comparer) {
	    this(comparer, 0);
	}

	protected KeyedCollection(IGenericEqualityComparer comparer, int dictionaryCreationThreshold) {
		super();
		if (comparer != null) this.comparer = comparer;
		else this.comparer = new EqualityComparers.Default();

		this.threshold = dictionaryCreationThreshold;
		if (dictionaryCreationThreshold == 0) this.dictionary = new Dictionary(this.comparer);
	}

	public boolean containsKey(Object key) {
		if (this.dictionary != null) return this.dictionary.containsKey(key);

		if (this.indexOfKey(key) >= 0) return true;

		return false;
	}

	private int indexOfKey(Object key) {
		// Scans from the last item back and returns -1 when no key matches; used whenever no
		// dictionary exists.
		for (int i = this.size() - 1; i >= 0; i--) {
			Object comp = this.getKeyForItem(super.get_Item(i));
			if (this.comparer.equalsT(key, comp)) return i;
		}

		return -1;
	}

	public boolean removeByKey(Object key) {
		if (this.dictionary != null) {
			Object[] foundVal = new Object[] { null };
			boolean found = this.dictionary.tryGetValue(key, foundVal);
			Object value = foundVal[0];

			if (found) {
				return super.removeItem(value);
			}
			else return false;
		}
		else {
			int index = this.indexOfKey(key);

			if (index == -1) return false;
			this.removeAt(index);

			return true;
		}
	}

	public IGenericEqualityComparer getComparer() { return this.comparer; }
	@Override
	public Object get_Item(int index) {
		// Only the type of the first key in the dictionary is checked; with no dictionary or no
		// keys, the index is used as a position.
		if (this.dictionary != null && this.dictionary.getKeys().size() > 0) {
			IGenericEnumerator kEnum = this.dictionary.getKeys().iterator();

			if (kEnum.hasNext()) {
				// With integer keys the index is looked up as a key
				if (kEnum.next() instanceof Integer)
					return this.get_Item(Integer.valueOf(index));
				return super.get_Item(index);
			}
			else return super.get_Item(index);
		}

		return super.get_Item(index);
	}

	public Object get_Item(Object key) {
		if (this.dictionary != null) {
			return this.dictionary.get_Item(key);
		}
		else {
			// Without a dictionary the key is found by scanning, and a miss falls through to
			// KeyNotFoundException.
			int i = this.indexOfKey(key);
			if (i >= 0) return super.get_Item(i);
		}

		throw new KeyNotFoundException();
	}

	protected void changeItemKey(Object item, Object newKey) {
		// The item must already be in the collection; an unchanged key returns early, and a key
		// held by another item is rejected.
		if (!this.containsItem(item)) throw new ArgumentException();

		Object oldKey = this.getKeyForItem(item);
		if (this.comparer.equalsT(oldKey, newKey)) return;
		if (this.containsKey(newKey)) throw new ArgumentException();

		// Without a dictionary nothing is stored per key, because each scan calls getKeyForItem
		// again.
		if (this.dictionary != null) {
			if (!this.dictionary.removeItemByKey(oldKey)) throw new ArgumentException();
			this.dictionary.addItem(newKey, item);
		}
	}

	@Override
	public void clear() {
		if (this.dictionary != null) this.dictionary.clear();
		super.clear();
	}

	protected abstract Object getKeyForItem(Object item);

	@Override
	public void insertItem(int index, Object item) {
		Object key = this.getKeyForItem(item);

		if (key == null) throw new ArgumentNullException("GetKeyForItem(item)");
		if (this.dictionary != null && this.dictionary.containsKey(key))
			throw new ArgumentException("An element with the same key already exists in the dictionary.");

		if (this.dictionary == null) {
			// Without a dictionary, duplicates are found by comparing the new key with every
			// existing item's key.
			for (int i = 0; i < this.size(); i++) {
				Object comp = this.getKeyForItem(super.get_Item(i));
				if (this.comparer.equalsT(key, comp)) throw new ArgumentException("An element with the same key already exists in the dictionary.");
			}
		}

		// The base list is updated before the dictionary, so the rebuild below sees the new item.
		super.insertItem(index, item);

		if (this.dictionary != null) this.dictionary.addItem(key, item);
		else {
			// A threshold of -1 never builds the dictionary; otherwise it is built once the size
			// exceeds the threshold, so a threshold of 2 builds it on the third insert.
			if (this.threshold != -1 && this.size() > this.threshold) {
				this.dictionary = new Dictionary(this.comparer);

				for (int i = 0; i < this.size(); i++) {
					Object k = super.get_Item(i);
					this.dictionary.addItem(this.getKeyForItem(k), k);
				}
			}
		}
	}

	@Override
	public void removeAt(int index) {
		if (this.dictionary != null) {
			// The key is read before the base removal, while the item is still at this index.
			Object key = this.getKeyForItem(super.get_Item(index));
			this.dictionary.removeItemByKey(key);
		}
		super.removeAt(index);
	}

	@Override
	public void setItem(int index, Object item) {
		if (this.dictionary != null) {
			// The old item's key is dropped and the new item's key is added before the base list
			// replaces the item.
			Object key = this.getKeyForItem(super.get_Item(index));
			this.dictionary.removeItemByKey(key);
			this.dictionary.addItem(this.getKeyForItem(item), item);
		}
		super.setItem(index, item);
	}

	protected IGenericDictionary getDictionary() { return dictionary; }
}
