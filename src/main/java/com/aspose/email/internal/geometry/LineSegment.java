package com.aspose.email.internal.geometry;

import com.aspose.email.internal.drawing2.FloatPoint;
import com.aspose.email.internal.rendering.RenderHints.RenderContext;

/**
 * A straight segment between two points, and the classification of a point against the line it
 * lies on.
 */
public class LineSegment {
    private final FloatPoint start;
    private final FloatPoint end;

    public LineSegment(float x1, float y1, float x2, float y2) {
        this(new FloatPoint(x1, y1), new FloatPoint(x2, y2));
    }

    public LineSegment(FloatPoint start, FloatPoint end) {
        this.start = start;
        this.end = end;
    }

    public FloatPoint getStart() {
        return start;
    }

    public FloatPoint getEnd() {
        return end;
    }

    public double getLength() {
        return GeometryUtils.distance(start, end);
    }

    /**
     * True when the point lies within tolerance of the segment (not just of its extended line).
     */
    public boolean contains(FloatPoint point, float tolerance) {
        double dx = end.getX() - start.getX();
        double dy = end.getY() - start.getY();
        double len2 = dx * dx + dy * dy;
        double t = len2 == 0 ? 0 : ((point.getX() - start.getX()) * dx + (point.getY() - start.getY()) * dy) / len2;
        if (t < 0)
            t = 0;
        else if (t > 1)
            t = 1;
        double px = start.getX() + t * dx;
        double py = start.getY() + t * dy;
        return Math.hypot(point.getX() - px, point.getY() - py) <= tolerance;
    }

    /**
     * Classifies the point against the line from start to end.
     */
    public static RenderContext classifySide(FloatPoint start, FloatPoint end, FloatPoint point) {
        double cross = (end.getX() - start.getX()) * (point.getY() - start.getY())
                - (end.getY() - start.getY()) * (point.getX() - start.getX());
        if (cross < 0)
            return RenderContext.LEFT;
        if (cross > 0)
            return RenderContext.RIGHT;
        return RenderContext.ON_LINE;
    }

    public static RenderContext sideOf(FloatPoint start, FloatPoint end, FloatPoint point) {
        return classifySide(start, end, point);
    }

    public static RenderContext create(FloatPoint start, FloatPoint end, FloatPoint point) {
        return classifySide(start, end, point);
    }
}
