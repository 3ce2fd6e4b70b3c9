package com.aspose.email.internal.linemarkers;

import com.aspose.email.internal.curves.PathListener;

import java.awt.geom.AffineTransform;

/**
 * Triangle line cap for a pen with a transform: the tip lies as far beyond the end as the
 * transformed nib reaches.
 */
public class CircleEnd extends EndShape
{
    private final float radius;
    private final AffineTransform transform;

    public CircleEnd(float radius, AffineTransform transform)
    {
        this.radius = radius;
        this.transform = transform;
    }

    @Override
    protected void drawShape(PathListener sink, float sx, float sy, float ab1x, float ab1y, float ab2x, float ab2y)
    {
        float[] f = reach(ab1x, ab1y);
        triangle(sink, sx, sy, ab1x, ab1y, ab2x, ab2y, nibReach(transform, radius, f[0], f[1]));
    }
}
