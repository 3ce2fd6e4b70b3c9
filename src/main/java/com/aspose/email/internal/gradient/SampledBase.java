package com.aspose.email.internal.gradient;

import com.aspose.email.internal.drawing2.ArgbColor;
import com.aspose.email.internal.graphics.GradientPaint;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the shadings driven by the paint's interpolation colours: a colour is sampled at a
 * relative position (0 on the boundary, 1 at the centre) between the two stops around it.
 */
public abstract class SampledBase extends GradientBase
{
    protected SampledBase(GradientPaint paint)
    {
        super(paint);
    }

    /**
     * The stop colours as a list, in the order given.
     */
    protected static List buildStops(ArgbColor[] colors)
    {
        List stops = new ArrayList();
        if (colors != null)
        {
            for (ArgbColor color : colors)
            {
                stops.add(color == null ? ArgbColor.fromArgbInt(0) : color);
            }
        }
        return stops;
    }

    /**
     * The colour at position s, interpolated between the stops whose positions enclose it.
     */
    protected static ArgbColor sample(double s, List colors, float[] positions)
    {
        int count = Math.min(colors.size(), positions == null ? 0 : positions.length);
        if (count == 0)
        {
            return ArgbColor.fromArgbInt(0);
        }
        if (s <= positions[0])
        {
            return (ArgbColor) colors.get(0);
        }
        for (int i = 1; i < count; i++)
        {
            if (s <= positions[i])
            {
                double span = positions[i] - positions[i - 1];
                double k = span == 0 ? 1.0 : (s - positions[i - 1]) / span;
                return mix((ArgbColor) colors.get(i - 1), (ArgbColor) colors.get(i), k);
            }
        }
        return (ArgbColor) colors.get(count - 1);
    }
}
