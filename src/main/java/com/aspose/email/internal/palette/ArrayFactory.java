/*
 * Static helpers that allocate int arrays and copy or zero ranges of arrays whose element type is
 * known only at run time; fill and fillRange both forward to clear.
 */
package com.aspose.email.internal.palette;

/**
 * Array helpers of the imaging code: allocation, copying and clearing of ranges.
 */
public final class ArrayFactory
{
    private ArrayFactory()
    {
    }

    /**
     * Same as createIntArray: returns a new array with every element zero; a negative length
     * throws NegativeArraySizeException.
     */
    public static int[] createArray(int length)
    {
        return new int[length];
    }

    public static int[] createIntArray(int length)
    {
        return new int[length];
    }

    /**
     * Copies length elements between two arrays of the same element type.
     */
    public static void copy(Object source, int sourceIndex, Object destination, int destinationIndex, int length)
    {
        // System.arraycopy copies correctly even when source and destination are one array with
        // overlapping ranges, and throws if the element types differ or a range runs past either
        // array.
        System.arraycopy(source, sourceIndex, destination, destinationIndex, length);
    }

    /**
     * Sets length elements from index to zero (false, null).
     */
    public static void clear(Object array, int index, int length)
    {
        // Each primitive array type needs its own Arrays.fill overload; anything else is cast to
        // Object[] and nulled, so a non-array fails with ClassCastException. A length of 0 changes
        // nothing.
        if (array instanceof byte[])
            java.util.Arrays.fill((byte[])array, index, index + length, (byte)0);
        else if (array instanceof int[])
            java.util.Arrays.fill((int[])array, index, index + length, 0);
        else if (array instanceof short[])
            java.util.Arrays.fill((short[])array, index, index + length, (short)0);
        else if (array instanceof long[])
            java.util.Arrays.fill((long[])array, index, index + length, 0L);
        else if (array instanceof char[])
            java.util.Arrays.fill((char[])array, index, index + length, (char)0);
        else if (array instanceof float[])
            java.util.Arrays.fill((float[])array, index, index + length, 0f);
        else if (array instanceof double[])
            java.util.Arrays.fill((double[])array, index, index + length, 0d);
        else if (array instanceof boolean[])
            java.util.Arrays.fill((boolean[])array, index, index + length, false);
        else
            java.util.Arrays.fill((Object[])array, index, index + length, null);
    }

    public static void fill(Object array, int index, int length)
    {
        clear(array, index, length);
    }

    public static void fillRange(Object array, int index, int length)
    {
        clear(array, index, length);
    }
}
