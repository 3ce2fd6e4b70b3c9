/*
 * Draws a closed, fixed-radius circle centred on the anchor from four cubic quarter arcs; the
 * direction arguments are ignored.
 */
package com.aspose.email.internal.linemarkers;

import com.aspose.email.internal.curves.PathListener;

/**
 * Circle marker using Bezier curves
 */
public class CircleMarker extends ShapeRenderer
{
    private final float radius;

    public CircleMarker(float radius)
    {
        this.radius = radius;
    }

    @Override
    protected void drawShape(PathListener sink, float sx, float sy, float cx, float cy, float tx, float ty)
    {
        // About 0.5523 times the radius, the usual control distance for a cubic quarter circle.
        final float bezier = this.radius * (float)0.55228474983;
        // Starts at the top; radius 2 at (0, 0) visits (0,-2), (2,0), (0,2), (-2,0).
        final float y = sy - this.radius;
        sink.moveTo(sx, y);
        sink.curveTo(sx + bezier, y, sx + this.radius, y + this.radius - bezier, sx + this.radius, y + this.radius);
        sink.curveTo(sx + this.radius, y + this.radius + bezier, sx + bezier, y + this.radius * 2, sx, y + this.radius * 2);
        sink.curveTo(sx - bezier, y + this.radius * 2, sx - this.radius, y + this.radius + bezier, sx - this.radius, y + this.radius);
        sink.curveTo(sx - this.radius, y + this.radius - bezier, sx - bezier, y, sx, y);
        sink.closePath();
    }
}
