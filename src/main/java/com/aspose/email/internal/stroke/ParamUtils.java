package com.aspose.email.internal.stroke;

import java.util.Arrays;

/**
 * Helpers for the arrays of curve parameters (values of t) that a curve is split at.
 */
public final class ParamUtils
{
    private ParamUtils()
    {
    }

    /**
     * Keeps the values of params[start, end) that lie within [min, max], moved together to the
     * front of the range in their order; returns the new end of the range.
     */
    public static int filterRange(float[] params, int start, int end, float min, float max)
    {
        int kept = start;
        for (int i = start; i < end; i++) {
            float t = params[i];
            if (t >= min && t <= max)
                params[kept++] = t;
        }
        return kept;
    }

    /**
     * Sorts params[start, end) in ascending order.
     */
    public static void sort(float[] params, int start, int end)
    {
        if (end - start > 1)
            Arrays.sort(params, start, end);
    }
}
