/*
 * Turns arrays into Iterable values: each primitive overload copies the elements into a new list
 * of boxed values, while the Object overload reads the runtime component type and forwards to the
 * matching primitive overload or, for reference arrays, wraps them with Arrays.asList. A null
 * array gives null rather than an empty list, so callers must check before iterating. An empty
 * primitive array gives a new empty list. No state is kept.
 */
package com.aspose.email;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

class ArrayIterables {
    /**
     * Boxes each element in order, e.g. {1, -2} becomes a list of Byte 1 and Byte -2; the list is
     * a separate copy, so later writes to the array are not seen through it.
     */
    public static Iterable toIterable(byte[] array) {
        if (array == null)
            return null;

        // Same result as the loop would give for zero elements, returned early.
        if (array.length == 0)
            return new ArrayList();

        List<Byte> result = new ArrayList<Byte>();
        for (int i = 0; i < array.length; i++) {
            result.add(array[i]);
        }
        return result;
    }

    public static Iterable toIterable(boolean[] array) {
        if (array == null)
            return null;

        if (array.length == 0)
            return new ArrayList();

        List<Boolean> result = new ArrayList<Boolean>();
        for (int i = 0; i < array.length; i++) {
            result.add(array[i]);
        }
        return result;
    }

    public static Iterable toIterable(int[] array) {
        if (array == null)
            return null;

        if (array.length == 0)
            return new ArrayList();

        List<Integer> result = new ArrayList<Integer>();
        for (int i = 0; i < array.length; i++) {
            result.add(array[i]);
        }
        return result;
    }

    public static Iterable toIterable(long[] array) {
        if (array == null)
            return null;

        if (array.length == 0)
            return new ArrayList();

        List<Long> result = new ArrayList<Long>();
        for (int i = 0; i < array.length; i++) {
            result.add(array[i]);
        }
        return result;
    }

    public static Iterable toIterable(short[] array) {
        if (array == null)
            return null;

        if (array.length == 0)
            return new ArrayList();

        List<Short> result = new ArrayList<Short>();
        for (int i = 0; i < array.length; i++) {
            result.add(array[i]);
        }
        return result;
    }

    public static Iterable toIterable(double[] array) {
        if (array == null)
            return null;

        if (array.length == 0)
            return new ArrayList();

        List<Double> result = new ArrayList<Double>();
        for (int i = 0; i < array.length; i++) {
            result.add(array[i]);
        }
        return result;
    }

    public static Iterable toIterable(float[] array) {
        if (array == null)
            return null;

        if (array.length == 0)
            return new ArrayList();

        List<Float> result = new ArrayList<Float>();
        for (int i = 0; i < array.length; i++) {
            result.add(array[i]);
        }
        return result;
    }

    /**
     * The argument is typed Object so that callers holding an array of unknown element type can
     * reach the primitive overloads; the checks pick the overload by the runtime component type.
     */
    public static Iterable toIterable(Object array) {
        if (array == null) {
            return null;
        }
        // getComponentType gives null for a non-array argument, so none of the primitive checks
        // match and such input reaches the final cast, which throws ClassCastException.
        Class type = array.getClass().getComponentType();
        if (byte.class.equals(type)) {
            return toIterable((byte[]) array);
        }
        if (boolean.class.equals(type)) {
            return toIterable((boolean[]) array);
        }
        if (int.class.equals(type)) {
            return toIterable((int[]) array);
        }
        if (long.class.equals(type)) {
            return toIterable((long[]) array);
        }
        if (short.class.equals(type)) {
            return toIterable((short[]) array);
        }
        if (double.class.equals(type)) {
            return toIterable((double[]) array);
        }
        if (float.class.equals(type)) {
            return toIterable((float[]) array);
        }
        // Unlike the primitive overloads, this is a fixed-size view backed by the array itself, so
        // element writes to the array show through it.
        return Arrays.asList((Object[]) array);
    }

    // The elements of an array of any element type (as toIterable(Object)).
    public static Iterable asIterable(Object array) {
        return toIterable(array);
    }
}
