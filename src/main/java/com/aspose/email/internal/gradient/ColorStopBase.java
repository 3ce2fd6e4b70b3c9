package com.aspose.email.internal.gradient;

import com.aspose.email.internal.drawing2.ArgbColor;
import com.aspose.email.internal.gradient2.GradientTriangle;
import com.aspose.email.internal.graphics.Blend;
import com.aspose.email.internal.graphics.GradientPaint;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the shadings driven by the paint's blend: at a relative position (0 on the boundary, 1
 * at the centre) the blend factor tells how far the colour has moved from the surround colour of
 * the segment towards the centre colour.
 */
public abstract class ColorStopBase extends GradientBase
{
    protected ColorStopBase(GradientPaint paint)
    {
        super(paint);
    }

    /**
     * The blend as stops: each entry is a float pair {position, factor}, in position order.
     */
    protected List createStops()
    {
        List stops = new ArrayList();
        Blend blend = gradientPaint.getBlend();
        if (blend != null && blend.getFactors() != null && blend.getPositions() != null)
        {
            int count = Math.min(blend.getFactors().length, blend.getPositions().length);
            for (int i = 0; i < count; i++)
            {
                stops.add(new float[] { blend.getPositions()[i], blend.getFactors()[i] });
            }
        }
        if (stops.isEmpty())
        {
            stops.add(new float[] { 0f, 0f });
            stops.add(new float[] { 1f, 1f });
        }
        return stops;
    }

    /**
     * The blend factor at position t, interpolated between the stops around it.
     */
    protected static double factorAt(List stops, double t)
    {
        float[] first = (float[]) stops.get(0);
        if (t <= first[0])
        {
            return first[1];
        }
        for (int i = 1; i < stops.size(); i++)
        {
            float[] prev = (float[]) stops.get(i - 1);
            float[] next = (float[]) stops.get(i);
            if (t <= next[0])
            {
                double span = next[0] - prev[0];
                double k = span == 0 ? 1.0 : (t - prev[0]) / span;
                return prev[1] + (next[1] - prev[1]) * k;
            }
        }
        return ((float[]) stops.get(stops.size() - 1))[1];
    }

    /**
     * The colour at position t of the segment: the surround colour moved towards the centre colour
     * by the blend factor there.
     */
    protected ArgbColor colorFromStops(List stops, GradientTriangle segment, double t)
    {
        double factor = factorAt(stops, t);
        return mix(segment.color1, gradientPaint.getColor(), factor);
    }
}
