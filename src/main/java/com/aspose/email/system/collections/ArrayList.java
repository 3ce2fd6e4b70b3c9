/*
 * Keeps a growable list of object references in a backing array whose first count slots hold the
 * elements. It can be used through the IList-style members (get_Item, addItem, insertItem,
 * removeAt) or as a java.util.List, whose members check bounds with IndexOutOfBoundsException and
 * then delegate to the IList-style ones. Each element change bumps the package-private version
 * counter, and ArrayListEnumerator snapshots that counter so it can throw if the list changes
 * during a walk. adapter and readOnly return IListWrapper and ReadOnlyArrayList, which subclass
 * ArrayList and override the primitive members, so inherited range, search, sort and copy members
 * run against the wrapped list.
 */
package com.aspose.email.system.collections;

import com.aspose.email.internal.contracts.SystemType;
import com.aspose.email.system.Array;
import com.aspose.email.system.exceptions.ArgumentException;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.ArgumentOutOfRangeException;
import com.aspose.email.system.exceptions.InvalidOperationException;
import com.aspose.email.system.exceptions.NotSupportedException;

import java.util.Collection;
import java.util.Comparator;
import java.util.ListIterator;
import java.util.NoSuchElementException;

/**
 * Implements the IList interface using an array whose size is dynamically increased as
 * required, as the .NET ArrayList; it is also a java.util.List.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public class ArrayList implements IList, java.util.List, Cloneable
{
	// The capacity used for the first growth from empty, as the minimum in repeat, and when
	// setCapacity is asked for zero.
	private static final int DefaultCapacity = 4;
	// A shared zero-length array for empty lists. Nothing is ever stored into it, because any add
	// first sees count == items.length and grows.
	private static final Object[] EmptyArray = new Object[0];

	// Slots 0..count-1 hold the elements. Slots from count onward are kept null by clear, removeAt
	// and removeRange, so removed elements are not retained.
	private Object[] items;
	private int count;
	// Bumped on each element change; it is package-private so the subclasses and the enumerator
	// can read and bump it.
	int version;
	// The lock object returned by getSyncRoot; the list itself never locks on it.
	private final Object syncRoot = new Object();

	public ArrayList()
	{
		items = EmptyArray;
	}

	public ArrayList(int capacity)
	{
		if (capacity < 0)
		{
			throw new ArgumentOutOfRangeException("capacity", "Non-negative number required.");
		}
		items = capacity == 0 ? EmptyArray : new Object[capacity];
	}

	// Sizes the array from c.size() and fills it from c's iterator, so c must yield no more than
	// size() elements.
	public ArrayList(ICollection c)
	{
		if (c == null)
		{
			throw new ArgumentNullException("c");
		}
		int n = c.size();
		items = n == 0 ? EmptyArray : new Object[n];
		for (Object o : c)
		{
			items[count++] = o;
		}
	}

	// Uses the array from c.toArray() as the backing store, so capacity starts out equal to size.
	public ArrayList(Collection c)
	{
		if (c == null)
		{
			throw new ArgumentNullException("c");
		}
		items = c.toArray();
		count = items.length;
	}

	/**
	 * Copies another ArrayList (an ArrayList is both an ICollection and a Collection, so this picks
	 * one copy for it).
	 */
	public ArrayList(ArrayList c)
	{
		this((ICollection) c);
	}

	// ---- wrappers ----

	/**
	 * Creates an ArrayList over the given IList: changes through the wrapper go to the list.
	 */
	public static ArrayList adapter(IList list)
	{
		// An ArrayList is returned as is, so adapter never wraps an ArrayList.
		if (list == null)
		{
			throw new ArgumentNullException("list");
		}
		if (list instanceof ArrayList)
		{
			return (ArrayList) list;
		}
		return new IListWrapper(list);
	}

	/**
	 * Returns a synchronized (thread-safe) wrapper of the list.
	 */
	public static ArrayList sync(ArrayList list)
	{
		if (list == null)
		{
			throw new ArgumentNullException("list");
		}
		return new SynchronizedArrayList(list);
	}

	public static IList sync(IList list)
	{
		if (list == null)
		{
			throw new ArgumentNullException("list");
		}
		return new SynchronizedList(list);
	}

	/**
	 * Returns a read-only wrapper of the list.
	 */
	public static ArrayList readOnly(ArrayList list)
	{
		if (list == null)
		{
			throw new ArgumentNullException("list");
		}
		return new ReadOnlyArrayList(list);
	}

	// A list that is not an ArrayList is adapted first, so the read-only view reads through
	// IListWrapper into that list.
	public static IList readOnly(IList list)
	{
		if (list == null)
		{
			throw new ArgumentNullException("list");
		}
		if (list instanceof ArrayList)
		{
			return new ReadOnlyArrayList((ArrayList) list);
		}
		return new ReadOnlyArrayList(adapter(list));
	}

	/**
	 * Returns an ArrayList holding count copies of the value.
	 */
	public static ArrayList repeat(Object value, int count)
	{
		// Capacity is at least 4: repeat(x, 2) gets capacity 4, repeat(x, 10) gets exactly 10, and
		// repeat(x, 0) gives an empty list with capacity 4.
		if (count < 0)
		{
			throw new ArgumentOutOfRangeException("count", "Non-negative number required.");
		}
		ArrayList list = new ArrayList(count > DefaultCapacity ? count : DefaultCapacity);
		for (int i = 0; i < count; i++)
		{
			list.addItem(value);
		}
		return list;
	}

	// ---- capacity and size ----

	public int getCapacity()
	{
		return items.length;
	}

	// Reallocates only when the value differs from the current length, and copies the count live
	// elements. A request for 0, which only an empty list allows, allocates four slots unless the
	// array is already empty, so getCapacity then reports 4.
	public void setCapacity(int value)
	{
		if (value < count)
		{
			throw new ArgumentOutOfRangeException("value", "capacity was less than the current size.");
		}
		if (value != items.length)
		{
			if (value > 0)
			{
				Object[] newItems = new Object[value];
				if (count > 0)
				{
					System.arraycopy(items, 0, newItems, 0, count);
				}
				items = newItems;
			}
			else
			{
				items = new Object[DefaultCapacity];
			}
		}
	}

	// Grows by doubling, or to 4 from empty, but never to less than min: from capacity 4, min 5
	// gives 8, while min 20 gives 20.
	public void ensureCapacity(int min)
	{
		if (items.length < min)
		{
			int newCapacity = items.length == 0 ? DefaultCapacity : items.length * 2;
			if (newCapacity < min)
			{
				newCapacity = min;
			}
			setCapacity(newCapacity);
		}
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

	private void checkIndex(int index)
	{
		if (index < 0 || index >= size())
		{
			throw new ArgumentOutOfRangeException("index", "Index was out of range. Must be non-negative and less than the size of the collection.");
		}
	}

	// Requires non-negative index and count and a range that ends within size(). Writing the test
	// as size() - index < count avoids overflow in index + count. With size 5, index 3 and count 3
	// it fails because 5 - 3 = 2 < 3. Reading size() instead of count lets the wrapper subclasses
	// validate against the wrapped list.
	private void checkRange(int index, int count)
	{
		if (index < 0 || count < 0)
		{
			throw new ArgumentOutOfRangeException(index < 0 ? "index" : "count", "Non-negative number required.");
		}
		if (size() - index < count)
		{
			throw new ArgumentException("Offset and length were out of bounds for the array or count is greater than the number of elements from index to the end of the source collection.");
		}
	}

	// ---- element access ----

	public Object get_Item(int index)
	{
		checkIndex(index);
		return items[index];
	}

	public void set_Item(int index, Object value)
	{
		checkIndex(index);
		items[index] = value;
		version++;
	}

	// Returns the new element's index, taken from count before the increment, so adding to a
	// three-element list returns 3.
	public int addItem(Object value)
	{
		if (count == items.length)
		{
			ensureCapacity(count + 1);
		}
		items[count] = value;
		version++;
		return count++;
	}

	public void addRange(ICollection c)
	{
		insertRange(size(), c);
	}

	// Nulls only the used slots and keeps the capacity; version changes even when the list was
	// already empty.
	public void clear()
	{
		if (count > 0)
		{
			java.util.Arrays.fill(items, 0, count, null);
			count = 0;
		}
		version++;
	}

	public boolean contains(Object item)
	{
		return indexOf(item) >= 0;
	}

	public int indexOf(Object value)
	{
		return indexOf(value, 0, size());
	}

	// A startIndex equal to size() is allowed, searches nothing and returns -1.
	public int indexOf(Object value, int startIndex)
	{
		if (startIndex > size())
		{
			throw new ArgumentOutOfRangeException("startIndex", "Index was out of range. Must be non-negative and less than the size of the collection.");
		}
		return indexOf(value, startIndex, size() - startIndex);
	}

	// Matches with value.equals(item), with null matching only null. Each element is read through
	// get_Item, so subclasses search their wrapped list.
	public int indexOf(Object value, int startIndex, int count)
	{
		if (startIndex < 0 || startIndex > size())
		{
			throw new ArgumentOutOfRangeException("startIndex", "Index was out of range. Must be non-negative and less than the size of the collection.");
		}
		if (count < 0 || startIndex > size() - count)
		{
			throw new ArgumentOutOfRangeException("count", "Count must be positive and count must refer to a location within the string/array/collection.");
		}
		for (int i = startIndex; i < startIndex + count; i++)
		{
			Object item = get_Item(i);
			if (value == null ? item == null : value.equals(item))
			{
				return i;
			}
		}
		return -1;
	}

	// On an empty list this passes startIndex -1 and count 0, and the three-argument form returns
	// -1 before it checks its arguments.
	public int lastIndexOf(Object value)
	{
		return lastIndexOf(value, size() - 1, size());
	}

	public int lastIndexOf(Object value, int startIndex)
	{
		if (startIndex >= size())
		{
			throw new ArgumentOutOfRangeException("startIndex", "Index was out of range. Must be non-negative and less than the size of the collection.");
		}
		return lastIndexOf(value, startIndex, startIndex + 1);
	}

	// Searches backwards from startIndex over count elements, so count can be at most startIndex +
	// 1; startIndex 4 with count 3 examines indexes 4, 3 and 2.
	public int lastIndexOf(Object value, int startIndex, int count)
	{
		if (size() == 0)
		{
			return -1;
		}
		if (startIndex < 0 || count < 0)
		{
			throw new ArgumentOutOfRangeException(startIndex < 0 ? "startIndex" : "count", "Non-negative number required.");
		}
		if (startIndex >= size() || count > startIndex + 1)
		{
			throw new ArgumentOutOfRangeException(startIndex >= size() ? "startIndex" : "count", "Index was out of range. Must be non-negative and less than the size of the collection.");
		}
		for (int i = startIndex; i > startIndex - count; i--)
		{
			Object item = get_Item(i);
			if (value == null ? item == null : value.equals(item))
			{
				return i;
			}
		}
		return -1;
	}

	// An index equal to count appends. Later elements shift up one slot through an overlapping
	// System.arraycopy, which copies correctly even when source and destination overlap.
	public void insertItem(int index, Object value)
	{
		if (index < 0 || index > count)
		{
			throw new ArgumentOutOfRangeException("index", "Insertion index was out of range. Must be non-negative and less than or equal to size.");
		}
		if (count == items.length)
		{
			ensureCapacity(count + 1);
		}
		if (index < count)
		{
			System.arraycopy(items, index, items, index + 1, count - index);
		}
		items[index] = value;
		count++;
		version++;
	}

	// Copies c into an array before inserting anything, so inserting a list into itself uses its
	// contents from before the insert.
	public void insertRange(int index, ICollection c)
	{
		if (c == null)
		{
			throw new ArgumentNullException("c");
		}
		if (index < 0 || index > size())
		{
			throw new ArgumentOutOfRangeException("index", "Index was out of range. Must be non-negative and less than the size of the collection.");
		}
		Object[] added = new Object[c.size()];
		int n = 0;
		for (Object o : c)
		{
			added[n++] = o;
		}
		insertArray(index, added, n);
	}

	// insertRange funnels into this package-private member so the subclasses can override how
	// elements are inserted. It opens a gap of n slots at index and copies the new elements in:
	// [a,b,c] with index 1 and [x,y] becomes [a,x,y,b,c].
	void insertArray(int index, Object[] added, int n)
	{
		if (n > 0)
		{
			ensureCapacity(count + n);
			if (index < count)
			{
				System.arraycopy(items, index, items, index + n, count - index);
			}
			System.arraycopy(added, 0, items, index, n);
			count += n;
			version++;
		}
	}

	// Removes only the first match and does nothing when no element matches.
	public void removeItem(Object value)
	{
		int index = indexOf(value);
		if (index >= 0)
		{
			removeAt(index);
		}
	}

	// Decrementing count first makes count - index exactly the number of elements after the
	// removed one; the vacated last slot is then nulled.
	public void removeAt(int index)
	{
		checkIndex(index);
		count--;
		if (index < count)
		{
			System.arraycopy(items, index + 1, items, index, count - index);
		}
		items[count] = null;
		version++;
	}

	// i keeps the old size so the loop can null every vacated slot. Removing 2 elements at index 1
	// from [a,b,c,d] moves d into slot 1 and nulls slots 3 and 2, leaving [a,d].
	public void removeRange(int index, int count)
	{
		checkRange(index, count);
		if (count > 0)
		{
			int i = this.count;
			this.count -= count;
			if (index < this.count)
			{
				System.arraycopy(items, index + count, items, index, this.count - index);
			}
			while (i > this.count)
			{
				items[--i] = null;
			}
			version++;
		}
	}

	public void reverse()
	{
		reverse(0, size());
	}

	// Swaps from both ends through get_Item and set_Item, so subclasses reverse their wrapped
	// list; the final bump changes version even when the range has fewer than two elements.
	public void reverse(int index, int count)
	{
		checkRange(index, count);
		int i = index;
		int j = index + count - 1;
		while (i < j)
		{
			Object t = get_Item(i);
			set_Item(i, get_Item(j));
			set_Item(j, t);
			i++;
			j--;
		}
		version++;
	}

	// Overwrites existing elements from index onward without changing the size; index + c.size()
	// may not exceed size().
	public void setRange(int index, ICollection c)
	{
		if (c == null)
		{
			throw new ArgumentNullException("c");
		}
		if (index < 0 || index > size() - c.size())
		{
			throw new ArgumentOutOfRangeException("index", "Index was out of range. Must be non-negative and less than the size of the collection.");
		}
		int i = index;
		for (Object o : c)
		{
			set_Item(i++, o);
		}
	}

	// ---- copying ----

	public void copyTo(Array array)
	{
		copyTo(array, 0);
	}

	public void copyTo(Array array, int index)
	{
		copyTo(0, array, index, size());
	}

	// Reads the range through get_Item into a plain array, then hands it to Array.copy to write
	// into array starting at destinationIndex.
	public void copyTo(int sourceIndex, Array array, int destinationIndex, int count)
	{
		if (array == null)
		{
			throw new ArgumentNullException("array");
		}
		checkRange(sourceIndex, count);
		Object[] values = new Object[count];
		for (int i = 0; i < count; i++)
		{
			values[i] = get_Item(sourceIndex + i);
		}
		Array.copy(Array.boxing(values), 0, array, destinationIndex, count);
	}

	public Object[] toArray()
	{
		Object[] result = new Object[size()];
		for (int i = 0; i < result.length; i++)
		{
			result[i] = get_Item(i);
		}
		return result;
	}

	/**
	 * Copies the elements to a new array of the given element type.
	 */
	public Array toArray(SystemType type)
	{
		if (type == null)
		{
			throw new ArgumentNullException("type");
		}
		Array array = Array.createInstance(type, size());
		copyTo(array, 0);
		return array;
	}

	// Fills a when it is large enough and nulls the slot just after the last element; otherwise it
	// allocates a new array of a's component type.
	public Object[] toArray(Object[] a)
	{
		int n = size();
		Object[] result = a.length >= n ? a : (Object[]) java.lang.reflect.Array.newInstance(a.getClass().getComponentType(), n);
		for (int i = 0; i < n; i++)
		{
			result[i] = get_Item(i);
		}
		if (result.length > n)
		{
			result[n] = null;
		}
		return result;
	}

	/**
	 * A shallow copy: a new list holding the same element references.
	 */
	public Object deepClone()
	{
		ArrayList copy = new ArrayList(size());
		for (int i = 0; i < size(); i++)
		{
			copy.addItem(get_Item(i));
		}
		return copy;
	}

	@Override
	public Object clone()
	{
		// Builds a plain ArrayList through get_Item, so cloning a wrapper yields an independent
		// list of the wrapped elements, not another wrapper.
		return deepClone();
	}

	public ArrayList getRange(int index, int count)
	{
		checkRange(index, count);
		ArrayList range = new ArrayList(count);
		for (int i = 0; i < count; i++)
		{
			range.addItem(get_Item(index + i));
		}
		return range;
	}

	public void trimToSize()
	{
		// On an empty list whose array is not empty, this leaves capacity 4, because setCapacity
		// handles 0 that way.
		setCapacity(size());
	}

	// ---- searching and sorting ----

	public int binarySearch(Object value)
	{
		return binarySearch(0, size(), value, null);
	}

	public int binarySearch(Object value, Comparator c)
	{
		return binarySearch(0, size(), value, c);
	}

	public int binarySearch(int index, int count, Object value, Comparator c)
	{
		checkRange(index, count);
		// Searches an array of all elements, limited to index..index+count-1; those elements must
		// already be sorted under c.
		return Array.binarySearch(Array.boxing(toArray()), index, count, value, c);
	}

	public void sort()
	{
		sort(0, size(), null);
	}

	public void sort(Comparator c)
	{
		sort(0, size(), c);
	}

	public void sort(int index, int count, Comparator c)
	{
		checkRange(index, count);
		// Passes an array of all elements and the range to Array.sort, then writes only the range
		// back from values through set_Item.
		Object[] values = toArray();
		Array.sort(Array.boxing(values), null, index, count, c);
		for (int i = index; i < index + count; i++)
		{
			set_Item(i, values[i]);
		}
		version++;
	}

	// ---- enumeration ----

	public IEnumerator iterator()
	{
		return new ArrayListEnumerator(this, 0, size());
	}

	public IEnumerator iterator(int index, int count)
	{
		checkRange(index, count);
		return new ArrayListEnumerator(this, index, count);
	}

	/**
	 * Walks a range of the list; changing the list during the walk makes it throw.
	 */
	private static final class ArrayListEnumerator implements IEnumerator, Cloneable
	{
		private final ArrayList list;
		private final int start;
		private final int end;
		private int index;
		/**
		 * Taken when the enumerator is created and compared with list.version on each call, so any
		 * change to the list, even set_Item, makes the next call throw.
		 */
		private final int version;

		ArrayListEnumerator(ArrayList list, int start, int count)
		{
			this.list = list;
			this.start = start;
			this.end = start + count;
			// Starts one before start because next() advances first and then reads.
			this.index = start - 1;
			this.version = list.version;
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
			return index + 1 < end;
		}

		public Object next()
		{
			check();
			if (index + 1 >= end)
			{
				throw new NoSuchElementException();
			}
			index++;
			return list.get_Item(index);
		}

		/**
		 * reset also checks the version, so an enumerator cannot be reused after the list has
		 * changed.
		 */
		public void reset()
		{
			check();
			index = start - 1;
		}

		/**
		 * Removal through the enumerator always throws NotSupportedException.
		 */
		public void remove()
		{
			throw new NotSupportedException();
		}
	}

	// ---- java.util.List ----

	public boolean add(Object o)
	{
		addItem(o);
		return true;
	}

	public boolean remove(Object o)
	{
		int index = indexOf(o);
		if (index < 0)
		{
			return false;
		}
		removeAt(index);
		return true;
	}

	public boolean containsAll(Collection c)
	{
		for (Object o : c)
		{
			if (!contains(o))
			{
				return false;
			}
		}
		return true;
	}

	public boolean addAll(Collection c)
	{
		return addAll(size(), c);
	}

	// Takes c.toArray() first, so adding a list to itself works, and inserts at successive indexes
	// to keep order; the result is true only when c was non-empty.
	public boolean addAll(int index, Collection c)
	{
		if (index < 0 || index > size())
		{
			throw new IndexOutOfBoundsException("Index: " + index + ", Size: " + size());
		}
		Object[] added = c.toArray();
		int before = size();
		for (int i = 0; i < added.length; i++)
		{
			insertItem(index + i, added[i]);
		}
		return size() != before;
	}

	// Walks from the end, so the shifting done by removeAt never moves an unchecked element into
	// an index already visited; every matching occurrence is removed.
	public boolean removeAll(Collection c)
	{
		boolean changed = false;
		for (int i = size() - 1; i >= 0; i--)
		{
			if (c.contains(get_Item(i)))
			{
				removeAt(i);
				changed = true;
			}
		}
		return changed;
	}

	public boolean retainAll(Collection c)
	{
		boolean changed = false;
		for (int i = size() - 1; i >= 0; i--)
		{
			if (!c.contains(get_Item(i)))
			{
				removeAt(i);
				changed = true;
			}
		}
		return changed;
	}

	// The java.util.List members throw IndexOutOfBoundsException before the IList-style call could
	// throw ArgumentOutOfRangeException.
	public Object get(int index)
	{
		if (index < 0 || index >= size())
		{
			throw new IndexOutOfBoundsException("Index: " + index + ", Size: " + size());
		}
		return get_Item(index);
	}

	public Object set(int index, Object element)
	{
		if (index < 0 || index >= size())
		{
			throw new IndexOutOfBoundsException("Index: " + index + ", Size: " + size());
		}
		Object old = get_Item(index);
		set_Item(index, element);
		return old;
	}

	public void add(int index, Object element)
	{
		if (index < 0 || index > size())
		{
			throw new IndexOutOfBoundsException("Index: " + index + ", Size: " + size());
		}
		insertItem(index, element);
	}

	public Object remove(int index)
	{
		if (index < 0 || index >= size())
		{
			throw new IndexOutOfBoundsException("Index: " + index + ", Size: " + size());
		}
		Object old = get_Item(index);
		removeAt(index);
		return old;
	}

	public ListIterator listIterator()
	{
		return listIterator(0);
	}

	public ListIterator listIterator(int index)
	{
		// Each call builds a fresh listView, so the iterator's set, add and remove go straight to
		// this list.
		return listView().listIterator(index);
	}

	public java.util.List subList(int fromIndex, int toIndex)
	{
		if (fromIndex < 0 || toIndex > size() || fromIndex > toIndex)
		{
			throw new IndexOutOfBoundsException("fromIndex: " + fromIndex + ", toIndex: " + toIndex);
		}
		return listView().subList(fromIndex, toIndex);
	}

	private java.util.List listView()
	{
		// Forwards get, set, add, remove and size to this list; each listIterator or subList call
		// creates a new instance.
		return new java.util.AbstractList()
		{
			public Object get(int index)
			{
				return ArrayList.this.get(index);
			}

			public Object set(int index, Object element)
			{
				return ArrayList.this.set(index, element);
			}

			public void add(int index, Object element)
			{
				ArrayList.this.add(index, element);
			}

			public Object remove(int index)
			{
				return ArrayList.this.remove(index);
			}

			public int size()
			{
				return ArrayList.this.size();
			}
		};
	}

	@Override
	public boolean equals(Object obj)
	{
		// Equality is by identity, and hashCode matches it, so two distinct lists with the same
		// elements are not equal.
		return this == obj;
	}

	@Override
	public int hashCode()
	{
		return System.identityHashCode(this);
	}

	/**
	 * The ArrayList view of another IList (ArrayList.adapter): every member works on the list.
	 */
	private static final class IListWrapper extends ArrayList
	{
		/**
		 * The adapted list; the inherited items array stays empty and the inherited count stays 0.
		 */
		private final IList list;

		IListWrapper(IList list)
		{
			super(0);
			this.list = list;
		}

		/**
		 * With no backing array to size, capacity reports the list's size, setCapacity only
		 * validates, and ensureCapacity does nothing.
		 */
		@Override
		public int getCapacity()
		{
			return list.size();
		}

		@Override
		public void setCapacity(int value)
		{
			if (value < size())
			{
				throw new ArgumentOutOfRangeException("value", "capacity was less than the current size.");
			}
		}

		@Override
		public void ensureCapacity(int min)
		{
		}

		@Override
		public int size()
		{
			return list.size();
		}

		@Override
		public boolean isFixedSize()
		{
			return list.isFixedSize();
		}

		@Override
		public boolean isReadOnly()
		{
			return list.isReadOnly();
		}

		@Override
		public boolean isSynchronized()
		{
			return list.isSynchronized();
		}

		@Override
		public Object getSyncRoot()
		{
			return list.getSyncRoot();
		}

		@Override
		public Object get_Item(int index)
		{
			return list.get_Item(index);
		}

		@Override
		public void set_Item(int index, Object value)
		{
			// Each change goes to the list and bumps this wrapper's version, so enumerators from
			// this wrapper notice changes made through it but not changes made to the list
			// directly.
			list.set_Item(index, value);
			version++;
		}

		@Override
		public int addItem(Object value)
		{
			int i = list.addItem(value);
			version++;
			return i;
		}

		@Override
		public void clear()
		{
			list.clear();
			version++;
		}

		@Override
		public boolean contains(Object item)
		{
			return list.contains(item);
		}

		@Override
		public int indexOf(Object value)
		{
			return list.indexOf(value);
		}

		@Override
		public void insertItem(int index, Object value)
		{
			list.insertItem(index, value);
			version++;
		}

		@Override
		void insertArray(int index, Object[] added, int n)
		{
			// Inserts elements one by one at successive indexes to keep their order, and bumps
			// version once for the whole batch.
			for (int i = 0; i < n; i++)
			{
				list.insertItem(index + i, added[i]);
			}
			if (n > 0)
			{
				version++;
			}
		}

		@Override
		public void removeItem(Object value)
		{
			// Bumps version even when no element matched.
			list.removeItem(value);
			version++;
		}

		@Override
		public void removeAt(int index)
		{
			list.removeAt(index);
			version++;
		}

		@Override
		public void removeRange(int index, int count)
		{
			// Any bad argument here, including a negative one, is reported as ArgumentException.
			if (index < 0 || count < 0 || size() - index < count)
			{
				throw new ArgumentException("Offset and length were out of bounds for the array or count is greater than the number of elements from index to the end of the source collection.");
			}
			// Removing at the same index count times works because each removal shifts the next
			// element into that index.
			for (int i = 0; i < count; i++)
			{
				list.removeAt(index);
			}
			version++;
		}

		@Override
		public void copyTo(Array array, int index)
		{
			// Only this two-argument copyTo goes to the list directly; the four-argument form is
			// inherited and reads through get_Item.
			list.copyTo(array, index);
		}
	}

	/**
	 * A read-only view of an ArrayList (ArrayList.readOnly): reads go to the list, changes throw.
	 */
	private static final class ReadOnlyArrayList extends ArrayList
	{
		/**
		 * Reads go to this list, so changes made to it directly show through the view.
		 */
		private final ArrayList list;

		ReadOnlyArrayList(ArrayList list)
		{
			super(0);
			this.list = list;
		}

		private static NotSupportedException readOnlyError()
		{
			return new NotSupportedException("Collection is read-only.");
		}

		@Override
		public int getCapacity()
		{
			return list.getCapacity();
		}

		@Override
		public void setCapacity(int value)
		{
			throw readOnlyError();
		}

		@Override
		public int size()
		{
			return list.size();
		}

		@Override
		public boolean isFixedSize()
		{
			return true;
		}

		@Override
		public boolean isReadOnly()
		{
			return true;
		}

		@Override
		public boolean isSynchronized()
		{
			return list.isSynchronized();
		}

		@Override
		public Object getSyncRoot()
		{
			return list.getSyncRoot();
		}

		@Override
		public Object get_Item(int index)
		{
			return list.get_Item(index);
		}

		/**
		 * Each mutating primitive throws, so inherited members such as add, insertRange, setRange,
		 * remove and the java.util.List mutators throw as soon as they reach a change. Calls that
		 * change nothing, such as removing an absent value, return normally.
		 */
		@Override
		public void set_Item(int index, Object value)
		{
			throw readOnlyError();
		}

		@Override
		public int addItem(Object value)
		{
			throw readOnlyError();
		}

		@Override
		public void clear()
		{
			throw readOnlyError();
		}

		@Override
		public void insertItem(int index, Object value)
		{
			throw readOnlyError();
		}

		@Override
		void insertArray(int index, Object[] added, int n)
		{
			throw readOnlyError();
		}

		@Override
		public void removeItem(Object value)
		{
			throw readOnlyError();
		}

		@Override
		public void removeAt(int index)
		{
			throw readOnlyError();
		}

		@Override
		public void removeRange(int index, int count)
		{
			throw readOnlyError();
		}

		@Override
		public void reverse(int index, int count)
		{
			throw readOnlyError();
		}

		@Override
		public void sort(int index, int count, Comparator c)
		{
			throw readOnlyError();
		}

		/**
		 * Walks the wrapped list under that list's own version, so direct changes to it during the
		 * walk are detected. The inherited iterator(index, count) tracks this view's version
		 * instead, which never changes.
		 */
		@Override
		public IEnumerator iterator()
		{
			return list.iterator();
		}
	}
}
