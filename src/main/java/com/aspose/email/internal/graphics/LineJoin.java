/*
 * Converts line-join codes to a three-value code and registers LineJoinEnum as the name table for
 * this class.
 */
package com.aspose.email.internal.graphics;

import com.aspose.email.system.Enum;

public final class LineJoin extends Enum {

    static {
        Enum.register(new LineJoinEnum(LineJoin.class, Integer.class));
    }

    // Maps Bevel to 2, Round to 1 and everything else to 0.
    public static int convertValue(int value) {
        switch (value) {
            case 1:
                return 2;
            case 2:
                return 1;
            default:
                return 0;
        }
    }
}
