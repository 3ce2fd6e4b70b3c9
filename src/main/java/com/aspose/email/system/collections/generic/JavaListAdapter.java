/*
 * Wraps a java.util.List so it can be used as this package's generic List type, sending every
 * element operation to the wrapped list and keeping a version counter. Queries either read the
 * wrapped list directly or work on a toArray snapshot passed to the ArrayUtil and Array helpers.
 * Before any element is touched, ranges are checked by checkRange, checkIndex or inline tests.
 * Most mutating methods increment version, which getVersion returns. The private scanners
 * indexOfMatch and lastIndexOfMatch serve the exists, find, findIndex and findLast families.
 */
package com.aspose.email.system.collections.generic;

import com.aspose.email.internal.contracts.ArrayUtil;
import com.aspose.email.internal.keyed.ReadOnlyList;
import com.aspose.email.system.Action;
import com.aspose.email.system.Array;
import com.aspose.email.system.Comparison;
import com.aspose.email.system.Converter;
import com.aspose.email.system.Predicate;
import com.aspose.email.system.exceptions.ArgumentException;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.ArgumentOutOfRangeException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.ListIterator;

class JavaListAdapter<T> extends List<T> {
    /**
     * Backing store for every element operation. With the list-taking constructor this is the
     * caller's list itself, so changes made through either side are visible to both.
     */
    private java.util.List<T> items;

    /**
     * Modification counter returned by getVersion. It is only ever incremented, never reset.
     */
    private int version;

    public JavaListAdapter() {
        items = new ArrayList<T>();
    }

    /**
     * Sizes the base List with super(size) and copies each element into it through super.addItem.
     * It then adopts arraList itself as items, without copying it.
     */
    public JavaListAdapter(java.util.List<T> arraList) {
        super(arraList.size());
        for (T item : arraList)
            super.addItem(item);

        this.items = arraList;
    }

    @Override
    protected int getVersion() {
        return this.version;
    }

    @Override
    public void addRange(IGenericEnumerable<T> collection) {
        if (collection == null) {
            throw new ArgumentNullException("collection");
        }

        // addEnumerable adds through addItem, which bumps version once per element, so adding n
        // elements raises version by n + 1.
        addEnumerable(collection);
        version++;
    }

    @Override
    public void addRange(T[] collection) {
        if (collection == null) {
            throw new ArgumentNullException("collection");
        }

        for (T item : collection) {
            addItem(item);
        }

        // As with the enumerable overload, version rises once per element plus this final
        // increment.
        version++;
    }

    @Override
    public ReadOnlyList asReadOnly() {
        return new ReadOnlyList(this);
    }

    @Override
    public int binarySearch(T item) {
        // Searches a toArray snapshot of the whole list. As with any binary search, the answer is
        // only meaningful when the list is ordered by the same rule.
        return ArrayUtil.binarySearch(items.toArray(), 0, items.size(), item);
    }

    @Override
    public int binarySearch(T item, Comparator<T> comparer) {
        return ArrayUtil.binarySearch(items.toArray(), 0, items.size(), item, comparer);
    }

    @Override
    public int binarySearch(int index, int count, T item, Comparator<T> comparer) {

        // The window is validated before the snapshot is taken, so a bad range fails before any
        // comparison runs.
        checkRange(index, count);

        return ArrayUtil.binarySearch(items.toArray(), index, count, item, comparer);
    }

    /**
     * Accepts any window [index, index + count) that lies inside the list, including count 0 at
     * index equal to size.
     */
    private void checkRange(int index, int count) {
        if (index < 0) {
            throw new ArgumentOutOfRangeException("Parameter name: index");
        }
        if (count < 0) {
            throw new ArgumentOutOfRangeException("Parameter name: count");
        }
        // The sum is taken in long so it cannot wrap. Index 2147483647 with count 1 would overflow
        // to a negative int and pass an int comparison, but as a long it is 2147483648 and is
        // rejected.
        if (((long) index) + ((long) count) > (long) items.size()) {
            throw new ArgumentException("index and count exceed length of list");
        }

    }

    @Override
    public <TOutput> List<TOutput> convertAll(
            Converter<T, TOutput> converter) {
        if (converter == null) {
            throw new ArgumentNullException("converter");
        }

        // Writes converted values straight into the new list's items array and then sets count to
        // the number converted, bypassing addItem.
        List<TOutput> arraySlimList = new  List<TOutput>(items.size());
        for (int i = 0; i < items.size(); i++)
            arraySlimList.items[i] = converter.invoke(get_Item(i));

        arraySlimList.count = items.size();

        return arraySlimList;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void copyTo(T[] array) {
        Array.copy(Array.boxing(items.toArray()), 0, Array.boxing(array), 0, items.size());
    }

    @SuppressWarnings("unchecked")
    @Override
    public void copyToTArray(T[] array, int arrayIndex) {
        Array.copy(Array.boxing(items.toArray()), 0, Array.boxing(array), arrayIndex, items.size());
    }

    @SuppressWarnings("unchecked")
    @Override
    public void copyTo(int index, T[] array, int arrayIndex, int count) {
        // Only the source window is checked here; bounds on the destination array are left to
        // Array.copy.
        checkRange(index, count);
        Array.copy(Array.boxing(items.toArray()), index, Array.boxing(array), arrayIndex, count);
    }

    @Override
    public boolean exists(Predicate<T> match) {
        checkPredicate(match);
        return indexOfMatch(0, items.size(), match) != -1;
    }

    /**
     * Scans [start, start + count) forward and returns the first matching index, or -1. It does no
     * bounds checks of its own, so callers validate the window first.
     */
    private int indexOfMatch(int start, int count, Predicate<T> match) {
        int end = start + count;

        for (int i = start; i < end; i++) {
            if (match.invoke(items.get(i))) {
                return i;
            }
        }

        return -1;
    }

    /**
     * Shared null check. The message always names match, which is the predicate parameter name of
     * every caller.
     */
    static void checkPredicate(Predicate predicate) {
        if (predicate == null) {
            throw new ArgumentNullException("match");
        }
    }

    @Override
    public T find(Predicate<T> match) {
        checkPredicate(match);
        int targetIndex;
        // Returns null when nothing matches, so a match on a stored null element looks the same as
        // no match; findIndex tells the two apart.
        if ((targetIndex = indexOfMatch(0, items.size(), match)) != -1) {
            return items.get(targetIndex);
        }

        return null;
    }

    @Override
    public List<T> findAll(Predicate<T> match) {
        checkPredicate(match);

        return filter(match);
    }

    /**
     * Builds a new List holding the matches in their original order, calling the predicate once
     * per element.
     */
    private List<T> filter(Predicate<T> match) {
        List<T> arraySlimList = new List<T>();
        for (int i = 0; i < size(); i++) {
            if (match.invoke(items.get(i))) {
                arraySlimList.addItem(items.get(i));
            }
        }

        return arraySlimList;
    }

    @Override
    public int findIndex(Predicate<T> match) {
        checkPredicate(match);
        return indexOfMatch(0, items.size(), match);
    }

    @Override
    public int findIndex(int startIndex, Predicate<T> match) {
        checkPredicate(match);
        // checkIndex allows startIndex equal to size. That gives a count of 0, so the result is -1
        // rather than an exception.
        checkIndex(startIndex);

        return indexOfMatch(startIndex, items.size() - startIndex, match);
    }

    /**
     * Accepts 0 through size inclusive, which are the valid insertion points rather than only the
     * positions of existing elements.
     */
    private void checkIndex(int startIndex) {
        if (startIndex < 0 || startIndex > items.size()) {
            throw new ArgumentOutOfRangeException("Parameter name: index");
        }
    }

    @Override
    public int findIndex(int startIndex, int count, Predicate<T> match) {
        checkPredicate(match);
        checkRange(startIndex, count);

        return indexOfMatch(startIndex, count, match);
    }

    @Override
    public T findLast(Predicate<T> match) {
        checkPredicate(match);

        int targetIndex;
        if ((targetIndex = lastIndexOfMatch(0, items.size(), match)) == -1) {
            return null;
        }

        return get_Item(targetIndex);
    }

    /**
     * Scans backward: end is decremented before each read, so start 2 with count 3 tests indexes
     * 4, 3 and 2 and returns the highest match, or -1.
     */
    private int lastIndexOfMatch(int start, int count, Predicate<T> match) {
        int end = start + count;

        while (end != start) {
            if (match.invoke(items.get(--end))) {
                return end;
            }
        }

        return -1;
    }

    @Override
    public int findLastIndex(Predicate<T> match) {
        checkPredicate(match);
        return lastIndexOfMatch(0, items.size(), match);
    }

    @Override
    public int findLastIndex(int startIndex, Predicate<T> match) {
        checkPredicate(match);
        checkIndex(startIndex);
        // Searches from startIndex down to 0, expressed as a window of startIndex + 1 elements
        // starting at 0.
        return lastIndexOfMatch(0, startIndex + 1, match);
    }

    @Override
    public int findLastIndex(int startIndex, int count,
                             Predicate<T> match) {
        checkPredicate(match);
        // Turns the backward window into a forward one. With startIndex 5 and count 3, start is 3
        // and indexes 5, 4 and 3 are tested. A count larger than startIndex + 1 makes start
        // negative, which checkRange rejects.
        int start = startIndex - count + 1;
        checkRange(start, count);

        return lastIndexOfMatch(start, count, match);
    }

    @Override
    public void forEach(Action<T> action) {
        if (action == null) {
            throw new ArgumentNullException("action");
        }

        for (int i = 0; i < items.size(); i++)
            action.invoke(items.get(i));
    }

    @Override
    public List.Enumerator iterator() {
        // The enumerator is given this adapter rather than the wrapped items list.
        return new  List.Enumerator(this);
    }

    @Override
    public List<T> getRange(int index, int count) {
        checkRange(index, count);

        @SuppressWarnings("unchecked")
        T[] arrayCopy = (T[]) new Object[count];
        Array.copy(Array.boxing(items.toArray()), index, Array.boxing(arrayCopy), 0, count);

        return new List<T>(arrayCopy, count);
    }

    @Override
    public int indexOfItem(T item) {
        return items.indexOf(item);
    }

    @Override
    public int indexOf(T item, int index) {
        checkIndex(index);
        // Searches [index, size) of a snapshot; an index equal to size gives an empty search.
        return Array.indexOf(items.toArray(), item, index, items.size() - index);
    }

    @Override
    public int indexOf(T item, int index, int count) {
        if (index < 0) {
            throw new ArgumentOutOfRangeException("Parameter name: index");
        }

        if (count < 0) {
            throw new ArgumentOutOfRangeException("Parameter name: count");
        }

        // Uses the same long-based bounds test as checkRange, but this overload reports the
        // overflow case as ArgumentOutOfRangeException instead of ArgumentException.
        if (((long) index) + ((long) count) > (long) items.size()) {
            throw new ArgumentOutOfRangeException("Parameter name: index and count exceed length of list");
        }

        return ArrayUtil.indexOf(items.toArray(), item, index, count);
    }

    @Override
    public int lastIndexOf(Object value) {
        // Returns early for an empty list, because the starting position size - 1 would be -1.
        if (items.size() == 0) {
            return -1;
        }

        return ArrayUtil.lastIndexOf(items.toArray(),
                value, items.size() - 1, items.size());
    }

    @Override
    public int lastIndexOf(T item, int index) {
        checkIndex(index);

        // Searches backward from index to 0, a span of index + 1 elements.
        return ArrayUtil.lastIndexOf(items.toArray(),
                item, index, index + 1);
    }

    @Override
    public int lastIndexOf(T item, int index, int count) {
        if (index < 0) {
            throw new ArgumentOutOfRangeException("index", (index),
                    "index is negative");
        }

        if (count < 0) {
            throw new ArgumentOutOfRangeException("count", (count),
                    "count is negative");
        }

        // The backward window runs from index down to index - count + 1, which must not be
        // negative. Index 2 with count 4 would reach -1 and is rejected.
        if (index - count + 1 < 0) {
            throw new ArgumentOutOfRangeException("cound", (count),
                    "count is too large");
        }

        return ArrayUtil.lastIndexOf(items.toArray(),
                item, index, count);
    }

    @Override
    public boolean removeItem(T item) {
        int oldIndex;
        // Only the first equal element found by indexOfItem is removed; removeAt then validates
        // the index and bumps version.
        if ((oldIndex = indexOfItem(item)) != -1) {
            removeAt(oldIndex);
        }

        return oldIndex != -1;
    }

    @SuppressWarnings("unchecked")
    @Override
    public T[] toArray(Object[] array) {
        // Follows the java.util.List toArray contract: the given array is filled if it is large
        // enough, otherwise a new array of the same runtime type is returned.
        return items.toArray((T[]) array);
    }

    @Override
    public void trimExcess() {
        // Because getCapacity reports the element count, passing size here gives setCapacity
        // nothing to append.
        setCapacity(items.size());
    }

    @Override
    public boolean trueForAll(Predicate<T> match) {
        checkPredicate(match);

        for (int i = 0; i < items.size(); i++) {
            if (match.invoke(items.get(i)) == false) {
                return false;
            }
        }

        return true;
    }

    @Override
    public int getCapacity() {
        // No spare capacity is tracked separately; capacity is always the element count.
        return items.size();
    }

    @Override
    public void setCapacity(int value) {
        // Compared as unsigned values
        if ((value & 0xffffffffL) < (items.size() & 0xffffffffL)) {
            throw new ArgumentOutOfRangeException();
        }

        // The number of nulls to append is computed once, before items grows.
        int missing = value - items.size();
        // Capacity is realised as real elements. Raising it from 3 to 10 appends seven nulls, so
        // size and getCapacity both become 10.
        for (int i = 0; i < missing; i++) {
            items.add(null);
        }
    }

    @Override
    public int size() {
        return items.size();
    }

    @Override
    public T get_Item(int key) {
        return items.get(key);
    }

    @Override
    public void copyTo(Array array, int index) {
        if (array == null) {
            throw new ArgumentNullException("array");
        }

        // Only zero-based, one-dimensional arrays are accepted; all elements are then copied
        // starting at index.
        if (array.getRank() > 1 || array.getLowerBound(0) != 0) {
            throw new ArgumentException(
                    "Array must be zero based and single dimentional" +
                            "\r\n" + "Parameter name: array");
        }

        Array.copy(Array.boxing(items.toArray()), 0, array, index, items.size());
    }

    @Override
    public boolean isReadOnly() {
        return false;
    }

    @Override
    public boolean isSynchronized() {
        return false;
    }

    @Override
    public Object getSyncRoot() {
        // The adapter itself is the lock object exposed to callers.
        return this;
    }

    @Override
    public boolean isFixedSize() {
        return false;
    }


    @Override
    public boolean isEmpty() {
        return size() == 0;
    }

    @Override
    public boolean contains(Object o) {
        // Null is matched by identity; otherwise equals is called on the given value, so stored
        // null elements are simply not equal.
        if (o == null) {
            for (int i = 0; i < items.size(); i++)
                if (get(i) == null)
                    return true;
        } else {
            for (int i = 0; i < items.size(); i++)
                if (o.equals(get(i)))
                    return true;
        }
        return false;
    }

    @Override
    public boolean containsItem(T o) {
        // Runs the same null-by-identity, otherwise-equals scan as contains, but reads items
        // directly instead of going through get.
        if (o == null) {
            for (int i = 0; i < items.size(); i++)
                if (items.get(i) == null)
                    return true;
        } else {
            for (int i = 0; i < items.size(); i++)
                if (o.equals(items.get(i)))
                    return true;
        }
        return false;
    }

    @Override
    public Object[] toArray() {
        return items.toArray();
    }

    @Override
    public boolean add(T t) {
        // The java.util.List overrides bump version before delegating, so the counter moves even
        // when the call changes nothing, for example when removing an absent element.
        version++;

        return items.add(t);
    }

    @Override
    public boolean remove(Object o) {
        version++;

        return items.remove(o);
    }

    @Override
    public boolean containsAll(Collection<?> collection) {
        // A read-only check, so version is left untouched.
        return items.containsAll(collection);
    }

    @Override
    public boolean addAll(Collection<? extends T> collection) {
        version++;

        return items.addAll(collection);
    }

    @Override
    public boolean addAll(int index, Collection<? extends T> collection) {
        version++;

        return items.addAll(index, collection);
    }

    @Override
    public boolean removeAll(Collection<?> collection) {
        version++;

        return items.removeAll(collection);
    }

    @Override
    public boolean retainAll(Collection<?> collection) {
        version++;

        return items.retainAll(collection);
    }

    @Override
    public T get(int index) {
        return items.get(index);
    }

    @Override
    public T set(int index, T element) {
        version++;

        return items.set(index, element);
    }

    @Override
    public void add(int index, T element) {
        version++;
        items.add(index, element);
    }

    @Override
    public T remove(int index) {
        version++;

        return items.remove(index);
    }

    @Override
    public int indexOf(Object o) {
        return items.indexOf(o);
    }


    @Override
    public ListIterator<T> listIterator() {
        // The iterators and subList views come straight from items. Edits made through them change
        // this list without incrementing version.
        return items.listIterator();
    }

    @Override
    public ListIterator<T> listIterator(int index) {
        return items.listIterator(index);
    }

    @Override
    public java.util.List<T> subList(int fromIndex, int toIndex) {
        return items.subList(fromIndex, toIndex);
    }

    @Override
    public void addItem(T item) {
        items.add(item);
        version++;
    }

    @Override
    public void clear() {
        items.clear();
        version++;
    }

    @Override
    public void insertItem(int index, T item) {
        // items.add rejects an index outside 0 to size with IndexOutOfBoundsException; there is no
        // separate check here.
        items.add(index, item);
        version++;
    }

    @Override
    public void insertRange(int index, IGenericEnumerable<T> collection) {
        if (collection == null) {
            throw new ArgumentNullException("collection");
        }
        if (index < 0 || index > items.size()) {
            throw new ArgumentOutOfRangeException("Parameter name: index");
        }

        // targetIndex advances after each insert, so the inserted elements keep their source
        // order.
        int targetIndex = index;
        // When a list is inserted into itself, elements are read from a snapshot taken by copyTo,
        // because iterating the live list would also see the elements being inserted. For [a, b]
        // at index 1 the result is [a, a, b, b].
        if (collection == this) {
            T[] elements = (T[]) new Object[size()];
            copyTo(elements);

            for (Object item : elements)
                items.add(targetIndex++, (T) item);
        } else {
            for (Object item : collection) {

                items.add(targetIndex++, (T) item);
            }
        }
        // The whole insertion counts as a single modification.
        version++;
    }

    @Override
    public int removeAll(Predicate<T> match) {
        checkPredicate(match);

        int freeIndex;
        // Finds the first element to remove; everything before it stays where it is.
        for (freeIndex = 0; freeIndex < items.size() && match.invoke(items.get(freeIndex)) == false; freeIndex++) {
        }

        // When nothing matches, returns 0 without bumping version.
        if (freeIndex == items.size()) {
            return 0;
        }

        version++;

        int current;
        // Compacts the surviving elements toward the front, with freeIndex as the next slot to
        // fill. For [1, 2, 3, 4, 5] with evens removed, freeIndex starts at 1, 3 moves to slot 1,
        // 5 moves to slot 2, and freeIndex ends at 3.
        for (current = freeIndex + 1; current < items.size(); current++) {
            if (match.invoke(items.get(current)) == false) {
                items.set(freeIndex++, items.get(current));
            }
        }

        // current now equals size, so current - freeIndex is the number removed. The leftover tail
        // is dropped from the end, where removal shifts nothing. In the example two elements go,
        // leaving [1, 3, 5].
        if (current - freeIndex > 0) {
            for (int i = 0; i < current - freeIndex; i++)
                this.items.remove(items.size() - 1);
        }

        return current - freeIndex;
    }

    @Override
    public void removeAt(int index) {
        // The index must name an existing element, so size itself is rejected, unlike in
        // checkIndex.
        if (index < 0 || index >= items.size()) {
            throw new ArgumentOutOfRangeException("Parameter name: index");
        }
        this.items.remove(index);
        version++;
    }

    @Override
    public void removeRange(int index, int count) {
        checkRange(index, count);
        // Removing at the same index count times works because each removal shifts the next
        // element into that slot. Version is bumped only when something was removed.
        if (count > 0) {
            for (int i = 0; i < count; i++)
                this.items.remove(index);
            version++;
        }
    }

    @Override
    public void reverse() {
        reverse(0, size());
    }

    @Override
    public void reverse(final int index, final int count) {
        checkRange(index, count);
        // Swaps from both ends inward. Index 1 with count 4 swaps positions 1 with 4 and 2 with 3.
        // A count of 0 or 1 swaps nothing but still bumps version.
        int end = index + count - 1;
        for (int i = index; i < end; i++, end--) {
            T item = items.get(i);
            this.items.set(i, this.items.get(end));
            this.items.set(end, item);
        }
        version++;
    }

    @Override
    public void sort() {
        // A null comparator makes Collections.sort use natural ordering, so the elements must be
        // mutually Comparable.
        Collections.sort(this.items, null);
        version++;
    }

    @Override
    public void sort(Comparator<? super T> comparer) {
        Collections.sort(this.items, comparer);
        version++;
    }

    @Override
    public void sort(Comparison<T> comparison) {
        if (comparison == null) {
            throw new ArgumentNullException("comparison");
        }

        // The Comparison is adapted to a Comparator so the standard sort can use it.
        Collections.sort(this.items, new ComparisonComparator<T>(this, comparison));
        version++;
    }

    @Override
    public void sort(int index, int count, Comparator<? super T> comparer) {
        checkRange(index, count);
        java.util.List<T> sublist;
        // Sorting the subList view orders only [index, index + count). The loop then writes the
        // sorted window back into items at the same positions.
        Collections.sort(sublist = this.items.subList(index, index + count), comparer);

        for (int i = 0; i < count; i++)
            this.items.set(index + i, sublist.get(i));

        version++;
    }

    @Override
    public void set_Item(int index, T value) {
        checkIndex(index);

        // checkIndex lets an index equal to size through. This extra test narrows the range to
        // existing elements, 0 to size - 1.
        if (((long) index) == ((long) items.size())) {
            throw new ArgumentOutOfRangeException("Parameter name: index");
        }

        this.items.set(index, value);
        version++;
    }

    @SuppressWarnings("unchecked")
    private void addEnumerable(IGenericEnumerable<T> collection) {

        // Walks the collection's own iterator, so elements are appended in its iteration order.
        Iterator<T> iterator = collection.iterator();
        while (iterator.hasNext()) {
            T item = iterator.next();
            addItem(item);
        }
    }
}
