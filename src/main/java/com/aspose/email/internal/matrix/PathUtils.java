package com.aspose.email.internal.matrix;

import com.aspose.email.internal.drawing2.FloatPoint;

/**
 * Distances between points and the flatness test for curve control points.
 */
public final class PathUtils {
    private PathUtils() {
    }

    public static double distance(double x1, double y1, double x2, double y2) {
        return Math.hypot(x2 - x1, y2 - y1);
    }

    public static float distanceBetween(FloatPoint p1, FloatPoint p2) {
        return (float) distance(p1.getX(), p1.getY(), p2.getX(), p2.getY());
    }

    /**
     * True when the middle point lies within the tolerance of the straight line through the
     * outer two.
     */
    public static boolean isNearlyLinear(FloatPoint p0, FloatPoint p1, FloatPoint p2, float tolerance) {
        double dx = p2.getX() - p0.getX();
        double dy = p2.getY() - p0.getY();
        double length = Math.hypot(dx, dy);
        if (length == 0)
            return distance(p0.getX(), p0.getY(), p1.getX(), p1.getY()) <= tolerance;
        double cross = (p1.getX() - p0.getX()) * dy - (p1.getY() - p0.getY()) * dx;
        return Math.abs(cross) / length <= tolerance;
    }
}
