package com.aspose.email.internal.graphics;

import com.aspose.email.internal.drawing2.ArgbColor;

/**
 * The colours of a multicolour gradient and the relative positions (0 to 1) where each colour is
 * reached; between positions the colours are interpolated.
 */
public final class ColorBlend
{
    private ArgbColor[] colors;
    private float[] positions;

    public ColorBlend()
    {
        this(1);
    }

    public ColorBlend(int count)
    {
        colors = new ArgbColor[count];
        positions = new float[count];
    }

    public ArgbColor[] getColors()
    {
        return colors;
    }

    public void setColors(ArgbColor[] value)
    {
        colors = value;
    }

    public float[] getPositions()
    {
        return positions;
    }

    public void setPositions(float[] value)
    {
        positions = value;
    }

    public void copyTo(ColorBlend target)
    {
        target.colors = colors == null ? null : colors.clone();
        target.positions = positions == null ? null : positions.clone();
    }
}
