package com.aspose.email.internal.geometry;

import com.aspose.email.internal.drawing2.FloatPoint;

/**
 * An infinite straight line through two points, kept in the implicit form a*x + b*y + c = 0.
 */
public class Line {
    public double a;
    public double b;
    public double c;

    private final FloatPoint start;
    private final FloatPoint end;

    public Line(FloatPoint start, FloatPoint end) {
        this.start = start;
        this.end = end;
        a = end.getY() - start.getY();
        b = start.getX() - end.getX();
        c = -(a * start.getX() + b * start.getY());
    }

    private Line(double a, double b, double c, FloatPoint start, FloatPoint end) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.start = start;
        this.end = end;
    }

    public FloatPoint getStart() {
        return start;
    }

    public FloatPoint getEnd() {
        return end;
    }

    /**
     * The line through the given point at a right angle to the given line.
     */
    public static Line perpendicularThrough(Line line, FloatPoint point) {
        double pa = -line.b;
        double pb = line.a;
        double pc = -(pa * point.getX() + pb * point.getY());
        FloatPoint other = new FloatPoint((float) (point.getX() + line.a), (float) (point.getY() + line.b));
        return new Line(pa, pb, pc, point, other);
    }

    /**
     * True when both defining points coincide, so the line has no direction.
     */
    public boolean isDegenerate() {
        return a == 0 && b == 0;
    }

    /**
     * True when a coefficient is not a finite number.
     */
    public boolean isUndefined() {
        return Double.isNaN(a) || Double.isNaN(b) || Double.isNaN(c)
                || Double.isInfinite(a) || Double.isInfinite(b) || Double.isInfinite(c);
    }

    public boolean isVertical() {
        return b == 0;
    }

    public boolean isHorizontal() {
        return a == 0;
    }

    /**
     * The y of the line at x; NaN for a vertical line.
     */
    public float yAt(float x) {
        if (b == 0)
            return Float.NaN;
        return (float) (-(a * x + c) / b);
    }

    /**
     * Perpendicular distance of the point from the line.
     */
    public double distanceTo(FloatPoint point) {
        double norm = Math.sqrt(a * a + b * b);
        if (norm == 0)
            return GeometryUtils.distance(point, start);
        return Math.abs(a * point.getX() + b * point.getY() + c) / norm;
    }

    /**
     * Length of the defining segment.
     */
    public float getWidth() {
        return (float) GeometryUtils.distance(start, end);
    }

    /**
     * The point where both lines cross, or null for parallel lines.
     */
    public FloatPoint intersect(Line other) {
        double det = a * other.b - other.a * b;
        if (Math.abs(det) < 1e-12)
            return null;
        double x = (b * other.c - other.b * c) / det;
        double y = (other.a * c - a * other.c) / det;
        return new FloatPoint((float) x, (float) y);
    }
}
