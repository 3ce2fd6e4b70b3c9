/*
 * Draws a closed triangle with one vertex on the anchor and two vertices pushed 2√3 along the
 * perpendicular (cy, -cx), then by twice c and twice t.
 */
package com.aspose.email.internal.linemarkers;

import com.aspose.email.internal.curves.PathListener;

/**
 * Arrow marker
 */
public class TriangleMarker extends ShapeRenderer
{
    private static final float TRIANGLE_FACTOR = (float)(2 * Math.sqrt(3));

    @Override
    protected void drawShape(PathListener sink, float sx, float sy, float cx, float cy, float tx, float ty)
    {
        final float ax = sx + TRIANGLE_FACTOR * cy;
        final float ay = sy - TRIANGLE_FACTOR * cx;

        sink.moveTo(sx, sy);
        sink.lineTo(ax + 2 * cx, ay + 2 * cy);
        sink.lineTo(ax + 2 * tx, ay + 2 * ty);
        sink.closePath();
    }

}
