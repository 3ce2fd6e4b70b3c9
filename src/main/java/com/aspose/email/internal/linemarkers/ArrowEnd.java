package com.aspose.email.internal.linemarkers;

import com.aspose.email.internal.curves.PathListener;

import java.awt.geom.AffineTransform;

/**
 * Square line cap for a pen with a transform: the line is extended as far as the transformed nib
 * reaches beyond the end.
 */
public class ArrowEnd extends EndShape
{
    private final float radius;
    private final AffineTransform transform;

    public ArrowEnd(float radius, AffineTransform transform)
    {
        this.radius = radius;
        this.transform = transform;
    }

    @Override
    protected void drawShape(PathListener sink, float sx, float sy, float ab1x, float ab1y, float ab2x, float ab2y)
    {
        float[] f = reach(ab1x, ab1y);
        square(sink, sx, sy, ab1x, ab1y, ab2x, ab2y, nibReach(transform, radius, f[0], f[1]));
    }
}
