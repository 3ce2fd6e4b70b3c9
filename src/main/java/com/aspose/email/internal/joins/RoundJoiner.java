/*
 * Fills a vertex join with a 32-sided polygon that approximates a circle. The circle's radius is
 * the band's larger half-extent, it is shaped by the linear part of the pen matrix, and it is
 * centred on the vertex. The corner offsets and directions are not used.
 */
package com.aspose.email.internal.joins;

import com.aspose.email.internal.curves.PathListener;
import com.aspose.email.internal.margin.CornerOffsets;

import java.awt.geom.AffineTransform;
import java.awt.geom.Point2D;

/**
 * Round join: a disc around the vertex, as wide as the band reaches from the centre line, shaped
 * by the pen transform.
 */
public class RoundJoiner implements LineJoiner {
    private static final int STEPS = 32;

    private final float radius;
    private final AffineTransform matrix;

    public RoundJoiner(float xShift, float yShift, AffineTransform matrix) {
        // The larger absolute shift becomes the radius. For example, shifts (3, -5) give 5.
        this.radius = Math.max(Math.abs(xShift), Math.abs(yShift));
        this.matrix = matrix == null ? new AffineTransform() : matrix;
    }

    @Override
    public void join(PathListener sink, float x, float y, CornerOffsets before, CornerOffsets after,
                     float[] directionBefore, float[] directionAfter) {
        // A zero radius emits no geometry at all.
        if (radius <= 0)
            return;
        float[] xs = new float[STEPS];
        float[] ys = new float[STEPS];
        Point2D.Double point = new Point2D.Double();
        for (int i = 0; i < STEPS; i++) {
            // Consecutive points are 2π/32 apart, which is 11.25 degrees.
            double angle = 2 * Math.PI * i / STEPS;
            point.setLocation(Math.cos(angle) * radius, Math.sin(angle) * radius);
            // deltaTransform ignores translation, so only scale, rotation and shear shape the disc
            // around the vertex.
            matrix.deltaTransform(point, point);
            xs[i] = (float) (x + point.x);
            ys[i] = (float) (y + point.y);
        }
        // polygon reverses the points when the matrix flips their orientation, so the disc winds
        // the same way as the other join pieces.
        JoinGeometry.polygon(sink, xs, ys, STEPS);
    }
}
