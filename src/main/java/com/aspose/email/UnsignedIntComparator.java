package com.aspose.email;

import java.util.Comparator;

/// <summary>
/// Provides comparison algorithm for the low 16 bits of integers taken as unsigned values.
/// </summary>
class UnsignedIntComparator implements Comparator {
    private UnsignedIntComparator() {
    }

    public static Comparator create() {
        return new UnsignedIntComparator();
    }

    /// <summary>
    /// Compares the low 16 bits of two integer values in unsigned manner.
    /// </summary>
    /// <param name="x">First value.</param>
    /// <param name="y">Second value.</param>
    /// <returns>-1 if first value less than second ; 0 if equal ; 1 if first value greater than second value</returns>
    public final int compareUnsigned(Integer x, Integer y) {
        if ((x & 0xFFFF) > (y & 0xFFFF)) {
            return 1;
        } else if ((x & 0xFFFF) < (y & 0xFFFF)) {
            return -1;
        } else {
            return 0;
        }
    }

    @Override
    public int compare(Object x, Object y) {
        return compareUnsigned((Integer) x, (Integer) y);
    }
}
