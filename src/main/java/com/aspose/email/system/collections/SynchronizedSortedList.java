/*
 * Wraps an existing SortedList so that nearly every operation runs inside a synchronized block on
 * the wrapped list's sync root. All entries live in the wrapped list, and this subclass forwards
 * each call to it. Because getSyncRoot() returns that same root, callers can lock on it to group
 * several calls into one atomic step. size, isFixedSize and isReadOnly are forwarded without
 * taking the lock.
 */
package com.aspose.email.system.collections;

import com.aspose.email.system.Array;
import com.aspose.email.system.exceptions.ArgumentNullException;

/**
 * A thread-safe wrapper for the {@link SortedList} implementation.
 *
 */
class SynchronizedSortedList extends SortedList {
	/**
	 * Holds all entries; every override reads or writes this list rather than state inherited from
	 * SortedList.
	 */
	private SortedList wrapped;

	/**
	 * Constructs a thread-safe wrapper for the {@code SortedList}.
	 * 
	 * @param wrapped The {@code SortedList} to wrap.
	 */
	public SynchronizedSortedList(SortedList wrapped) {
		// A null list is rejected up front, so no later forwarded call can lack a target.
		if (wrapped == null) {
			throw new ArgumentNullException();
		}
		this.wrapped = wrapped;
	}

	@Override
	public int getCapacity() {
		synchronized (this.wrapped.getSyncRoot()) {
			return this.wrapped.getCapacity();
		}
	}

	@Override
	public void setCapacity(int value) {
		synchronized (this.wrapped.getSyncRoot()) {
			this.wrapped.setCapacity(value);
		}
	}

	@Override
	public int size() {
		return wrapped.size();
	}

	@Override
	public boolean isSynchronized() {
		// Always true, because every mutating call below is guarded by the wrapped list's sync
		// root.
		return true;
	}

	@Override
	public Object getSyncRoot() {
		// Returns the wrapped list's root rather than this object, so external code locking on it
		// excludes the same operations these methods guard.
		return wrapped.getSyncRoot();
	}

	@Override
	public boolean isFixedSize() {
		return wrapped.isFixedSize();
	}

	@Override
	public boolean isReadOnly() {
		return wrapped.isReadOnly();
	}

	@Override
	public ICollection getKeys() {
		synchronized (wrapped.getSyncRoot()) {
			return wrapped.getKeys();
		}
	}

	@Override
	public ICollection getValues() {
		synchronized (wrapped.getSyncRoot()) {
			return wrapped.getValues();
		}
	}

	@Override
	public Object get_Item(Object key) {
		synchronized (wrapped.getSyncRoot()) {
			// Reads through SortedList.access$1500 on the wrapped list instead of calling its
			// get_Item.
			return SortedList.access$1500(wrapped, key);
		}
	}

	@Override
	public void set_Item(Object key, Object value) {
		synchronized (wrapped.getSyncRoot()) {
			// Shares access$1600 with addItem; this passes true as the last argument, while
			// addItem passes false.
			SortedList.access$1600(wrapped, key, value, true);
		}
	}

	@Override
	public void copyTo(Array array, int arrayIndex) {
		synchronized (wrapped.getSyncRoot()) {
			wrapped.copyTo(array, arrayIndex);
		}
	}

	@Override
	public void addItem(Object key, Object value) {
		synchronized (wrapped.getSyncRoot()) {
			SortedList.access$1600(wrapped, key, value, false);
		}
	}

	@Override
	public void clear() {
		synchronized (wrapped.getSyncRoot()) {
			wrapped.clear();
		}
	}

	@Override
	public boolean contains(Object key) {

		synchronized (wrapped.getSyncRoot()) {

			// Any index of zero or more means the key was found; a negative result means it is
			// absent.
			return wrapped.findKeyIndex(key) >= 0;
		}
	}

	@Override
	public IDictionaryEnumerator iterator() {
		synchronized (wrapped.getSyncRoot()) {
			// The lock covers only obtaining the enumerator; stepping through it later runs
			// without the lock.
			return wrapped.iterator();
		}
	}

	@Override
	public void removeItem(Object key) {
		synchronized (wrapped.getSyncRoot()) {
			wrapped.removeItem(key);
		}
	}

	@Override
	public boolean containsKey(Object key) {
		synchronized (wrapped.getSyncRoot()) {
			// Delegates to the wrapped list's contains, which answers by key.
			return wrapped.contains(key);
		}
	}

	@Override
	public boolean containsValue(Object value) {
		synchronized (wrapped.getSyncRoot()) {
			return wrapped.containsValue(value);
		}
	}

	@Override
	public Object deepClone() {
		synchronized (wrapped.getSyncRoot()) {
			return wrapped.deepClone();
		}
	}

	@Override
	public Object getByIndex(int index) {
		synchronized (wrapped.getSyncRoot()) {
			return wrapped.getByIndex(index);
		}
	}

	@Override
	public Object getKey(int index) {
		synchronized (wrapped.getSyncRoot()) {
			return wrapped.getKey(index);
		}
	}

	@Override
	public IList getKeyList() {
		synchronized (wrapped.getSyncRoot()) {
			// The view is built over the wrapped list, not over this wrapper.
			return new SortedListKeyList(wrapped);
		}
	}

	@Override
	public IList getValueList() {
		synchronized (wrapped.getSyncRoot()) {
			return new SortedListValueList(wrapped);
		}
	}

	@Override
	public void removeAt(int index) {
		synchronized (wrapped.getSyncRoot()) {
			wrapped.removeAt(index);
		}
	}

	@Override
	public int indexOfKey(Object key) {
		synchronized (wrapped.getSyncRoot()) {
			return wrapped.indexOfKey(key);
		}
	}

	@Override
	public int indexOfValue(Object value) {
		synchronized (wrapped.getSyncRoot()) {
			return wrapped.indexOfValue(value);
		}
	}

	@Override
	public void setByIndex(int index, Object value) {
		synchronized (wrapped.getSyncRoot()) {
			wrapped.setByIndex(index, value);
		}
	}

	@Override
	public void trimToSize() {
		synchronized (wrapped.getSyncRoot()) {
			wrapped.trimToSize();
		}
	}
}
