package com.aspose.email.internal.util;

import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.ArgumentOutOfRangeException;

/**
 * Argument checks for a range of an array.
 */
public final class ArrayChecks {
    private ArrayChecks() {
    }

    /**
     * Throws ArgumentNullException for a null array and ArgumentOutOfRangeException when index or
     * count is negative or the range runs past the end of the array.
     */
    public static void checkRange(byte[] array, int index, int count) {
        if (array == null) {
            throw new ArgumentNullException("bytes");
        }
        if (index < 0) {
            throw new ArgumentOutOfRangeException("index", "Non-negative number required.");
        }
        if (count < 0) {
            throw new ArgumentOutOfRangeException("count", "Non-negative number required.");
        }
        if (array.length - index < count) {
            throw new ArgumentOutOfRangeException("bytes", "Index and count must refer to a location within the buffer.");
        }
    }
}
