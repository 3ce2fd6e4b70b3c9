/*
 * Wraps an existing list: every read is forwarded to it and every mutator throws
 * NotSupportedException. Only the reference is kept, so later changes to the wrapped list show
 * through this proxy.
 */
package com.aspose.email.internal.keyed;

import com.aspose.email.system.collections.generic.IGenericEnumerator;
import com.aspose.email.system.collections.generic.IGenericList;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.NotSupportedException;

/// Serves as a read only proxy for an IList.
/// Mutator methods throw a NotSupportedException.
public class ReadOnlyList implements IGenericList {
	/**
	 * Never null, because the constructor rejects a null list.
	 */
	private IGenericList wrapped;

	public ReadOnlyList(IGenericList list) {
		if (list == null) throw new ArgumentNullException("list");
		this.wrapped = list;
	}

	/**
	 * Each mutator throws before touching the wrapped list, so the list is never changed through
	 * this proxy.
	 */
	@Override
	public void addItem(Object value) {
		throw new NotSupportedException();
	}

	@Override
	public void clear() {
		throw new NotSupportedException();
	}

	@Override
	public boolean containsItem(Object value) {
		return this.wrapped.containsItem(value);
	}

	@Override
	public void copyToTArray(Object[] array, int index) {
		wrapped.copyToTArray(array, index);
	}

	@Override
	public IGenericEnumerator iterator() {
		return this.wrapped.iterator();
	}

	@Override
	public int indexOfItem(Object value) {
		return wrapped.indexOfItem(value);
	}

	@Override
	public void insertItem(int index, Object value) {
		throw new NotSupportedException();
	}

	@Override
	public boolean removeItem(Object value) {
		throw new NotSupportedException();
	}

	@Override
	public void removeAt(int index) {
		throw new NotSupportedException();
	}

	@Override
	public int size() {
		return this.wrapped.size();
	}

	@Override
	public Object get_Item(int index) {
		return this.wrapped.get_Item(index);
	}

	@Override
	public void set_Item(int index, Object value) {
		throw new NotSupportedException();
	}

	/**
	 * Always true, matching the mutators that throw.
	 */
	@Override
	public boolean isReadOnly() {
		return true;
	}
}
