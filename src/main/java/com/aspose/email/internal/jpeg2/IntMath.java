/*
 * Integer helpers for sizing decode buffers: division rounded up, rounding up to a multiple, and
 * plain or rounded right shifts.
 */
package com.aspose.email.internal.jpeg2;

public class IntMath {
    public static int roundedShiftRight(int value, int count) {
        return IntMath.shiftRight(value + (1 << (count - 1)), count);
    }

    public static int ceilDiv(int value, int divisor) {
        return (value + divisor - 1) / (divisor);
    }

    public static int shiftRight(int value, int count) {
        return value >> count;
    }

    /**
     * Pads value up to the multiple: 17 with multiple 16 gives 32.
     */
    public static int roundUpToMultiple(int value, int multiple) {
        int MultipleRem = value + (multiple - 1);
        return MultipleRem - MultipleRem % multiple;
    }
}
