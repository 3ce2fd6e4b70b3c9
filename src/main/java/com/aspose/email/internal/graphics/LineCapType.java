/*
 * Converts integer line cap codes into one of three values, 0, 1 or 2.
 */
package com.aspose.email.internal.graphics;

import com.aspose.email.system.Enum;

public final class LineCapType extends Enum {
    static {
        Enum.register(new LineCapEnum(LineCapType.class, Integer.class));
    }

    // Maps Square/SquareAnchor to 2, Round/RoundAnchor to 1 and everything else to 0.
    public static int convertValue(int value) {
        // For example, 17 gives 2, 18 gives 1 and 5 falls to the default, giving 0.
        switch (value) {
            case 1:
            case 17:
                return 2;
            case 2:
            case 18:
                return 1;
            default:
                return 0;
        }
    }
}
