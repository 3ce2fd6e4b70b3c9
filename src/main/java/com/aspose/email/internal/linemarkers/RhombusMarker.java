/*
 * Draws a closed four-sided outline around the anchor using a fixed factor of 1.45, with no
 * transform scaling.
 */
package com.aspose.email.internal.linemarkers;

import com.aspose.email.internal.curves.PathListener;

@SuppressWarnings("FieldCanBeLocal")
public class RhombusMarker extends ShapeRenderer
{
    private final float FACTOR = 1.45f;

    @Override
    protected void drawShape(PathListener sink, float sx, float sy, float cx, float cy, float tx, float ty)
    {
        float ax;
        float ay;
        float bx;
        float by;

        // Example: anchor (0,0), c=(1,0), t=(-1,0) gives corners (1.45,1.45), (1.45,-1.45),
        // (-1.45,-1.45), (-1.45,1.45).
        ax = sx - FACTOR * cy;
        ay = sy + FACTOR * cx;

        bx = sx + FACTOR * cy;
        by = sy - FACTOR * cx;

        sink.moveTo(ax + FACTOR * cx, ay + FACTOR * cy);
        sink.lineTo(bx + FACTOR * cx, by + FACTOR * cy);
        sink.lineTo(bx + FACTOR * tx, by + FACTOR * ty);
        sink.lineTo(ax + FACTOR * tx, ay + FACTOR * ty);
        sink.closePath();
    }
}
