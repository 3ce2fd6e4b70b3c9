/*
 * Keeps an ordered list of postal addresses, each with a preferred flag that is managed per
 * category. Before a preferred value is stored, add, insert and set_Item clear the preferred flag
 * on every stored address whose category equals the incoming one. The home, work and other getters
 * return the first address that is both preferred and in that category, or null if there is none.
 * The setters stamp the category and the preferred flag on the given address, then add it.
 */
package com.aspose.email;

import com.aspose.email.system.collections.generic.IGenericEnumerator;
import com.aspose.email.system.collections.generic.IGenericList;
import com.aspose.email.system.collections.generic.List;

import java.util.Iterator;

public class PostalAddressList implements IGenericList {

	public final PostalAddress getWorkAddress() {
		Iterator<PostalAddress> it = iterator();
		PostalAddress item = null;
		while (it.hasNext()) {
			if (PostalAddressCategory.op_Equality((item = it.next())
					.getCategory(), PostalAddressCategory.getWork())) {
				if (item.getPrefered()) {
					return item;
				}
			}
		}
		return null;
	}

	/**
	 * The passed object is changed in place: its category is overwritten and it is made preferred.
	 * add then clears the flag on any work address already stored.
	 */
	public final void setWorkAddress(PostalAddress value) {
		Arguments.checkNotNull(value, StringDecoder.decode(new byte[] {}));

		value.setCategory(PostalAddressCategory.getWork());
		value.setPrefered(true);
		add(value);
	}

	public final PostalAddress getOtherAddress() {
		Iterator<PostalAddress> it = iterator();
		PostalAddress item = null;
		while (it.hasNext()) {
			// Matching uses text equality with getCustom(). An address whose custom category
			// carries a description has a different text, so it is not returned here.
			if (PostalAddressCategory.op_Equality((item = it.next())
					.getCategory(), PostalAddressCategory.getCustom())) {
				if (item.getPrefered()) {
					return item;
				}
			}
		}
		return null;
	}

	public final void setOtherAddress(PostalAddress value) {
		value.setCategory(PostalAddressCategory.getCustom());
		value.setPrefered(true);
		add(value);
	}

	public final PostalAddress getHomeAddress() {
		Iterator<PostalAddress> it = iterator();
		PostalAddress item = null;
		while (it.hasNext()) {
			if (PostalAddressCategory.op_Equality((item = it.next())
					.getCategory(), PostalAddressCategory.getHome())) {
				if (item.getPrefered()) {
					return item;
				}
			}
		}
		return null;
	}

	public final void setHomeAddress(PostalAddress value) {
		value.setCategory(PostalAddressCategory.getHome());
		value.setPrefered(true);
		add(value);
	}

	private final List items = new List();

	public final void add(PostalAddress value) {
		// The clearing pass runs before addItem, so the new value is not among the items visited
		// and keeps its own flag. A non-preferred value leaves existing flags alone.
		if (value.getPrefered()) {
			// Only one preferred address per category: clear the flag on the others
			Iterator<PostalAddress> it = items.iterator();
			PostalAddress item = null;
			for (; it.hasNext();) {
				if (PostalAddressCategory.op_Equality((item = it.next())
						.getCategory(), value.getCategory())) {
					item.setPrefered(false);
				}
			}
		}
		items.addItem(value);
	}

	public final void insert(int index, PostalAddress value) {
		// The same clearing rule as add applies here; the index only sets the position, not which
		// entries lose their flag.
		if (value.getPrefered()) {
			// Only one preferred address per category: clear the flag on the others
			Iterator<PostalAddress> it = items.iterator();
			PostalAddress item = null;
			for (; it.hasNext();) {
				if (PostalAddressCategory.op_Equality((item = it.next())
						.getCategory(), value.getCategory())) {
					item.setPrefered(false);
				}
			}
		}
		items.insertItem(index, value);
	}

	public final PostalAddress get_Item(int index) {
		// The cast relies on items being filled only through this class, whose insert paths take
		// PostalAddress values.
		return (PostalAddress) items.get_Item(index);
	}

	public final void set_Item(int index, PostalAddress value) {
		// Every matching entry is cleared, including the one at index that is about to be
		// replaced.
		if (value.getPrefered()) {
			// Only one preferred address per category: clear the flag on the others
			Iterator<PostalAddress> it = items.iterator();
			PostalAddress item = null;
			for (; it.hasNext();) {
				if (PostalAddressCategory.op_Equality((item = it.next())
						.getCategory(), value.getCategory())) {
					item.setPrefered(false);
				}
			}
		}
		items.set_Item(index, value);
	}

	public final boolean contains(PostalAddress value) {
		return items.containsItem(value);
	}

	public final void clear() {
		items.clear();
	}

	public final int indexOf(PostalAddress value) {
		return items.indexOf(value);
	}

	public final boolean remove(PostalAddress value) {
		return items.removeItem(value);
	}

	public final void removeAt(int index) {
		items.removeAt(index);
	}

	public final boolean isReadOnly() {
		return items.isReadOnly();
	}

	public final void copyTo(PostalAddress[] array, int arrayIndex) {
		items.copyToTArray(array, arrayIndex);
	}

	public final int size() {
		return items.size();
	}

	public final IGenericEnumerator iterator() {
		return items.iterator();
	}

	/**
	 * Typed interface members forward to the public methods, so adds made through the interface
	 * also apply the preferred-flag rule.
	 */
	public void addItem(PostalAddress item) {
		add(item);

	}

	public boolean removeItem(PostalAddress item) {
		return remove(item);
	}

	public void insertItem(int index, PostalAddress item) {
		insert(index, item);

	}

	public int indexOfItem(PostalAddress item) {
		return indexOf(item);
	}

	public boolean containsItem(PostalAddress item) {
		return contains(item);
	}

	public void copyToTArray(PostalAddress[] array, int arrayIndex) {
		copyTo(array, arrayIndex);
	}

	/**
	 * Object overloads cast to PostalAddress and forward, so an argument of another type fails
	 * with ClassCastException.
	 */
	public void set_Item(int index, Object item) {
		set_Item(index, (PostalAddress) item);

	}

	public void insertItem(int index, Object item) {
		insertItem(index, (PostalAddress) item);
	}

	public int indexOfItem(Object item) {
		return indexOfItem((PostalAddress) item);
	}

	public boolean removeItem(Object item) {
		return removeItem((PostalAddress) item);
	}

	public void copyToTArray(Object[] array, int arrayIndex) {
		copyToTArray((PostalAddress[]) array, arrayIndex);
	}

	public boolean containsItem(Object item) {
		return containsItem((PostalAddress) item);
	}

	public void addItem(Object item) {
		addItem((PostalAddress) item);
	}
}
