/*
 * Static helpers for searching, reversing, clearing and range-checking Java arrays, plus rank and
 * bound queries. They report bad arguments with the library's Argument/Rank/NullReference
 * exception types instead of plain Java ones. The rank and bound helpers inspect array classes and
 * nested first elements by reflection, and both binarySearch overloads rely on them for validation
 * before calling the shared searchSorted loop.
 */
package com.aspose.email.internal.contracts;

import com.aspose.email.internal.collections.DefaultComparer;
import com.aspose.email.system.exceptions.ArgumentException;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.ArgumentOutOfRangeException;
import com.aspose.email.system.exceptions.InvalidOperationException;
import com.aspose.email.system.exceptions.NullReferenceException;
import com.aspose.email.system.exceptions.RankException;

import java.lang.reflect.Array;
import java.util.Arrays;
import java.util.Comparator;

@SuppressWarnings("unchecked")
public final class ArrayUtil {

    /**
     * Scans forward over [startIndex, startIndex + count). A startIndex equal to array.length is
     * allowed and gives an empty range, so the call returns -1.
     */
    public static int indexOf(Object[] array, final Object value, int startIndex, int count) {
        if (array == null)
            throw new ArgumentNullException("array");

        if ((startIndex < 0) || (startIndex > array.length))
            throw new ArgumentOutOfRangeException("startIndex");

        int endIndex = startIndex + count;
        if ((count < 0) || (endIndex > array.length))
            throw new ArgumentOutOfRangeException("count");

        // Nulls and non-nulls are searched separately
        if (value == null) {
            // A null value matches only null slots. Otherwise value.equals decides, so null
            // elements are compared without dereferencing them.
            for (int i = startIndex; i < endIndex; i += 1) {
                if (array[i] == null)
                    return i;
            }
        } else {
            for (int i = startIndex; i < endIndex; i += 1) {
                if (value.equals(array[i]))
                    return i;
            }
        }
        return -1;
    }

    /**
     * Scans backward over count elements ending at startIndex; for example startIndex 5 and count
     * 3 checks indexes 5, 4 and 3. An empty array returns -1 before startIndex is validated, so
     * any startIndex is accepted there.
     */
    public static int lastIndexOf(Object[] array, final Object value, int startIndex, int count) {
        if (array == null)
            throw new ArgumentNullException("array");

        if (array.length == 0)
            return -1;

        if ((startIndex < 0) || (startIndex >= array.length))
            throw new ArgumentOutOfRangeException("startIndex");

        if ((count < 0) || (count > (startIndex + 1)))
            throw new ArgumentOutOfRangeException("count");

        int endIndex = startIndex - count + 1;
        for (int i = startIndex; i >= endIndex; --i) {
            if (ObjectHelper.equalsObjects(value, array[i]))
                return i;
        }
        return -1;
    }

    /**
     * Reading array.length here means a null array fails with a NullPointerException before the
     * overload's own null check runs.
     */
    public static void reverse(Object[] array) {
        reverse(array, 0, array.length);
    }

    public static void reverse(Object[] array, int index, int length) {
        if (array == null)
            throw new ArgumentNullException("array");

        if ((index < 0) || (length < 0))
            throw new ArgumentOutOfRangeException((index < 0)
                    ? "index"
                    : "length");

        if ((array.length - index) < length)
            throw new ArgumentOutOfRangeException("length");

        // Two indexes walk toward each other and swap until they meet; index 2 and length 4 swaps
        // slots 2↔5 and 3↔4, and a middle element of an odd range stays put.
        for (int i = index, j = (index + length) - 1; i < j; i++, j--) {
            Object temp = array[i];
            array[i] = array[j];
            array[j] = temp;
        }
    }

    public static void reverse(byte[] array) {
        reverse(array, 0, array.length);
    }

    /**
     * Byte version of the Object[] reverse with the same checks and swap loop.
     */
    public static void reverse(byte[] array, int index, int length) {
        if (array == null)
            throw new ArgumentNullException("array");

        if ((index < 0) || (length < 0))
            throw new ArgumentOutOfRangeException((index < 0)
                    ? "index"
                    : "length");

        if ((array.length - index) < length)
            throw new ArgumentOutOfRangeException("length");

        for (int i = index, j = (index + length) - 1; i < j; i++, j--) {
            byte temp = array[i];
            array[i] = array[j];
            array[j] = temp;
        }
    }


    /**
     * There is no validation of its own, so bad ranges surface as the exceptions thrown by
     * Arrays.fill instead of the library's argument exceptions. The same holds for the char, long
     * and Object overloads below.
     */
    public static void clear(byte[] array, int index, int length) {
        Arrays.fill(array, index, index + length, (byte) 0);

    }

    public static void clear(char[] array, int index, int length) {
        Arrays.fill(array, index, index + length, (char) 0);

    }

    public static void clear(long[] array, int index, int length) {
        Arrays.fill(array, index, index + length, 0L);

    }

    public static void clear(Object[] array, int index, int length) {
        Arrays.fill(array, index, index + length, null);

    }

    /**
     * The bound is written as offset > bytes.length - length so that offset + length is never
     * computed and cannot overflow. A range ending exactly at the array's end passes.
     */
    public static void checkRange(byte[] bytes, int offset, int length) {
        if (bytes == null)
            throw new ArgumentNullException("bytes");

        if (length < 0)
            throw new ArgumentOutOfRangeException("length");

        if (offset < 0)
            throw new ArgumentOutOfRangeException("offset");

        if (offset > bytes.length - length)
            throw new ArgumentOutOfRangeException("offset + length");

    }

    /**
     * Counts how many array levels the runtime class has: an int[][] gives 2 and a non-array
     * object gives 0. A null argument throws a NullPointerException.
     */
    public static int getRank(Object array) {
        int rank = 0;
        Class<?> cl = array.getClass();
        while (cl.isArray()) {
            rank++;
            cl = cl.getComponentType();
        }

        return rank;
    }

    /**
     * Java arrays always start at index 0, so after the dimension check the result is 0 for every
     * valid rank.
     */
    public static int getLowerBound(Object array, int rank) {
        if (array == null)
            throw new NullReferenceException();

        if (rank < 0 || getRank(array) - 1 < rank)
            throw new ArgumentException("invalid dimension");

        return 0;
    }

    /**
     * Reaches dimension rank by taking element 0 at each level, so for jagged arrays the answer
     * reflects the first sub-array only. A null first sub-array along the way yields -1, which
     * makes getLength report 0.
     */
    public static int getUpperBound(Object array, int rank) {

        if (array == null)
            throw new NullReferenceException("array is null");

        if (rank < 0 || getRank(array) - 1 < rank)
            throw new ArgumentException("invalid dimension");

        Object dim = array;
        for (int i = 0; i < rank; i++) {
            dim = Array.get(dim, 0);
            if (dim == null)
                return -1;
        }

        return Array.getLength(dim) - 1;
    }

    public static int getLength(Object array, int rank) {
        if (array == null)
            throw new NullReferenceException("array is null");
        return getUpperBound(array, rank) + 1;
    }

    public static int binarySearch(Object[] array, int index, int length, Object value) {
        if (array == null)
            throw new ArgumentNullException("array");

        if (getRank(array) > 1)
            throw new RankException("Only single dimension arrays are supported.");

        if (index < getLowerBound(array, 0))
            throw new ArgumentOutOfRangeException("index",
                    "index is less than the lower bound of array.");

        if (length < 0)
            throw new ArgumentOutOfRangeException("length", "Value has to be >= 0.");

        // The range must fit inside the array: with 10 elements, index 8 and length 3 give 8 > 0 +
        // 10 - 3 = 7, so it throws.
        if (index > getLowerBound(array, 0) + getLength(array, 0) - length)
            throw new ArgumentException(
                    "index and length do not specify a valid range in array.");

        // An empty array returns -1, which is also ~0, the insertion point 0 in the encoding
        // searchSorted uses.
        if (array.length == 0)
            return -1;

        // Without a comparer the value itself must be Comparable. A null value passes this check
        // and is left to the default comparer.
        if (value != null && !(value instanceof Comparable))
            throw new ArgumentException("value does not support IComparable");

        return searchSorted(array, index, length, value, null);
    }

    public static int binarySearch(Object[] array, int index, int length, Object value,
                                   Comparator comparer) {
        if (array == null)
            throw new ArgumentNullException("array");

        if (getRank(array) > 1)
            throw new RankException("Only single dimension arrays are supported.");

        if (index < getLowerBound(array, 0))
            throw new ArgumentOutOfRangeException("index",
                    "index is less than the lower bound of array.");

        if (length < 0)
            throw new ArgumentOutOfRangeException("length", "Value has to be >= 0.");

        if (index > getLowerBound(array, 0) + getLength(array, 0) - length)
            throw new ArgumentException(
                    "index and length do not specify a valid range in array.");

        if (array.length == 0)
            return -1;

        // A supplied comparer lifts the Comparable requirement on value.
        if (comparer == null && value != null && !(value instanceof Comparable))
            throw new ArgumentException("comparer is null and value does not support IComparable.");

        return searchSorted(array, index, length, value, comparer);
    }

    /**
     * This is a classic binary search over [index, index + length) in a range sorted by comparer,
     * or by DefaultComparer when it is null. It returns the matching index, or ~lo where lo is the
     * absolute insertion point. Searching 4 in [1, 3, 5] moves lo to 2 (3 < 4) and hi to 1 (5 >
     * 4), and returns ~2 = -3.
     */
    static int searchSorted(Object[] array, int index, int length, Object value, Comparator comparer) {
        if (comparer == null)
            comparer = DefaultComparer.INSTANCE;

        int lo = index;
        int hi = index + length - 1;
        while (lo <= hi) {
            // Computing the midpoint as lo + half the distance avoids the int overflow that (lo +
            // hi) could cause on very large ranges.
            int i = lo + ((hi - lo) >> 1);

            Object midArrayValue = array[i];

            int testResult;

            try {
                // Any exception from the comparer, such as a ClassCastException from mixed types,
                // is wrapped as InvalidOperationException with the cause kept.
                testResult = comparer.compare(midArrayValue, value);
            } catch (Exception e) {
                throw new InvalidOperationException("value is not of the same type", e);
            }

            if (testResult == 0)
                return i;

            // A positive result means the middle element is greater than value, so the search
            // continues in the lower half.
            if (testResult > 0) {
                hi = i - 1;
            } else {
                lo = i + 1;
            }
        }

        // If none found, then bitwise complement the insertion point.
        return ~lo;
    }
}
