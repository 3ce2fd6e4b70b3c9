package com.aspose.email.internal.caps;

import com.aspose.email.internal.capping.CapTarget;
import com.aspose.email.internal.drawing2.FloatPoint;

/**
 * Base of the caps: the target they draw into, the line width and the first two and last two
 * points of the line (a cap at the line's start is built from the first two, one at its end from
 * the last two).
 */
public abstract class CapStrokeBase implements CapStroke {

    protected final CapTarget writer;

    protected final float width;

    /** The line's first point and the point after it. */
    protected final FloatPoint firstPoint;
    protected final FloatPoint secondPoint;

    /** The point before the line's last point, and its last point. */
    protected final FloatPoint beforeLastPoint;
    protected final FloatPoint lastPoint;

    protected CapStrokeBase(float width, CapTarget writer, FloatPoint firstPoint, FloatPoint secondPoint,
            FloatPoint beforeLastPoint, FloatPoint lastPoint) {
        this.width = width;
        this.writer = writer;
        this.firstPoint = firstPoint;
        this.secondPoint = secondPoint;
        this.beforeLastPoint = beforeLastPoint;
        this.lastPoint = lastPoint;
    }

    /**
     * Exchanges the coordinates of the two points; a cap at the line's end sees the line's sides
     * mirrored, so its left and right points change places. Nothing happens when either is null.
     */
    protected static void adjustPair(FloatPoint first, FloatPoint second) {
        if (first == null || second == null)
            return;
        float x = first.getX();
        float y = first.getY();
        first.setX(second.getX());
        first.setY(second.getY());
        second.setX(x);
        second.setY(y);
    }

    /**
     * The vector in the direction of v with the given length; a zero vector stays zero.
     */
    protected static FloatPoint scaleToLength(FloatPoint v, float length) {
        float norm = (float) Math.sqrt(v.getX() * v.getX() + v.getY() * v.getY());
        if (norm == 0)
            return new FloatPoint(0, 0);
        return new FloatPoint(v.getX() * length / norm, v.getY() * length / norm);
    }
}
