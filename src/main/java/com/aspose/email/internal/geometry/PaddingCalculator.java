package com.aspose.email.internal.geometry;

import com.aspose.email.internal.types.TypeCast;

public class PaddingCalculator {
    // Rounds the length up to the next multiple of four.
    public static long padToMultipleOfFour(long length) {
        // toadd is 4 minus the remainder. For example, 10 gives 2 and pads to 12, while 12 gives 4
        // and is returned as it is.
        long toadd = 4L - TypeCast.toLong(Long.valueOf(TypeCast.toLong(Long.valueOf(length), 10) % 4), 10);
        if (4 != TypeCast.toLong(Long.valueOf(toadd), 10)) {
            return TypeCast.toLong(TypeCast.toLong(length, 10) + TypeCast.toLong(toadd, 10), 10);
        }
        return length;
    }
}
