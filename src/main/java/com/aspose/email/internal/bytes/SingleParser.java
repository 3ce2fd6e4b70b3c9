/*
 * Parses text as a double, then narrows it to float, throwing OverflowException when a finite
 * result lies more than a fixed margin above Float.MAX_VALUE; the overloads differ only in the
 * style and provider passed on.
 */
package com.aspose.email.internal.bytes;

import com.aspose.email.internal.contracts.DoubleHelper;
import com.aspose.email.system.IFormatProvider;
import com.aspose.email.system.exceptions.OverflowException;

public final class SingleParser {

    /**
     * Values above Float.MAX_VALUE by at most this amount are cast rather than rejected.
     */
    private static double overflowMargin = 3.6147112457961776E29;

    public static float parseFloat(String s) {
        double dvalue = DoubleParser.parseDouble(s, 231, null);
        // Positive infinity bypasses the exception and casts to Float.POSITIVE_INFINITY.
        if (dvalue - Float.MAX_VALUE > SingleParser.overflowMargin &&
                !DoubleHelper.isPositiveInfinity(dvalue))
            throw new OverflowException();
        return (float) dvalue;
    }

    public static float parseFloat(String s, IFormatProvider provider) {
        double dvalue = DoubleParser.parseDouble(s, 231, provider);
        if (dvalue - Float.MAX_VALUE > SingleParser.overflowMargin &&
                !DoubleHelper.isPositiveInfinity(dvalue))
            throw new OverflowException();
        return (float) dvalue;
    }

    /**
     * Takes the style from the caller instead of the fixed 231.
     */
    public static float parseFloat(String s, final int style, IFormatProvider provider) {
        double dvalue = DoubleParser.parseDouble(s, style, provider);
        if (dvalue - Float.MAX_VALUE > SingleParser.overflowMargin &&
                !DoubleHelper.isPositiveInfinity(dvalue))
            throw new OverflowException();
        return (float) dvalue;
    }
}
