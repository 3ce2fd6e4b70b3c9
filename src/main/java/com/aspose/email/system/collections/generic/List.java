package com.aspose.email.system.collections.generic;

import com.aspose.email.internal.contracts.ArrayUtil;
import com.aspose.email.internal.contracts.ComparisonAdapter;
import com.aspose.email.internal.contracts.ObjectHelper;
import com.aspose.email.system.IDisposable;
import com.aspose.email.system.Struct;
import com.aspose.email.system.exceptions.InvalidOperationException;
import com.aspose.email.system.exceptions.NotImplementedException;
import com.aspose.email.system.Action;
import com.aspose.email.system.Array;
import com.aspose.email.system.Comparison;
import com.aspose.email.system.Converter;
import com.aspose.email.system.Predicate;
import com.aspose.email.system.exceptions.ArgumentException;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.ArgumentOutOfRangeException;

import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.ListIterator;

/**
 *
 * Represents a strongly typed list of objects that can be accessed by index. Provides methods to search, sort, 
 * and manipulate lists.
 */

@SuppressWarnings("unchecked")
public class List<T> implements IGenericList<T>, java.util.List<T>
{
    /**
     * Smallest capacity used on growth. An empty list goes to 4 slots on its first add, then 8,
     * 16, and so on.
     */
    private static final int MIN_CAPACITY = 4;
    /**
     * Backing store. Slots at or past count are cleared by the removal paths, so they hold no
     * stale references. Package access lets ListIteratorBase read it directly.
     */
    Object[] items;

    /**
     * Number of live elements. Only items[0..count) is meaningful, and count never exceeds
     * items.length.
     */
    int count;
    /**
     * Changed by every mutation, including set_Item. List.Enumerator keeps a copy and treats any
     * difference as a modification during enumeration.
     */
    private int modCount;

    /**
     * Initializes a new instance of the {@link List} class
     * that is empty and has the default initial capacity.
     */
    public List()
    {
        // Starts on the shared zero-length array, so no allocation happens until the first add.
        items = EMPTY_ITEMS;
    }

    /**
     * Initializes a new instance of the {@link List} class
     * that contains elements copied from the specified collection and has
     * sufficient capacity to accommodate the number of elements copied.
     * @param collection
     *  The collection whose elements are copied to the new list.
     */
    public List(IGenericEnumerable<T> collection)
    {
        if (collection == null)
        {
            throw new ArgumentNullException("collection");
        }
        items = EMPTY_ITEMS;
        // Filled through addItem, so capacity grows by doubling rather than being sized up front.
        appendAll(collection);
    }

    /**
     * Initializes a new instance of the {@link List} class
     * that is empty and has the specified initial capacity.
     * @param capacity
     *  The number of elements that the new list can initially store.
     */
    public List(int capacity)
    {
        if (capacity < 0)
        {
            throw new ArgumentOutOfRangeException("Parameter name: capacity");
        }
        items = new Object[capacity];
    }

    /**
     * Adopts the given array without copying it. The caller gives up ownership, and numItems must
     * not exceed items.length.
     */
    List(Object[] items, int numItems)
    {
        this.items = items;
        this.count = numItems;
    }

    protected int getVersion()
    {
        return modCount;
    }

    @Override
    public void addItem(T item)
    {
        // Grows only when full, so the write below always has a free slot.
        if (count == items.length)
            ensureCapacity(1);
        items[count++] = item;
        modCount++;
    }

    /**
     * New capacity is the largest of twice the current capacity, MIN_CAPACITY and the required
     * size. For example, capacity 4 with count 4 and more 1 gives 8, and capacity 10 with count 10
     * and more 30 gives 40.
     */
    private void ensureCapacity(int more) {
        int newCount;
        if ((newCount = count + more) > items.length) {
            setCapacity(Math.max(Math.max(getCapacity() << 1, MIN_CAPACITY), newCount));
        }
    }

    /**
     * Validates that [startIndex, startIndex + count) lies inside the live elements.
     */
    private void checkRange(int startIndex, int count)
    {
        if (startIndex < 0)
        {
            throw new ArgumentOutOfRangeException("Parameter name: index");
        }
        if (count < 0)
        {
            throw new ArgumentOutOfRangeException("Parameter name: count");
        }
        // The sum is taken as longs so it cannot wrap. With startIndex 2 and count
        // Integer.MAX_VALUE the sum is 2147483649, which exceeds count and throws instead of
        // turning negative.
        if ((startIndex & 0xFFFFFFFFL) + (count & 0xFFFFFFFFL) > (this.count & 0xFFFFFFFFL))
        {
            throw new ArgumentException("index and count exceed length of list");
        }
    }

    private void appendAll(IGenericEnumerable col) {
        Iterator iterator;
        for (iterator = col.iterator(); iterator.hasNext();) {
            addItem((T) iterator.next());
        }
    }

    /**
     * Adds the elements of the specified collection
     * to the end of the  {@link List}.
     * @param collection
     *  The collection whose elements should be added to the end of the
     *  {@link List}.
     */
    public void addRange(IGenericEnumerable<T> collection)
    {
        if (collection == null)
        {
            throw new ArgumentNullException("collection");
        }
        // The source is first snapshotted into a temporary List. If collection is this list, the
        // loop then reads the copy rather than the list it grows, so addRange(this) doubles the
        // contents.
        appendAll(new List<T>(collection));
        // One further increment on top of those made by each addItem.
        modCount++;
    }

    /**
     * Adds the elements of the specified collection
     * to the end of the  {@link List}.
     * @param collection
     *  The collection whose elements should be added to the end of the
     *  {@link List}.
     */
    public void addRange(T[] collection)
    {
        if (collection == null)
        {
            throw new ArgumentNullException("collection");
        }
        for (T item : collection)
        {
            addItem(item);
        }
        modCount++;
    }

    /**
     * Returns a read-only {@link com.aspose.email.internal.keyed.ReadOnlyList} wrapper for the current collection.
     * @return
     *  A {@link com.aspose.email.internal.keyed.ReadOnlyList} that acts as a read-only wrapper around the current {@link List}.
     */
    public com.aspose.email.internal.keyed.ReadOnlyList asReadOnly()
    {
        return new com.aspose.email.internal.keyed.ReadOnlyList(this);
    }

    /**
     * Searches the entire sorted {@link List} for an element
     * using the natural comparer of the elements in the {@link List}. The most appropriate method to sort the elements in a
     * {@link List} is the
     * {@link #sort()} method of the
     * {@link List}.
     * @param item
     *  The object to search for.
     */
    public int binarySearch(T item)
    {
        return ArrayUtil.binarySearch(items, 0, count, item);
    }

    /**
     * Searches the entire sorted {@link List} for an element
     * using the specified comparer. The most appropriate method to sort the elements in a
     * {@link List} is the
     * {@link #sort()} method of the
     * {@link List}.
     * @param item
     *  The object to search for.
     * @param comparer
     *  The comparer implementation to use when comparing elements.
     */
    public int binarySearch(T item, Comparator<T> comparer)
    {
        return ArrayUtil.binarySearch(items, 0, count, item, comparer);
    }

    /**
     * Searches a range of elements in the sorted {@link List} for an element
     * using the specified comparer. The most appropriate method to sort the elements in a
     * {@link List} is the
     * {@link #sort()} method of the
     * {@link List}.
     * @param index
     *  The zero-based starting index of the range to search.
     * @param count
     *  The number of elements from range search.
     * @param item
     *  The object to search for.
     * @param comparer
     *  The comparer implementation to use when comparing elements.
     */
    public int binarySearch(int index, int count, T item,
                            Comparator<T> comparer)
    {
        checkRange(index, count);
        return ArrayUtil.binarySearch(items, index, count, item, comparer);
    }

    /**
     * Removes all elements from the list
     */
    @Override
    public void clear()
    {
        // Clears the whole backing array, not just the live part, but keeps its capacity.
        ArrayUtil.clear(items, 0, items.length);
        count = 0;
        modCount++;
    }

    /**
     * Converts the specified objects in the current collection
     * to the target type using the specified converter algorithm.
     * @param converter
     *  A  {@link Converter} that converts each element
     *  from one type to another.
     * @return
     *  A  {@link List} of the target type containing the converted
     *  elements from the  {@link List}.
     */
    public <TOutput> List<TOutput> convertAll(Converter<T, TOutput> converter)
    {
        if (converter == null)
        {
            throw new ArgumentNullException("converter");
        }
        // Allocates exactly count slots, so the direct writes below need no growth checks. The
        // result keeps the source order.
        List<TOutput> list = new List<TOutput>(count);
        for (int i = 0; i < count; i++)
        {
            list.items[i] = converter.invoke((T) items[i]);
        }
        // Set after filling, because the slots were written directly rather than through addItem.
        list.count = count;
        return list;
    }

    /**
     * Copies the contents of this instance to the specified array.
     * @param objArray
     *  The destination array.
     */
    public void copyTo(T[] objArray)
    {
        // Copies count elements from index 0. The destination must have room for all of them.
        Array.copy(Array.boxing(items), 0, Array.boxing(objArray), 0, count);
    }

    /**
     * Copies the contents of this instance to the specified array
     * starting at the specified index.
     */
    @Override
    public void copyToTArray(T[] array, int arrayIndex) {
        Array.copy(Array.boxing(items), 0, Array.boxing(array), arrayIndex, count);
    }

    /**
     * Copies a range of elements from the {@link List} to a specified
     * array (which must be large enough for the range to be copied) starting from the specified
     * target index.
     * @param index
     *  The zero-based index in the source {@link List}
     *  at which copying begins.
     * @param array
     *  An  object to which to copy the specified range of elements.
     * @param arrayIndex
     *  The zero-based index in the target array at which copying begins.
     * @param count
     *  The number of elements to copy.
     */
    public void copyTo(int index, T[] array, int arrayIndex, int count)
    {
        checkRange(index, count);
        Array.copy(Array.boxing(items), index, Array.boxing(array), arrayIndex, count);
    }

    /**
     * Determines whether any element matches the specified predicate
     * @param predicate
     *  A predicate matching expression
     * @return
     *  true if at least one element of the  {@link List} matches
     *  the predicate; otherwise, false
     */
    public boolean exists(Predicate<T> predicate)
    {
        checkPredicate(predicate);

        if (findIndexFrom(0, count, predicate) != -1)
            return true;
        return false;
    }

    /**
     * Finds the first element that mateches specified predicate
     * @param match
     *  A predicate matching expression
     * @return
     *  If nothing matches, returns  {@code null} otherwise returns
     *  the first object from the  {@link List} that matches predicate
     */
    public T find(Predicate<T> match)
    {
        checkPredicate(match);
        int index;
        if ((index = findIndexFrom(0, count, match)) != -1)
            return (T) items[index];
        return null;
    }

    static void checkPredicate(Predicate predicate)
    {
        if (predicate == null)
        {
            // The argument name reported is always "match", whatever the caller's parameter is
            // called.
            throw new ArgumentNullException("match");
        }
    }

    /**
     * Finds all elements that match specified predicate
     * @param match
     *  A predicate matching expression
     * @return
     *  The matching elements as a  {@link List}
     */
    public List<T> findAll(Predicate<T> match)
    {
        checkPredicate(match);
        return filter(match);
    }

    private List<T> filter(Predicate<T> match)
    {
        List<T> result = new List<T>();
        for (int i = 0; i < count; i++)
        {
            if (match.invoke((T) items[i]))
            {
                result.addItem((T) items[i]);
            }
        }
        return result;
    }

    /**
     * Finds the index of the first element that matches the specified predicate
     * @param match
     *  A predicate matching expression
     * @return
     *  The index of the first element that matches the specified predicate
     */
    public int findIndex(Predicate<T> match)
    {
        checkPredicate(match);
        return findIndexFrom(0, count, match);
    }

    /**
     * Finds the index of the first element that matches the specified predicate
     * in range starting from startIndex
     * @param startIndex
     *  Finds the index of the first element that matches the specified predicate
     *  in range starting from startIndex
     * @param match
     *  A predicate matching expression
     * @return
     *  The index of the first element that matches the specified predicate
     */
    public int findIndex(int startIndex, Predicate<T> match)
    {
        checkPredicate(match);
        checkIndex(startIndex);
        // checkIndex admits startIndex == count. That gives an empty range, and the result is -1.
        return findIndexFrom(startIndex, count - startIndex, match);
    }

    /**
     * Finds the index of the first element that matches the specified predicate
     * in range starting from startIndex and contains count objects
     * @param startIndex
     *  Finds the index of the first element that matches the specified predicate
     *  in range starting from startIndex
     * @param count
     *  The number of items in range
     * @param match
     *  A predicate matching expression
     * @return
     *  The index of the first element that matches the specified predicate
     */
    public int findIndex(int startIndex, int count, Predicate<T> match)
    {
        checkPredicate(match);
        checkRange(startIndex, count);
        return findIndexFrom(startIndex, count, match);
    }

    /**
     * Does no bounds checks of its own. Callers validate the range first, and -1 means no match.
     */
    private int findIndexFrom(int startIndex, int count, Predicate<T> match)
    {
        int end = startIndex + count;
        for (int i = startIndex; i < end; i++)
        {
            if (match.invoke((T) items[i]))
            {
                return i;
            }
        }
        return -1;
    }

    /**
     * Finds the last element that mateches specified predicate
     * @param match
     *  A predicate matching expression
     * @return
     *  If nothing matches, returns  {@code null} otherwise returns
     *  the last object from the  {@link List} that matches predicate
     */
    public T findLast(Predicate<T> match)
    {
        checkPredicate(match);
        int index = findLastIndexFrom(0, count, match);
        return (index == -1) ? null : get_Item(index);
    }

    /**
     * Finds the index of the last element that matches the specified predicate
     * @param match
     *  A predicate matching expression
     * @return
     *  The index of the last element that matches the specified predicate
     */
    public int findLastIndex(Predicate<T> match)
    {
        checkPredicate(match);
        return findLastIndexFrom(0, count, match);
    }

    /**
     * Finds the index of the last element that matches the specified predicate
     * searching backward from startIndex
     * @param startIndex
     *  The index at which the backward search starts
     * @param match
     *  A predicate matching expression
     * @return
     *  The index of the last element that matches the specified predicate
     */
    public int findLastIndex(int startIndex, Predicate<T> match)
    {
        checkPredicate(match);
        checkIndex(startIndex);
        return findLastIndexFrom(0, startIndex + 1, match);
    }

    /**
     * Finds the index of the last element that matches the specified predicate
     * in the range of count objects ending at startIndex
     * @param startIndex
     *  The index at which the backward search starts
     * @param count
     *  The number of items in range
     * @param match
     *  A predicate matching expression
     * @return
     *  The index of the last element that matches the specified predicate
     */
    public int findLastIndex(int startIndex, int count, Predicate<T> match)
    {
        checkPredicate(match);
        // Converts the backward range to a forward one. For example, startIndex 7 with count 3
        // gives start 5, and the search covers 7, 6, 5.
        int start = (startIndex - count) + 1;
        checkRange(start, count);
        return findLastIndexFrom(start, count, match);
    }

    /**
     * Scans from end - 1 down to startIndex and returns the highest matching index. An empty range
     * returns -1 without calling match.
     */
    private int findLastIndexFrom(int startIndex, int count, Predicate<T> match)
    {
        int end = startIndex + count;
        for (int i = end; i != startIndex; )
        {
            // Pre-decrement, so the first element read is end - 1 and items[end] is never read.
            if (match.invoke((T) items[--i]))
            {
                return i;
            }
        }
        return -1;
    }

    /**
     * Performs the specified action on each element of the {@link List}
     * @param action
     *  The  {@link Action} delegate to perform on each element of the
     *  {@link List}.
     */
    public void forEach(Action<T> action)
    {
        if (action == null)
        {
            throw new ArgumentNullException("action");
        }
        for (int i = 0; i < count; i++)
        {
            action.invoke((T) items[i]);
        }
    }

    /**
     * Returns an enumerator that iterates through the {@link List}.
     */
    @Override
    public List.Enumerator<T> iterator()
    {
        return new List.Enumerator<T>(this);
    }

    /**
     * Creates a shallow copy of a range of elements in the source
     * {@link List}.
     * @param index
     *  The zero-based {@link List} index at which the range
     *  starts.
     * @param count
     *  The number of elements in the range.
     * @return
     *  A shallow copy of a range of elements in the source {@link List}.
     */
    public List<T> getRange(int index, int count)
    {
        checkRange(index, count);
        // A fresh array is handed to the adopting constructor, so the result shares element
        // references but not storage with this list.
        Object[] newItems = new Object[count];
        Array.copy(Array.boxing(items), index, Array.boxing(newItems), 0, count);
        return new List<T>(newItems, count);
    }

    /**
     * Searches for the specified object and returns the zero-based index
     * of the first occurrence within the {@link List}. This
     * method determines equality using the default equality comparer for the type of elements
     * in the list.
     * @param item
     *  The object to search for.
     * @return
     *  The zero-based index of the first occurrence of item within the {@link List}, if found; otherwise, -1.
     */
    @Override
    public int indexOfItem(T item)
    {
        return Array.indexOf(items, item, 0, count);
    }

    /**
     * Searches for the specified object and returns the zero-based index
     * of the first occurrence within the {@link List}. This
     * method determines equality using the default equality comparer for the type of elements
     * in the list.
     * @param item
     *  The object to search for.
     * @param index
     *  The start index
     * @return
     *  The zero-based index of the first occurrence of item within the {@link List}, if found; otherwise, -1.
     */
    public int indexOf(T item, int index)
    {
        checkIndex(index);
        // Searches from index to the end. index == count passes checkIndex and searches nothing.
        return Array.indexOf(items, item, index, count - index);
    }

    /**
     * Searches for the specified object and returns the zero-based index
     * of the first occurrence within the {@link List}. This
     * method determines equality using the default equality comparer for the type of elements
     * in the list.
     * @param item
     *  The object to search for.
     * @param index
     *  The start index
     * @param count
     *  The number of element in range
     * @return
     *  The zero-based index of the first occurrence of item within the {@link List}, if found; otherwise, -1.
     */
    public int indexOf(T item, int index, int count)
    {
        if (index < 0)
        {
            throw new ArgumentOutOfRangeException("Parameter name: index");
        }
        if (count < 0)
        {
            throw new ArgumentOutOfRangeException("Parameter name: count");
        }
        // Summed as longs for the same overflow reason as checkRange, but this overload reports
        // ArgumentOutOfRangeException.
        if ((index & 0xFFFFFFFFL) + (count & 0xFFFFFFFFL) > (this.count & 0xFFFFFFFFL))
        {
            throw new ArgumentOutOfRangeException("Parameter name: index and count exceed length of list");
        }
        return ArrayUtil.indexOf(items, item, index, count);
    }

    /**
     * A positive count opens a gap of count slots at index by moving the tail right. The caller
     * must already have ensured capacity. A negative count closes the gap by moving [index -
     * count, count) left onto index. For example, with count 5, shiftElements(1, -2) moves
     * items[3..5) to items[1..3), sets count to 3 and clears items[3..5).
     */
    private void shiftElements(int index, int count)
    {
        if (count < 0)
        {
            index -= count;
        }
        // Nothing to move when index is the append position.
        if (index < this.count)
        {
            Array.copy(Array.boxing(items), index, Array.boxing(items), index + count, this.count - index);
        }
        this.count += count;
        if (count < 0)
        {
            // Releases references held by the vacated tail slots.
            ArrayUtil.clear(items, this.count, -count);
        }
    }

    /**
     * Accepts 0..count inclusive, which is the valid range for insert positions. Accessors that
     * need an existing element add their own check.
     */
    private void checkIndex(int startIndex)
    {
        if (startIndex < 0 || (startIndex & 0xFFFFFFFFL) > (count & 0xFFFFFFFFL))
        {
            throw new ArgumentOutOfRangeException("Parameter name: index");
        }
    }

    /**
     * Inserts an element into the {@link List} at the specified
     * index.
     * @param index
     *  The zero-based index at which item should be inserted.
     * @param item
     *  The object to insert. The value can be  {@code null} for reference types.
     */
    @Override
    public void insertItem(int index, T item)
    {
        checkIndex(index);
        // Growth must come before the shift, which writes one slot past the current count.
        if (count == items.length)
            ensureCapacity(1);
        shiftElements(index, 1);
        items[index] = item;
        modCount++;
    }

    void insertOwnCopy(int index) {
        // The snapshot is required because the shift overwrites the very elements being copied.
        // For example, [a, b] inserted into itself at 1 gives [a, a, b, b].
        T[] aux = (T[]) new Object[count];
        copyToTArray(aux, 0);
        // Makes room for count extra elements in one growth step. modCount is left to insertRange.
        ensureCapacity(count);
        shiftElements(index, aux.length);
        Array.copy(Array.boxing(aux), 0, Array.boxing(items), index, aux.length);
    }

    /**
     * Inserts the elements of a collection into the {@link List}
     * at the specified index.
     * @param index
     *  The zero-based index at which the new elements should be inserted.
     * @param collection
     *  The collection whose elements should be inserted into the {@link List}.
     */
    public void insertRange(int index, IGenericEnumerable<T> collection)
    {
        if (collection == null)
        {
            throw new ArgumentNullException("collection");
        }
        checkIndex(index);
        // Enumerating this list while inserting into it would change its version and make
        // List.Enumerator throw, so a copy is inserted instead.
        if (collection == this)
        {
            // make a copy of ourselves in this case
            insertOwnCopy(index);
        }
        else
        {
            insertEnumerable(index, collection);
        }
        modCount++;
    }

    private void insertEnumerable(int index, IGenericEnumerable ienumerable)
    {
        for (Object item : ienumerable)
        {
            // Post-increment keeps the inserted elements in the collection's order.
            insertItem(index++, (T) item);
        }
    }

    /**
     * Searches for the specified object and returns the zero-based index
     * of the last occurrence within the  {@link List} . This
     * method determines equality using the default equality comparer for the type of elements
     * in the list.
     * @param item
     *  The object to find.
     * @return
     *  The zero-based index of the last occurrence of item within the {@link List}, if found; otherwise, -1.
     */
    @Override
    public int lastIndexOf(Object item)
    {
        // Without this guard the start index count - 1 would be -1 on an empty list.
        if (count == 0)
            return -1;
        return ArrayUtil.lastIndexOf(items, item, count - 1, count);
    }

    /**
     * Searches for the specified object and returns the zero-based index
     * of the last occurrence within the  {@link List} . This
     * method determines equality using the default equality comparer for the type of elements
     * in the list.
     * @param item
     *  The object to find.
     * @param index
     *  The starting index of the search.
     * @return
     *  The zero-based index of the last occurrence of item within the {@link List}, if found; otherwise, -1.
     */
    public int lastIndexOf(T item, int index)
    {
        checkIndex(index);
        // Searches backwards over [0, index].
        return ArrayUtil.lastIndexOf(items, item, index, index + 1);
    }

    /**
     * Searches for the specified object and returns the zero-based index
     * of the last occurrence within the  {@link List} . This
     * method determines equality using the default equality comparer for the type of elements
     * in the list.
     * @param obj
     *  The object to find.
     * @param start
     *  The starting index of the search.
     * @param count
     *  The length of the section to search.
     * @return
     *  The zero-based index of the last occurrence of item within the {@link List}, if found; otherwise, -1.
     */
    public int lastIndexOf(T obj, int start, int count)
    {
        if (start < 0)
        {
            throw new ArgumentOutOfRangeException("index", start, "index is negative");
        }
        if (count < 0)
        {
            throw new ArgumentOutOfRangeException("count", count, "count is negative");
        }
        if (start - count + 1 < 0)
        {
            throw new ArgumentOutOfRangeException("cound", count, "count is too large");
        }
        return ArrayUtil.lastIndexOf(items, obj, start, count);
    }

    /**
     * Removes the first occurrence of a specific object from the
     * {@link List}.
     * @param item
     *  The object to remove from the {@link List}.
     * @return
     *  true if item is successfully removed; otherwise, false. This method also returns false
     *  if item was not found in the {@link List}.
     */
    @Override
    public boolean removeItem(T item)
    {
        int loc;
        // Only the first equal element is removed. removeAt shifts the rest left.
        if ((loc = indexOfItem(item)) != -1)
        {
            removeAt(loc);
        }
        return loc != -1; 
    }

    /**
     * Removes all the elements that match the conditions defined by the specified predicate.
     * @param match
     *  The  {@link Predicate} delegate that defines the conditions
     *  of the elements to remove.
     * @return
     *  The number of elements removed from the {@link List}.
     */
    public int removeAll(Predicate<T> match)
    {
        checkPredicate(match);
        // Single-pass compaction. Each element is tested once, kept elements keep their order, and
        // freeIndex is the next slot to fill. For example, removing B from [a, B, c, B, d] leaves
        // [a, c, d] and returns 2.
        int freeIndex = 0;
        // the first free slot in items array
        // Find the first item which needs to be removed.
        while (freeIndex < count && !match.invoke((T) items[freeIndex]))
            freeIndex++;
        // No match means no change, so modCount is not touched.
        if (freeIndex == count)
            return 0;
        modCount++;
        int current = freeIndex + 1;
        while (current < count)
        {
            // Find the first item which needs to be kept.
            while (current < count && match.invoke((T) items[current]))
                current++;
            if (current < count)
            {
                // copy item to the free slot.
                items[freeIndex++] = items[current++];
            }
        }
        // current ends at count, so the difference is the number removed, and those tail slots are
        // cleared.
        int count2 = current - freeIndex;
        if (count2 > 0)
            ArrayUtil.clear(items, freeIndex, count2);
        this.count = freeIndex;
        return count2;
    }

    /**
     * Removes the element at the specified index of the
     * {@link List}.
     * @param index
     *  The zero-based index of the element to remove.
     */
    @Override
    public void removeAt(int index)
    {
        // Rejects both negative indexes and indexes at or past count. A negative value masked to a
        // long is at least 2^31, which is never below count.
        if (index < 0 || (index & 0xFFFFFFFFL) >= (this.count & 0xFFFFFFFFL))
        {
            throw new ArgumentOutOfRangeException("Parameter name: index");
        }
        shiftElements(index, -1);
        ArrayUtil.clear(items, count, 1);
        modCount++;
    }

    /**
     * Removes a range of elements from the {@link List}.
     * @param index
     *  The zero-based starting index of the range of elements to remove.
     * @param count
     *  The number of elements to remove.
     */
    public void removeRange(int index, int count)
    {
        checkRange(index, count);
        // A zero-length range is a no-op and does not count as a modification.
        if (count > 0)
        {
            shiftElements(index, -count);
            ArrayUtil.clear(items, this.count, count);
            modCount++;
        }
    }

    /**
     * Reverses the order of the elements in the 
     * {@link List}.
     */
    public void reverse()
    {
        ArrayUtil.reverse(items, 0, count);
        modCount++;
    }

    /**
     * Reverses the order of the elements in the 
     * specified range.
     * @param index
     *  The zero-based starting index of the range to reverse.
     * @param count
     *  The number of elements in the range to reverse.
     */
    public void reverse(int index, int count)
    {
        checkRange(index, count);
        ArrayUtil.reverse(items, index, count);
        modCount++;
    }

    /**
     * Sorts the elements in the entire {@link List}
     *  using the  default comparer.
     */
    public void sort()
    {
        // Natural ordering, so every element must be Comparable to the others. Arrays.sort on
        // objects is stable, so equal elements keep their order.
        Arrays.sort(items, 0, count);
        modCount++;
    }

    /**
     * Sorts the elements in the entire {@link List}
     *  using the specified comparer.
     * @param comparer
     *  The comparer implementation to use when comparing elements.
     */
    @Override
    public void sort(Comparator<? super T> comparer)
    {
        // Only the live range is sorted, so the null slots past count are never compared.
        Arrays.sort((T[]) items, 0, count, comparer);
        modCount++;
    }

    /**
     * Sorts the elements in the entire {@link List}
     *  using the specified comparison.
     * @param comparison
     *  The  {@link Comparison} to use when comparing elements.
     */
    public void sort(Comparison<T> comparison)
    {
        if (comparison == null)
        {
            throw new ArgumentNullException("comparison");
        }
        // The adapter lets a Comparison act as a java.util.Comparator for Arrays.sort.
        Arrays.sort(items, 0, count, new ComparisonAdapter(comparison));
        modCount++;
    }

    /**
     * Sorts the elements in a range of elements in {@link List}
     *  using the specified comparer.
     * @param index
     *  The zero-based starting index of the range to sort.
     * @param count
     *  The length of the range to sort.
     * @param comparer
     *  The comparer implementation to use when comparing elements.
     */
    public void sort(int index, int count, Comparator<? super T> comparer)
    {
        checkRange(index, count);
        // Arrays.sort takes an exclusive end index, hence index + count.
        Arrays.sort((T[]) items, index, index + count, comparer);
        modCount++;
    }

    /**
     * Copies the elements of the  {@link List}  into the given array,
     * or into a new array of the same type if it is too small.
     */
    @Override
    public T[] toArray(Object[] a) {
        // Follows the java.util.Collection contract. A too-small array is replaced by a new one of
        // the same runtime type. A larger array gets a null right after the last element.
        if (a.length < count) {
            return (T[]) Arrays.copyOf(items, count, a.getClass());
        }

        System.arraycopy(items, 0, a, 0, count);
        if (a.length > count) {
            a[count] = null;
        }
        return (T[]) a;
    }

    /**
     * Sets the capacity to the actual number of elements
     * in the  {@link List}.
     */
    public void trimExcess()
    {
        // An empty list ends up with a zero-length array.
        setCapacity(count);
    }

    /**
     * Determines whether every element in the {@link List} matches the conditions
     * defined by the specified predicate.
     * @param predicate
     *  The  {@link Predicate} delegate that defines the conditions to
     *  check against the elements.
     * @return
     *  true if every element in the {@link List} matches the conditions defined by
     *  the specified predicate; otherwise, false. If the list has no elements, the return value is
     *  true.
     */
    public boolean trueForAll(Predicate<T> predicate)
    {
        checkPredicate(predicate);
        for (int i = 0; i < count; i++)
        {
            if (!predicate.invoke((T) items[i]))
            {
                return false;
            }
        }
        return true;
    }

    /**
     * Gets or sets the total number of elements
     * the internal data structure can hold without resizing.
     */
    public int getCapacity()
    {
        return items.length;
    }

    public void setCapacity(int value)
    {
        // A value below count is rejected so that no elements are dropped. Arrays.copyOf pads with
        // null when growing.
        if ((value & 0xFFFFFFFFL) < (this.count & 0xFFFFFFFFL))
        {
            throw new ArgumentOutOfRangeException();
        }
        items = Arrays.copyOf(items, value);
    }

    /**
     * Gets the number of elements contained in the
     * {@link List}.
     */
    @Override
    public int size()
    {
        return count;
    }

    /**
     * Gets or sets the element at the specified index.
     */
    @Override
    public T get_Item(int index)
    {
        // One unsigned comparison rejects both negative indexes and indexes at or past count. For
        // example, -1 becomes 4294967295.
        if (((index & 0xFFFFFFFFL) >= (count & 0xFFFFFFFFL)))
        {
            throw new ArgumentOutOfRangeException("Parameter name: index");
        }
        return (T) items[index];
    }

    @Override
    public void set_Item(int index, T value)
    {
        checkIndex(index);
        // checkIndex admits count for insertion, so this rejects it. Together the two checks allow
        // 0..count-1.
        if (((long)index) == count)
        {
            throw new ArgumentOutOfRangeException("Parameter name: index");
        }
        items[index] = value;
        modCount++;
    }

    /**
     * Copies the contents of this instance to the specified array.
     * @param array
     *  A zero-based, single-dimensional destination array
     */
    public void copyTo(Array array, int index)
    {
        if (array == null)
        {
            throw new ArgumentNullException("array");
        }
        // Only single-dimensional, zero-based arrays are accepted.
        if ((array.getRank() > 1) || (array.getLowerBound(0) != 0))
        {
            throw new ArgumentException("Array must be zero based and single dimentional\r\nParameter name: array");
        }
        Array.copy(Array.boxing(items), 0, array, index, count);
    }

    @Override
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
        // A per-instance object for callers to lock on. The list itself never synchronizes on it.
        return lockObject;
    }

    /**
     * This list is not of a fixed size, therefore this property
     * always returns false.
     */
    public boolean isFixedSize()
    {
        return false;
    }

    @Override
    public boolean isEmpty()
    {
        if (count == 0)
            return true;
        return false;
    }

    @Override
    public boolean contains(Object o)
    {
        // null is matched by identity. Other values are matched through each element's equals.
        if (o == null)
        {
            for (int i = 0; i < count; i++)
            {
                if (items[i] == null)
                    return true;
            }
            return false;
        }
        else
        {
            for (int i = 0; i < count; i++)
            {
                if (items[i] != null && items[i].equals(o))
                    return true;
            }
        }
        return false;
    }

    @Override
    public boolean containsItem(T o)
    {
        if (o == null)
        {
            for (int i = 0; i < count; i++)
            {
                if (items[i] == null)
                    return true;
            }
            return false;
        }
        for (int i = 0; i < count; i++)
        {
            if (items[i] != null && items[i].equals(o))
                return true;
        }
        return false;
    }

    @Override
    public Object[] toArray()
    {
        Object[] result = new Object[count];
        System.arraycopy(items, 0, result, 0, count);
        return result;
    }

    @Override
    public boolean add(T objArray)
    {
        // addItem always increases count, so this returns true, as the java.util.Collection
        // contract requires.
        int size = this.count;
        addItem(objArray);
        if (size != this.count)
            return true;
        return false;
    }

    @Override
    public boolean remove(Object objarray)
    {
        int size = this.count;
        // Returns true only if an equal element was found and removed.
        removeItem((T) objarray);
        if (size != this.count)
            return true;
        return false;
    }

    @Override
    public boolean containsAll(Collection<?> c)
    {
        // An empty collection yields true.
        for ( Object obj : c)
        {
            if (contains(obj) == false)
                return false;
        }
        return true;
    }

    @Override
    public boolean addAll(Collection<? extends T> c)
    {
        // Appends in the collection's order by inserting at successive end positions.
        int index = size();
        int size = size();
        for (T obj : c)
        {
            insertItem(index++, obj);
        }

        if (size != size())
            return true;
        return false;
    }

    @Override
    public boolean addAll(int index, Collection<? extends T> c)
    {
        // Each position is validated by insertItem's checkIndex, so index may be anything from 0
        // to size().
        int currentIndex = index;
        int size = size();
        for (T obj : c)
        {
            insertItem(currentIndex++, obj);
        }

        if (size != size())
            return true;
        return false;
    }

    @Override
    public boolean removeAll(Collection<?> c)
    {
        int size = size();
        for ( Object obj : c)
        {
            while (remove(obj))
            {
            }
        }

        if (size != size())
            return true;
        return false;
    }

    @Override
    public boolean retainAll(Collection<?> c)
    {
        int size = size();
        // Iterates over a snapshot because each remove shifts the elements still to be visited.
        for (Object obj: toArray())
        {
            if (!c.contains(obj))
                remove(obj);
        }

        if (size != size())
            return true;
        return false;
    }

    @Override
    public T get(int index)
    {
        return get_Item(index);
    }

    @Override
    public T set(int index, T element)
    {
        // Reading first both captures the previous value and rejects out-of-range indexes before
        // anything is written.
        T old = get_Item(index);
        set_Item(index, element);
        return old;
    }

    @Override
    public void add(int index, T element)
    {
        insertItem(index, element);
    }

    @Override
    public T remove(int index)
    {
        // Read before removeAt shifts the slot's contents.
        T old = get_Item(index);
        removeAt(index);
        return old;
    }

    @Override
    public int indexOf(Object o)
    {
        int index = 0;
        if (o == null)
        {
            for (int i = 0; i < count; i++)
            {
                if (items[i] == null)
                {
                    index = i;
                    return index;
                }
            }
            return -1;
        }
        else
        {
            for (int i = 0; i < count; i++)
            {
                // Uses the argument's equals, unlike contains, which calls each element's equals.
                // The results can differ for asymmetric equals.
                if (o.equals(items[i]))
                {
                    index = i;
                    return index;
                }
            }
        }
        index = -1;
        return index;
    }

    /**
     * Returns a ListIterator of this list
     */
    @Override
    public ListIterator<T> listIterator() {
        return new ListCursor<T>(this, 0);
    }

    /**
     * Returns a ListIterator of this list starting at location
     * @param location
     *  The start location of the cursor
     */
    @Override
    public ListIterator<T> listIterator(int location) {
        return new ListCursor<T>(this, location);
    }

    /**
     * Returns a list of objects contained in the bounds defined by start
     * and end
     * @param start
     *  First index to include from this list.
     * @param end
     *  Index after the last one to include from this list.
     * @return
     *
     *  Returns a list of objects contained in the bounds defined by start
     *  and end
     */
    @Override
    public java.util.List<T> subList(int start, int end) {

        // Returns a view backed by this list, so writes to it reach this list.
        return new java.util.AbstractList<T>() {
            public T get(int index) {
                return List.this.get(index);
            }

            public T set(int index, T element) {
                return List.this.set(index, element);
            }

            public void add(int index, T element) {
                List.this.add(index, element);
            }

            public T remove(int index) {
                return List.this.remove(index);
            }

            public int size() {
                return List.this.size();
            }
        }.subList(start, end);
    }

    /**
     * Converts java List interface to this List type.
     * @param java_List the java.util.List to be converted
     * @return the List adapting java_List instance, or {@code null} if java_List is {@code null}
     */
    public static <T> List<T> fromJava(java.util.List<T> java_List) {
        // A null argument gives null rather than an adapter.
        return java_List == null ? null : new JavaListAdapter<T>(java_List);
    }

    /**
     * Converts this List type into java.util.List interface.
     * @param list a List instance to be adapted as java.util.List.
     * @return the java.util.List adapting the List instance
     */
    public static <T> java.util.List<T> toJava(List<T> list) {
        // No wrapping is needed because List already implements java.util.List, so the same
        // instance is returned.
        return list;
    }

    /**
     * Shared by every list built with the no-argument constructor. With zero length it has no slot
     * that could be written.
     */
    static Object[] EMPTY_ITEMS = new Object[0];
    private final Object lockObject = new Object();

    /** 
     Provides a specialized enumerator that iterates through a 
     {@link List}.
    */
    public static class Enumerator<T> extends Struct implements IDisposable, IGenericEnumerator<T>
    {
        /**
         * A default-constructed enumerator still has a list, so hasNext returns false instead of
         * failing.
         */
        private List<T> list = new List<T>();
        private int index;
        private int version;
        private Object current;

        public Enumerator()
        {

        }

        Enumerator(List<T> list)
        {
            this();
            this.list = list;
            // Version snapshot. Any later mutation of the list makes hasNext throw.
            this.version = list.getVersion();
        }

        /** 
         Releases the resources used by this enumerator.
        */
        @Override
        public void dispose()
        {
        }

        private void checkVersion()
        {
            if (version != list.getVersion())
            {
                throw new InvalidOperationException("Collection was modified; enumeration operation may not execute.");
            }
        }

        /** 
         Advances the enumerator to the next element of 
         the {@link List}.
        */
        @Override
        public boolean hasNext()
        {
            // hasNext does the advancing: it caches the element and moves index forward, while next
            // only returns the cached value. Two hasNext calls in a row therefore skip an element.
            if (version != list.getVersion())
            {
                throw new InvalidOperationException("Collection was modified; enumeration operation may not execute.");
            }
            if (index < 0)
            {
                return false;
            }
            if (index < list.size())
            {
                current = list.get_Item(index++);
                return true;
            }
            // Parks index past the end so that next throws and later hasNext calls keep returning
            // false.
            index = (list.size() + 1);
            return false;
        }

        @Override
        public void reset()
        {
            checkVersion();
            index = 0;
        }

        @Override
        @SuppressWarnings("unchecked")
        public T next()
        {
            if (index < 0 || index >= list.size() + 1)
            {
                throw new InvalidOperationException("Enumeration has either not started or has already finished.");
            }
            return (T) current;
        }

        @Override
        public void remove()
        {
            throw new NotImplementedException();
        }

        public void CloneTo(Enumerator<T> dst)
        {
            dst.list = this.list;
            dst.index = this.index;
            dst.version = this.version;
            dst.current = this.current;
        }

        @Override
        public Enumerator<T> Clone()
        {
            Enumerator<T> clone = new Enumerator<T>();
            CloneTo(clone);
            return clone;
        }

        @Override
        public Object clone()
        {
            return Clone();
        }

        @Override
        public void CloneTo(Object extObject)
        {
            CloneTo((Enumerator)extObject);
        }

        private boolean equalsState(Enumerator that)
        {
            return ObjectHelper.equalsObjects(that.list, this.list) && that.index == this.index && that.version == this.version && ObjectHelper.equalsObjects(that.current, this.current);
        }

        @Override
        public boolean equals(Object obj)
        {
            assert obj != null;

            if (ObjectHelper.referenceEquals(null, obj))
            {
                return false;
            }
            if (ObjectHelper.referenceEquals(this, obj))
            {
                return  true;
            }
            if (!(obj instanceof Enumerator))
            {
                return  false;
            }
            return equalsState((Enumerator)obj);
        }

        public static boolean equals(Enumerator o1, Enumerator o2)
        {
            return o1.equals(o2);
        }

        @Override
        public int hashCode()
        {
            int hash = (this.list != null) ? this.list.hashCode() : 0;
            hash = hash * 31 + this.index;
            hash = hash * 31 + this.version;
            hash = hash * 31 + ((this.current != null) ? this.current.hashCode() : 0);
            return hash;
        }
    }
}
