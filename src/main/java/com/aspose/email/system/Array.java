/*
 * Wraps any Java array, of objects or of primitives and of any nesting depth, in a fixed-size but
 * writable IList, and offers static copy, clear, search, reverse and sort helpers over such
 * wrappers. Every element access goes through java.lang.reflect.Array, so one code path serves
 * int[], Object[] and nested arrays, with primitive values boxed on read. Writes into primitive
 * arrays pass through storeElement, which converts boxed numbers and characters to the slot type.
 * Elements whose class extends ValueType get fresh default instances from createInstance, clear
 * and initialize, and are copied by value in copyInternal. The searching and sorting helpers share
 * equalElements and compare, which match boxed numbers of different classes by value. The wrapper
 * holds the caller's array by reference, so writes through either one show in the other.
 */
package com.aspose.email.system;

import com.aspose.email.internal.contracts.SystemType;
import com.aspose.email.system.collections.ICollection;
import com.aspose.email.system.collections.IEnumerator;
import com.aspose.email.system.collections.IList;
import com.aspose.email.system.collections.generic.List;
import com.aspose.email.system.exceptions.ArgumentException;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.ArgumentOutOfRangeException;
import com.aspose.email.system.exceptions.IndexOutOfRangeException;
import com.aspose.email.system.exceptions.InvalidOperationException;
import com.aspose.email.system.exceptions.NotSupportedException;
import com.aspose.email.system.exceptions.RankException;

import java.util.Comparator;
import java.util.NoSuchElementException;

/**
 * A .NET-style view of a Java array (of objects or of primitives): boxing wraps an array,
 * unboxing gives it back, and the static helpers copy, clear, search, reverse and sort arrays as
 * System.Array does. Elements of value types (ValueType) are copied by value where .NET would.
 */
public class Array implements IList, Cloneable {
    /**
     * The wrapped Java array, held by reference and never null, because boxing returns null
     * instead of wrapping null, and createInstance and deepClone always build a real array.
     */
    private final Object array;

    /**
     * Private, so wrappers come only from boxing, which rejects non-arrays, or from createInstance
     * and deepClone, which create arrays themselves.
     */
    private Array(Object array) {
        this.array = array;
    }

    /**
     * Creates one element for copyInternal when the destination slot of a value-type array is
     * still empty.
     */
    public abstract static class ElementInitializer {
        /**
         * copyInternal calls this once for each value-type element it copies, and CloneTo then
         * fills the result, so it must return a fresh object of a class CloneTo accepts.
         */
        public abstract Object createInstance();
    }

    /**
     * Wraps a Java array; null gives null.
     */
    public static Array boxing(Object array) {
        if (array == null) {
            return null;
        }
        // An existing wrapper is returned as it is, so boxing twice yields the same wrapper and
        // never wraps an Array inside another Array.
        if (array instanceof Array) {
            return (Array) array;
        }
        // Rejecting non-arrays here keeps the array field an array, which every reflective call in
        // this class depends on.
        if (!array.getClass().isArray()) {
            throw new ArgumentException("Object is not an array.");
        }
        return new Array(array);
    }

    /**
     * Returns the Java array held by the wrapper; null gives null.
     */
    public static Object unboxing(Array array) {
        return array == null ? null : array.array;
    }

    /**
     * Creates an array of the given element type and length. Arrays of value types are filled
     * with default instances, as .NET arrays of structures hold values.
     */
    public static Array createInstance(SystemType elementType, int length) {
        if (elementType == null) {
            throw new ArgumentNullException("elementType");
        }
        // The SystemType is reduced to its Java class, and the Class overload does all the work,
        // including the length check.
        return createInstance(elementType.getUnderlyingClass(), length);
    }

    public static Array createInstance(Class elementType, int length) {
        if (elementType == null) {
            throw new ArgumentNullException("elementType");
        }
        if (length < 0) {
            throw new ArgumentOutOfRangeException("length", "Non-negative number required.");
        }
        // Reflection fills reference slots with null and primitive slots with zero; the loop below
        // replaces the nulls only for value types.
        Object result = java.lang.reflect.Array.newInstance(elementType, length);
        // isAbstract is also true for interfaces, so abstract value types and interfaces keep null
        // slots because they cannot be instantiated.
        if (ValueType.class.isAssignableFrom(elementType) && !java.lang.reflect.Modifier.isAbstract(elementType.getModifiers())) {
            try {
                // setAccessible allows a private no-argument constructor. Each slot gets its own
                // instance, so a length of 3 gives three distinct objects and no two slots share
                // one mutable value. If construction fails partway, the slots filled before the
                // failure keep their instances and the rest stay null.
                java.lang.reflect.Constructor ctor = elementType.getDeclaredConstructor();
                ctor.setAccessible(true);
                for (int i = 0; i < length; i++) {
                    java.lang.reflect.Array.set(result, i, ctor.newInstance());
                }
            } catch (ReflectiveOperationException e) {
                // a value type without a no-argument constructor keeps null slots
            } catch (RuntimeException e) {
                // an inaccessible constructor keeps null slots
            }
        }
        return new Array(result);
    }

    /**
     * Makes a List holding the array's elements (boxed where the array is of primitives).
     */
    public static <T> List<T> toGenericList(T[] array) {
        if (array == null) {
            throw new ArgumentNullException("array");
        }
        List<T> list = new List<T>(array.length);
        // Items are added in array order, nulls included.
        for (T item : array) {
            list.addItem(item);
        }
        return list;
    }

    public static List toGenericList(Array array) {
        if (array == null) {
            throw new ArgumentNullException("array");
        }
        int n = array.getLength();
        List list = new List(n);
        for (int i = 0; i < n; i++) {
            // getValue boxes primitive elements, so an int[] of 1 and 2 yields a list holding
            // Integer 1 and Integer 2.
            list.addItem(array.getValue(i));
        }
        return list;
    }

    // ---- instance members ----

    public int getLength() {
        // Counts the outer dimension only, so a new int[2][5] reports 2.
        return java.lang.reflect.Array.getLength(array);
    }

    public long getLongLength() {
        // Always equal to getLength, because Java arrays are indexed by int.
        return getLength();
    }

    /**
     * The rank is counted along the chain of component types: int[][] has component int[], which
     * is itself an array, so the rank is 2. Nested arrays stand in for .NET multidimensional
     * arrays.
     */
    public int getRank() {
        int rank = 1;
        Class c = array.getClass().getComponentType();
        while (c.isArray()) {
            rank++;
            c = c.getComponentType();
        }
        return rank;
    }

    public int getLowerBound(int dimension) {
        if (dimension < 0 || dimension >= getRank()) {
            throw new IndexOutOfRangeException("Index was outside the bounds of the array.");
        }
        // Java arrays always start at 0, so only the dimension number is checked.
        return 0;
    }

    public int getUpperBound(int dimension) {
        // An empty dimension yields -1.
        return getLength(dimension) - 1;
    }

    public int getLength(int dimension) {
        if (dimension < 0 || dimension >= getRank()) {
            throw new IndexOutOfRangeException("Index was outside the bounds of the array.");
        }
        // Inner lengths are read from element 0 at each level, so a jagged array reports the
        // length of its first row. For a new int[2][3], dimension 1 steps into the int[3] at index
        // 0 and returns 3. A level with no elements stops the walk and gives 0.
        Object dim = array;
        for (int i = 0; i < dimension; i++) {
            if (java.lang.reflect.Array.getLength(dim) == 0) {
                return 0;
            }
            dim = java.lang.reflect.Array.get(dim, 0);
        }
        return java.lang.reflect.Array.getLength(dim);
    }

    public Class getElementType() {
        // For nested arrays this is the inner array type, for example int[] for an int[][], not
        // the innermost type.
        return array.getClass().getComponentType();
    }

    public Object getValue(int index) {
        // Checking the bounds here gives the .NET-style IndexOutOfRangeException instead of the
        // exception that reflection would throw.
        if (index < 0 || index >= getLength()) {
            throw new IndexOutOfRangeException("Index was outside the bounds of the array.");
        }
        return java.lang.reflect.Array.get(array, index);
    }

    public void setValue(Object value, int index) {
        if (index < 0 || index >= getLength()) {
            throw new IndexOutOfRangeException("Index was outside the bounds of the array.");
        }
        // storeElement converts the boxed value when the array holds primitives.
        storeElement(array, index, value);
    }

    public Object get(int index) {
        return getValue(index);
    }

    /**
     * Note the argument order: set takes the index first, while setValue takes the value first.
     */
    public void set(int index, Object value) {
        setValue(value, index);
    }

    /**
     * Makes a copy of the array: a new array of the same type and length whose elements are the
     * same references (a shallow copy, as .NET Clone).
     */
    public Object deepClone() {
        int n = getLength();
        // The copy has the same component type, so a String[] is copied into a String[].
        Object copy = java.lang.reflect.Array.newInstance(array.getClass().getComponentType(), n);
        // arraycopy copies references, so mutable elements, value types included, are shared
        // between the original and the copy; primitive elements are copied as values.
        System.arraycopy(array, 0, copy, 0, n);
        return new Array(copy);
    }

    @Override
    public Object clone() {
        // Returns a new Array wrapper, not a raw Java array.
        return deepClone();
    }

    public void initialize() {
        Class type = getElementType();
        // Primitive arrays already hold their default values and are left unchanged; arrays of
        // reference types that are not value types are also left unchanged.
        if (type.isPrimitive()) {
            return;
        }
        if (ValueType.class.isAssignableFrom(type)) {
            // Copying from a fresh array gives every element a new default instance. When the type
            // cannot be built (abstract, or with no usable no-argument constructor), the fresh
            // array holds nulls and those nulls replace the elements.
            Array fresh = createInstance(type, getLength());
            System.arraycopy(fresh.array, 0, array, 0, getLength());
        }
    }

    // ICollection / IList

    public int size() {
        return getLength();
    }

    public boolean isSynchronized() {
        return false;
    }

    public Object getSyncRoot() {
        // The wrapper itself serves as the lock object.
        return this;
    }

    public boolean isFixedSize() {
        // The size is fixed but elements can be written: setting an element works, while adding,
        // inserting and removing throw NotSupportedException.
        return true;
    }

    public boolean isReadOnly() {
        return false;
    }

    public Object get_Item(int index) {
        return getValue(index);
    }

    public void set_Item(int index, Object value) {
        setValue(value, index);
    }

    public int addItem(Object value) {
        throw new NotSupportedException("Collection was of a fixed size.");
    }

    public void clear() {
        // Delegates to the static clear over the whole range, so primitives become zero or false
        // and value types get fresh defaults.
        clear(this, 0, getLength());
    }

    public boolean contains(Object value) {
        // The search uses equalElements, so Long 1 is found in an array holding Integer 1.
        return indexOf(this, value) >= 0;
    }

    public int indexOf(Object value) {
        return indexOf(this, value);
    }

    public void insertItem(int index, Object value) {
        throw new NotSupportedException("Collection was of a fixed size.");
    }

    public void removeItem(Object value) {
        throw new NotSupportedException("Collection was of a fixed size.");
    }

    public void removeAt(int index) {
        throw new NotSupportedException("Collection was of a fixed size.");
    }

    public void copyTo(Array destination, int index) {
        // Only the destination rank is checked here. A null destination passes through to copy,
        // which throws ArgumentNullException for it, and a source of a different rank is rejected
        // there.
        if (destination != null && destination.getRank() != 1) {
            throw new RankException("Only single dimension arrays are supported here.");
        }
        copy(this, 0, destination, index, getLength());
    }

    public void copyTo(Object destination, int index) {
        // boxing passes null through and throws ArgumentException for a non-array.
        copyTo(boxing(destination), index);
    }

    public IEnumerator iterator() {
        // Each call returns a new enumerator positioned before the first element.
        return new ArrayEnumerator(this);
    }

    @Override
    public boolean equals(Object obj) {
        // Equality is identity of the wrapped array: two wrappers of one array are equal, but two
        // arrays with equal contents are not. hashCode follows the same rule so the two stay
        // consistent.
        return obj instanceof Array && ((Array) obj).array == array;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(array);
    }

    /**
     * Walks the elements in order.
     */
    private static final class ArrayEnumerator implements IEnumerator, Cloneable {
        private final Array owner;
        /**
         * -1 means before the first element; next advances the position and then reads it.
         */
        private int index = -1;

        ArrayEnumerator(Array owner) {
            this.owner = owner;
        }

        public boolean hasNext() {
            // The length is read from the owner on each call rather than cached.
            return index + 1 < owner.getLength();
        }

        public Object next() {
            if (!hasNext()) {
                throw new NoSuchElementException();
            }
            index++;
            return owner.getValue(index);
        }

        public void reset() {
            // Resets the position to before the first element, so the next call to next returns
            // element 0 again.
            index = -1;
        }

        public void remove() {
            throw new NotSupportedException("Collection was of a fixed size.");
        }
    }

    // ---- static helpers ----

    private static void storeElement(Object target, int index, Object value) {
        Class type = target.getClass().getComponentType();
        // For primitive arrays the boxed value is converted to the slot type with the Number
        // narrowing methods. For example, Long 300 stored in a byte[] becomes 44, and Integer 65
        // stored in a char[] becomes 'A'. Character is also accepted for short, int, long and char
        // slots.
        if (type.isPrimitive()) {
            // A primitive slot cannot hold null, so null is rejected before any cast.
            if (value == null) {
                throw new InvalidOperationException("Null cannot be stored in an array of a value type.");
            }
            if (type == byte.class) {
                java.lang.reflect.Array.setByte(target, index, ((Number) value).byteValue());
            } else if (type == short.class) {
                java.lang.reflect.Array.setShort(target, index, value instanceof Character ? (short) ((Character) value).charValue() : ((Number) value).shortValue());
            } else if (type == int.class) {
                java.lang.reflect.Array.setInt(target, index, value instanceof Character ? (int) ((Character) value).charValue() : ((Number) value).intValue());
            } else if (type == long.class) {
                java.lang.reflect.Array.setLong(target, index, value instanceof Character ? (long) ((Character) value).charValue() : ((Number) value).longValue());
            } else if (type == float.class) {
                java.lang.reflect.Array.setFloat(target, index, ((Number) value).floatValue());
            } else if (type == double.class) {
                java.lang.reflect.Array.setDouble(target, index, ((Number) value).doubleValue());
            } else if (type == char.class) {
                java.lang.reflect.Array.setChar(target, index, value instanceof Character ? (Character) value : (char) ((Number) value).intValue());
            } else {
                // This branch covers boolean arrays, where reflection requires a Boolean value.
                java.lang.reflect.Array.set(target, index, value);
            }
        } else {
            // Reference arrays take the value as it is; reflection throws IllegalArgumentException
            // when the value's type does not fit the array.
            java.lang.reflect.Array.set(target, index, value);
        }
    }

    /**
     * The order of the checks decides which exception is thrown: nulls first, then rank, then
     * negative length, then negative indices, then ranges that run past either end. For example, a
     * source of length 5 with sourceIndex 3 and length 3 needs 6 elements and throws
     * ArgumentException.
     */
    private static void checkCopyArgs(Array sourceArray, int sourceIndex, Array destinationArray, int destinationIndex, int length) {
        if (sourceArray == null) {
            throw new ArgumentNullException("sourceArray");
        }
        if (destinationArray == null) {
            throw new ArgumentNullException("destinationArray");
        }
        if (sourceArray.getRank() != destinationArray.getRank()) {
            throw new RankException("Source and destination arrays must have the same number of dimensions.");
        }
        if (length < 0) {
            throw new ArgumentOutOfRangeException("length", "Non-negative number required.");
        }
        if (sourceIndex < 0) {
            throw new ArgumentOutOfRangeException("sourceIndex", "Number was less than the array's lower bound in the first dimension.");
        }
        if (destinationIndex < 0) {
            throw new ArgumentOutOfRangeException("destinationIndex", "Number was less than the array's lower bound in the first dimension.");
        }
        if (sourceIndex + length > sourceArray.getLength()) {
            throw new ArgumentException("Source array was not long enough. Check srcIndex and length, and the array's lower bounds.");
        }
        if (destinationIndex + length > destinationArray.getLength()) {
            throw new ArgumentException("Destination array was not long enough. Check destIndex and length, and the array's lower bounds.");
        }
    }

    /**
     * Copies length elements from the source array at sourceIndex to the destination array at
     * destinationIndex; overlapping ranges of one array are copied as if through a temporary.
     * Arrays of different element types are copied element by element with widening.
     */
    public static void copy(Array sourceArray, int sourceIndex, Array destinationArray, int destinationIndex, int length) {
        checkCopyArgs(sourceArray, sourceIndex, destinationArray, destinationIndex, length);
        Object src = sourceArray.array;
        Object dst = destinationArray.array;
        Class srcType = src.getClass().getComponentType();
        Class dstType = dst.getClass().getComponentType();
        // Fast path for the same component type, or for two reference types where the destination
        // accepts the source type, such as String[] into Object[]. System.arraycopy copies
        // overlapping ranges of one array as if through a temporary.
        if (srcType == dstType || (!srcType.isPrimitive() && !dstType.isPrimitive() && dstType.isAssignableFrom(srcType))) {
            System.arraycopy(src, sourceIndex, dst, destinationIndex, length);
            return;
        }
        // All source values are read before any is written. This path handles differing types,
        // such as int[] into long[], int[] into Object[] (which stores boxed Integers), and
        // Object[] holding numbers into a primitive array.
        Object[] temp = new Object[length];
        for (int i = 0; i < length; i++) {
            temp[i] = java.lang.reflect.Array.get(src, sourceIndex + i);
        }
        for (int i = 0; i < length; i++) {
            Object value = temp[i];
            // For a reference destination, each non-null value must be an instance of the
            // destination type: an Object[] holding a String copied into an Integer[] throws
            // InvalidCastException, and the elements stored before the failing one stay written.
            // For a primitive destination, storeElement casts each value, so an int of 300 copied
            // into a byte[] is stored as 44.
            if (value != null && !dstType.isPrimitive() && !dstType.isInstance(value)) {
                throw new com.aspose.email.system.exceptions.InvalidCastException("At least one element in the source array could not be cast down to the destination array type.");
            }
            storeElement(dst, destinationIndex + i, value);
        }
    }

    public static void copy(Array sourceArray, Array destinationArray, int length) {
        copy(sourceArray, 0, destinationArray, 0, length);
    }

    public static void copy(Array sourceArray, int sourceIndex, Array destinationArray, int destinationIndex, long length) {
        copy(sourceArray, sourceIndex, destinationArray, destinationIndex, (int) length);
    }

    public static void copy(Array sourceArray, long sourceIndex, Array destinationArray, long destinationIndex, long length) {
        // Each long is checked against the int range before it is cast; negative values that fit
        // the int range continue on and are rejected by checkCopyArgs.
        if (sourceIndex > Integer.MAX_VALUE || sourceIndex < Integer.MIN_VALUE) {
            throw new ArgumentOutOfRangeException("sourceIndex", "Arrays larger than 2GB are not supported.");
        }
        if (destinationIndex > Integer.MAX_VALUE || destinationIndex < Integer.MIN_VALUE) {
            throw new ArgumentOutOfRangeException("destinationIndex", "Arrays larger than 2GB are not supported.");
        }
        if (length > Integer.MAX_VALUE || length < Integer.MIN_VALUE) {
            throw new ArgumentOutOfRangeException("length", "Arrays larger than 2GB are not supported.");
        }
        copy(sourceArray, (int) sourceIndex, destinationArray, (int) destinationIndex, (int) length);
    }

    public static void copy(Array sourceArray, Array destinationArray, long length) {
        copy(sourceArray, 0, destinationArray, 0, (int) length);
    }

    /**
     * Copies value-type elements by value: each destination element receives a copy of the source
     * element through CloneTo, and an empty destination slot is first filled by the initializer.
     * Other elements are copied as references.
     */
    public static void copyInternal(Array sourceArray, int sourceIndex, Array destinationArray, int destinationIndex, int length, ElementInitializer initializer) {
        checkCopyArgs(sourceArray, sourceIndex, destinationArray, destinationIndex, length);
        Object src = sourceArray.array;
        Object dst = destinationArray.array;
        // Primitive arrays hold no value types, so copying them by value is the same as the plain
        // copy.
        if (src.getClass().getComponentType().isPrimitive()) {
            copy(sourceArray, sourceIndex, destinationArray, destinationIndex, length);
            return;
        }
        Object[] values = new Object[length];
        // The first pass reads every source element before any write, so overlapping ranges of one
        // array still copy the original values. Each value-type element gets a new instance (from
        // the initializer when one is given, otherwise from Clone), which CloneTo then fills from
        // the source; other elements and nulls keep their references.
        for (int i = 0; i < length; i++) {
            Object v = java.lang.reflect.Array.get(src, sourceIndex + i);
            if (v instanceof ValueType) {
                Object copy = initializer != null ? initializer.createInstance() : ((ValueType) v).Clone();
                ((ValueType) v).CloneTo(copy);
                v = copy;
            }
            values[i] = v;
        }
        for (int i = 0; i < length; i++) {
            Object v = values[i];
            Object existing = java.lang.reflect.Array.get(dst, destinationIndex + i);
            // When the destination slot already holds a different object of the same class, the
            // copy is written into that object, so anything else that refers to it sees the new
            // contents. In every other case the slot is replaced by the copy.
            if (v instanceof ValueType && existing instanceof ValueType && existing != v && existing.getClass() == v.getClass()) {
                ((ValueType) v).CloneTo(existing);
            } else {
                java.lang.reflect.Array.set(dst, destinationIndex + i, v);
            }
        }
    }

    /**
     * Sets a range of elements to zero, false or null (value-type elements get fresh defaults).
     */
    public static void clear(Array array, int index, int length) {
        if (array == null) {
            throw new ArgumentNullException("array");
        }
        // index + length must not pass the end: for an array of length 4, index 2 with length 3
        // reaches 5 and throws.
        if (index < 0 || length < 0 || index + length > array.getLength()) {
            throw new IndexOutOfRangeException("Index was outside the bounds of the array.");
        }
        Object a = array.array;
        Class type = a.getClass().getComponentType();
        if (type.isPrimitive()) {
            for (int i = index; i < index + length; i++) {
                // boolean and char slots are set directly because storeElement cannot store a Byte
                // in them. Every other numeric slot receives Byte 0, which storeElement converts
                // to 0, 0L, 0.0f or 0.0 to fit the slot type.
                if (type == boolean.class) {
                    java.lang.reflect.Array.setBoolean(a, i, false);
                } else if (type == char.class) {
                    java.lang.reflect.Array.setChar(a, i, (char) 0);
                } else {
                    storeElement(a, i, Byte.valueOf((byte) 0));
                }
            }
            return;
        }
        // Concrete value types get fresh default instances, one per slot; a type that cannot be
        // built leaves null slots, as in createInstance.
        boolean valueType = ValueType.class.isAssignableFrom(type) && !java.lang.reflect.Modifier.isAbstract(type.getModifiers());
        if (valueType) {
            Array fresh = createInstance(type, length);
            System.arraycopy(fresh.array, 0, a, index, length);
            return;
        }
        for (int i = index; i < index + length; i++) {
            // Any other reference slot is set to null.
            java.lang.reflect.Array.set(a, i, null);
        }
    }

    /**
     * null matches only null. Boxed numbers of different classes are compared by value: Integer 1
     * matches Long 1, and when either value is a Float or a Double both are compared as doubles,
     * so Integer 1 matches Double 1.0. Values of the same class use equals, called on the searched
     * value.
     */
    private static boolean equalElements(Object a, Object b) {
        if (a == null) {
            return b == null;
        }
        if (b == null) {
            return false;
        }
        if (a instanceof Number && b instanceof Number && a.getClass() != b.getClass()) {
            if (a instanceof Double || a instanceof Float || b instanceof Double || b instanceof Float) {
                return ((Number) a).doubleValue() == ((Number) b).doubleValue();
            }
            return ((Number) a).longValue() == ((Number) b).longValue();
        }
        return a.equals(b);
    }

    public static int indexOf(Array array, Object value) {
        if (array == null) {
            throw new ArgumentNullException("array");
        }
        return indexOf(array, value, 0, array.getLength());
    }

    public static int indexOf(Array array, Object value, int startIndex) {
        if (array == null) {
            throw new ArgumentNullException("array");
        }
        // A startIndex past the end gives a negative count here, but the four-argument overload
        // checks startIndex first, so the startIndex error is the one thrown.
        return indexOf(array, value, startIndex, array.getLength() - startIndex);
    }

    public static int indexOf(Array array, Object value, int startIndex, int count) {
        if (array == null) {
            throw new ArgumentNullException("array");
        }
        // startIndex equal to the length is accepted; the count must then be 0, and the result is
        // -1.
        if (startIndex < 0 || startIndex > array.getLength()) {
            throw new ArgumentOutOfRangeException("startIndex", "Index was out of range. Must be non-negative and less than the size of the collection.");
        }
        if (count < 0 || count > array.getLength() - startIndex) {
            throw new ArgumentOutOfRangeException("count", "Count must be positive and count must refer to a location within the string/array/collection.");
        }
        // A linear scan from startIndex that returns the first match, or -1 when nothing matches.
        for (int i = startIndex; i < startIndex + count; i++) {
            if (equalElements(value, java.lang.reflect.Array.get(array.array, i))) {
                return i;
            }
        }
        return -1;
    }

    public static <T> int indexOf(T[] array, T value) {
        // The generic overloads box the array first; a null array becomes a null wrapper and
        // throws ArgumentNullException.
        return indexOf(boxing(array), value);
    }

    public static <T> int indexOf(T[] array, T value, int startIndex) {
        return indexOf(boxing(array), value, startIndex);
    }

    public static <T> int indexOf(T[] array, T value, int startIndex, int count) {
        return indexOf(boxing(array), value, startIndex, count);
    }

    public static int lastIndexOf(Array array, Object value) {
        if (array == null) {
            throw new ArgumentNullException("array");
        }
        // Scans backwards over the whole array and returns the last match, or -1 when nothing
        // matches or the array is empty.
        for (int i = array.getLength() - 1; i >= 0; i--) {
            if (equalElements(value, java.lang.reflect.Array.get(array.array, i))) {
                return i;
            }
        }
        return -1;
    }

    public static void reverse(Array array) {
        if (array == null) {
            throw new ArgumentNullException("array");
        }
        reverse(array, 0, array.getLength());
    }

    public static void reverse(Array array, int index, int length) {
        if (array == null) {
            throw new ArgumentNullException("array");
        }
        if (index < 0 || length < 0) {
            throw new ArgumentOutOfRangeException(index < 0 ? "index" : "length", "Non-negative number required.");
        }
        // Written as a subtraction because, with both values non-negative, getLength() - index
        // cannot overflow, while index + length could.
        if (array.getLength() - index < length) {
            throw new ArgumentException("Offset and length were out of bounds for the array or count is greater than the number of elements from index to the end of the source collection.");
        }
        Object a = array.array;
        int i = index;
        // For length 0 or 1 the loop does not run. Reversing [a,b,c,d,e] with index 1 and length 4
        // swaps positions 1 and 4, then 2 and 3, giving [a,e,d,c,b].
        int j = index + length - 1;
        while (i < j) {
            Object t = java.lang.reflect.Array.get(a, i);
            java.lang.reflect.Array.set(a, i, java.lang.reflect.Array.get(a, j));
            java.lang.reflect.Array.set(a, j, t);
            i++;
            j--;
        }
    }

    @SuppressWarnings("unchecked")
    private static int compare(Comparator comparer, Object a, Object b) {
        // A comparer, when given, decides every case, nulls included. Without one, null sorts
        // before any non-null value, and boxed numbers of different classes are compared by value
        // as in equalElements.
        if (comparer != null) {
            return comparer.compare(a, b);
        }
        if (a == null) {
            return b == null ? 0 : -1;
        }
        if (b == null) {
            return 1;
        }
        if (a instanceof Number && b instanceof Number && a.getClass() != b.getClass()) {
            if (a instanceof Double || a instanceof Float || b instanceof Double || b instanceof Float) {
                return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
            }
            return Long.compare(((Number) a).longValue(), ((Number) b).longValue());
        }
        // Otherwise the first element's compareTo decides; a value that is not Comparable makes
        // the comparison fail with InvalidOperationException.
        if (a instanceof Comparable) {
            return ((Comparable) a).compareTo(b);
        }
        throw new InvalidOperationException("Failed to compare two elements in the array.");
    }

    public static int binarySearch(Array array, Object value) {
        if (array == null) {
            throw new ArgumentNullException("array");
        }
        return binarySearch(array, 0, array.getLength(), value, null);
    }

    public static int binarySearch(Array array, Object value, Comparator comparer) {
        if (array == null) {
            throw new ArgumentNullException("array");
        }
        return binarySearch(array, 0, array.getLength(), value, comparer);
    }

    public static int binarySearch(Array array, int index, int length, Object value) {
        return binarySearch(array, index, length, value, null);
    }

    /**
     * Searches a sorted range; returns the index of the value, or the bitwise complement of the
     * index of the first larger element.
     */
    public static int binarySearch(Array array, int index, int length, Object value, Comparator comparer) {
        if (array == null) {
            throw new ArgumentNullException("array");
        }
        if (index < 0 || length < 0) {
            throw new ArgumentOutOfRangeException(index < 0 ? "index" : "length", "Non-negative number required.");
        }
        if (array.getLength() - index < length) {
            throw new ArgumentException("Offset and length were out of bounds for the array or count is greater than the number of elements from index to the end of the source collection.");
        }
        int lo = index;
        int hi = index + length - 1;
        while (lo <= hi) {
            // Taking half of the difference keeps the midpoint within int range, where lo + hi
            // could overflow.
            int i = lo + ((hi - lo) >> 1);
            // The element is compared against the value, so a negative result means the element is
            // smaller and the search moves right.
            int c = compare(comparer, java.lang.reflect.Array.get(array.array, i), value);
            if (c == 0) {
                return i;
            }
            if (c < 0) {
                lo = i + 1;
            } else {
                hi = i - 1;
            }
        }
        // Searching [10,20,30] for 25 reaches i = 1 (20 < 25, so lo becomes 2), then i = 2 (30 >
        // 25, so hi becomes 1), and ends with lo = 2, returning ~2 = -3; applying ~ to the result
        // gives back the insertion point. Among duplicates, any matching index may be returned. An
        // empty range returns ~index.
        return ~lo;
    }

    public static void sort(Array array) {
        if (array == null) {
            throw new ArgumentNullException("array");
        }
        sort(array, null, 0, array.getLength(), null);
    }

    public static void sort(Array array, Comparator comparer) {
        if (array == null) {
            throw new ArgumentNullException("array");
        }
        sort(array, null, 0, array.getLength(), comparer);
    }

    public static void sort(Array array, int index, int length) {
        sort(array, null, index, length, null);
    }

    public static void sort(Array array, int index, int length, Comparator comparer) {
        sort(array, null, index, length, comparer);
    }

    public static void sort(Array keys, Array items) {
        if (keys == null) {
            throw new ArgumentNullException("keys");
        }
        sort(keys, items, 0, keys.getLength(), null);
    }

    public static void sort(Array keys, Array items, Comparator comparer) {
        if (keys == null) {
            throw new ArgumentNullException("keys");
        }
        sort(keys, items, 0, keys.getLength(), comparer);
    }

    /**
     * Sorts a range of keys (stable merge order), moving the items at the same positions along.
     */
    public static void sort(Array keys, Array items, int index, int length, final Comparator comparer) {
        if (keys == null) {
            throw new ArgumentNullException("keys");
        }
        if (index < 0 || length < 0) {
            throw new ArgumentOutOfRangeException(index < 0 ? "index" : "length", "Non-negative number required.");
        }
        // The items array may be longer than the keys array; it only needs elements from index
        // through index + length - 1.
        if (keys.getLength() - index < length || (items != null && index > items.getLength() - length)) {
            throw new ArgumentException("Offset and length were out of bounds for the array or count is greater than the number of elements from index to the end of the source collection.");
        }
        // Ranges of zero or one element are already sorted, so nothing is read or written.
        if (length < 2) {
            return;
        }
        // A permutation of positions is sorted instead of the keys, so that the items can follow
        // the same moves. Arrays.sort on objects is stable, so equal keys keep their relative
        // order; the positions are boxed Integers because a Comparator works only on objects.
        Integer[] order = new Integer[length];
        final Object[] k = new Object[length];
        for (int i = 0; i < length; i++) {
            order[i] = i;
            k[i] = java.lang.reflect.Array.get(keys.array, index + i);
        }
        java.util.Arrays.sort(order, new Comparator<Integer>() {
            public int compare(Integer a, Integer b) {
                return Array.compare(comparer, k[a], k[b]);
            }
        });
        // The items are also copied out before anything is written back, so no item is overwritten
        // before it has been moved.
        Object[] it = null;
        if (items != null) {
            it = new Object[length];
            for (int i = 0; i < length; i++) {
                it[i] = java.lang.reflect.Array.get(items.array, index + i);
            }
        }
        for (int i = 0; i < length; i++) {
            // Position i receives the key that sorted into place i: keys [3,1,2] give order
            // [1,2,0] and become [1,2,3], and the items at those positions move the same way.
            java.lang.reflect.Array.set(keys.array, index + i, k[order[i]]);
            if (it != null) {
                java.lang.reflect.Array.set(items.array, index + i, it[order[i]]);
            }
        }
    }

    public static <T> void sort(T[] array, Comparator<? super T> comparer) {
        if (array == null) {
            throw new ArgumentNullException("array");
        }
        // A null comparer falls back to the default ordering in compare.
        sort(boxing(array), null, 0, array.length, comparer);
    }

    public static <T> void sort(T[] array) {
        // The cast selects the Comparator overload, because a bare null would be ambiguous between
        // the Comparator and Comparison overloads.
        sort(array, (Comparator<? super T>) null);
    }

    public static <T> void sort(T[] array, Comparison<T> comparison) {
        if (array == null) {
            throw new ArgumentNullException("array");
        }
        if (comparison == null) {
            throw new ArgumentNullException("comparison");
        }
        final Comparison<T> c = comparison;
        // The Comparison is adapted into a Comparator, so it goes through the same stable sort.
        sort(boxing(array), null, 0, array.length, new Comparator<T>() {
            public int compare(T a, T b) {
                return c.invoke(a, b);
            }
        });
    }

    public static <T> T[] resize(T[] array, int newSize) {
        // The size is checked before the null test, so a null array with a negative size still
        // throws.
        if (newSize < 0) {
            throw new ArgumentOutOfRangeException("newSize", "Non-negative number required.");
        }
        if (array == null) {
            return null;
        }
        // copyOf returns a new array, truncated or padded with nulls: resizing a length-3 array to
        // 5 adds two nulls at the end. Callers must use the returned array, because the one passed
        // in is left unchanged.
        return java.util.Arrays.copyOf(array, newSize);
    }
}
