package com.aspose.email.internal.gradient;

import com.aspose.email.internal.drawing2.ArgbColor;
import com.aspose.email.internal.graphics.GradientPaint;

/**
 * Base of the path-gradient shadings: keeps the gradient paint and supplies the colour arithmetic
 * they share.
 */
public abstract class GradientBase implements ShadingFunction
{
    /**
     * Number of colours in a table built by buildFillColors.
     */
    protected static final int FILL_STEPS = 256;

    protected final GradientPaint gradientPaint;

    protected GradientBase(GradientPaint paint)
    {
        this.gradientPaint = paint;
    }

    /**
     * The channel value the factor of the way from a to b (both read as unsigned bytes).
     */
    protected static int lerpChannel(byte a, byte b, double factor)
    {
        int from = a & 0xff;
        int to = b & 0xff;
        return clamp((int) Math.round(from + (to - from) * factor));
    }

    protected static int clamp(int value)
    {
        return value < 0 ? 0 : (value > 255 ? 255 : value);
    }

    /**
     * The colour with its red, green and blue scaled by the weight (0..1), kept opaque.
     */
    protected static ArgbColor lerpColor(ArgbColor color, double weight)
    {
        double w = Math.max(0.0, Math.min(1.0, weight));
        return ArgbColor.fromArgb(255,
                clamp((int) Math.round((color.getRed() & 0xff) * w)),
                clamp((int) Math.round((color.getGreen() & 0xff) * w)),
                clamp((int) Math.round((color.getBlue() & 0xff) * w)));
    }

    /**
     * The colour the factor (0..1) of the way from the first to the second colour, alpha included.
     */
    protected static ArgbColor mix(ArgbColor from, ArgbColor to, double factor)
    {
        return ArgbColor.fromArgb(
                lerpChannel(from.getAlpha(), to.getAlpha(), factor),
                lerpChannel(from.getRed(), to.getRed(), factor),
                lerpChannel(from.getGreen(), to.getGreen(), factor),
                lerpChannel(from.getBlue(), to.getBlue(), factor));
    }

    /**
     * A table of FILL_STEPS colours running evenly from the centre colour to the surround colour.
     */
    protected static ArgbColor[] buildFillColors(ArgbColor center, ArgbColor surround)
    {
        ArgbColor[] colors = new ArgbColor[FILL_STEPS];
        for (int i = 0; i < FILL_STEPS; i++)
        {
            colors[i] = mix(center, surround, i / (double) (FILL_STEPS - 1));
        }
        return colors;
    }

    /**
     * The table colour at the factor (0..1) along the table.
     */
    protected static ArgbColor interpolateFills(ArgbColor[] fills, double factor)
    {
        double f = Math.max(0.0, Math.min(1.0, factor));
        return fills[(int) Math.round(f * (fills.length - 1))];
    }
}
