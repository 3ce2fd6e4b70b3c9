package com.aspose.email.internal.geometry;

import com.aspose.email.internal.drawing2.FloatPoint;
import com.aspose.email.internal.drawing2.IntPoint;
import com.aspose.email.internal.graphics.Matrix;

import java.awt.geom.Point2D;

/**
 * Plane geometry helpers (distances, angles, points on lines and Bezier curves, roots), and a
 * point with boxed float coordinates that the path code uses to carry input points.
 */
public class GeometryUtils {
    private final Float x;
    private final Float y;

    public GeometryUtils(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public Float getX() {
        return x;
    }

    public Float getY() {
        return y;
    }

    public boolean equalsPoint(GeometryUtils other) {
        return other != null && x.floatValue() == other.x.floatValue() && y.floatValue() == other.y.floatValue();
    }

    public static GeometryUtils fromFloatPoint(FloatPoint point) {
        return new GeometryUtils(point.getX(), point.getY());
    }

    public static GeometryUtils[] fromFloatPoints(FloatPoint[] points) {
        if (points == null)
            return null;
        GeometryUtils[] result = new GeometryUtils[points.length];
        for (int i = 0; i < points.length; i++)
            result[i] = fromFloatPoint(points[i]);
        return result;
    }

    public static GeometryUtils[] fromIntPoints(IntPoint[] points) {
        if (points == null)
            return null;
        GeometryUtils[] result = new GeometryUtils[points.length];
        for (int i = 0; i < points.length; i++)
            result[i] = new GeometryUtils(points[i].getX(), points[i].getY());
        return result;
    }

    public static FloatPoint toFloatPoint(GeometryUtils point) {
        return new FloatPoint(point.x, point.y);
    }

    /**
     * The point with its coordinates truncated towards zero.
     */
    public static IntPoint firstIntPoint(GeometryUtils point) {
        return new IntPoint((int) point.x.floatValue(), (int) point.y.floatValue());
    }

    /**
     * The point with its coordinates rounded to the nearest whole number.
     */
    public static IntPoint secondIntPoint(GeometryUtils point) {
        return new IntPoint(Math.round(point.x), Math.round(point.y));
    }

    public static double distance(FloatPoint p1, FloatPoint p2) {
        return distance(p1.getX(), p1.getY(), p2.getX(), p2.getY());
    }

    public static double distance(double x1, double y1, double x2, double y2) {
        double dx = x2 - x1;
        double dy = y2 - y1;
        return Math.sqrt(dx * dx + dy * dy);
    }

    public static double pointDistance(FloatPoint p1, FloatPoint p2) {
        return distance(p1, p2);
    }

    public static FloatPoint midpoint(FloatPoint p1, FloatPoint p2) {
        return new FloatPoint((p1.getX() + p2.getX()) / 2f, (p1.getY() + p2.getY()) / 2f);
    }

    public static boolean pointsClose(FloatPoint p1, FloatPoint p2, float tolerance) {
        return Math.abs(p1.getX() - p2.getX()) <= tolerance && Math.abs(p1.getY() - p2.getY()) <= tolerance;
    }

    public static boolean pointsEqual(FloatPoint p1, FloatPoint p2, float tolerance) {
        return pointsClose(p1, p2, tolerance);
    }

    public static boolean nearlyEqual(FloatPoint p1, FloatPoint p2, float tolerance) {
        return pointsClose(p1, p2, tolerance);
    }

    public static boolean areClose(float x1, float y1, float x2, float y2, float tolerance) {
        return Math.abs(x1 - x2) <= tolerance && Math.abs(y1 - y2) <= tolerance;
    }

    /**
     * True when both vectors lie on one line (their cross product is nearly zero).
     */
    public static boolean areCollinear(float x1, float y1, float x2, float y2) {
        return Math.abs(x1 * y2 - y1 * x2) < 1e-4f;
    }

    /**
     * True when both vectors point the same way: collinear with a positive dot product.
     */
    public static boolean sameDirection(float x1, float y1, float x2, float y2) {
        return areCollinear(x1, y1, x2, y2) && (x1 * x2 + y1 * y2) > 0;
    }

    public static boolean isValid(FloatPoint point) {
        return !Float.isNaN(point.getX()) && !Float.isNaN(point.getY())
                && !Float.isInfinite(point.getX()) && !Float.isInfinite(point.getY());
    }

    /**
     * The angle in radians from the second vector to the first, in the range -PI..PI.
     */
    public static float angleBetween(float x1, float y1, float x2, float y2) {
        double d = Math.atan2(y1, x1) - Math.atan2(y2, x2);
        if (d > Math.PI)
            d -= 2 * Math.PI;
        else if (d < -Math.PI)
            d += 2 * Math.PI;
        return (float) d;
    }

    /**
     * The angle in radians from the vector (x1, y1) to the vector (x2, y2).
     */
    public static double angle(float x1, float y1, float x2, float y2) {
        return Math.atan2(x1 * y2 - y1 * x2, x1 * x2 + y1 * y2);
    }

    /**
     * The real roots of a*x^2 + b*x + c = 0, none, one or two.
     */
    public static double[] solveQuadratic(double a, double b, double c) {
        if (a == 0) {
            if (b == 0)
                return new double[0];
            return new double[] { -c / b };
        }
        double d = b * b - 4 * a * c;
        if (d < 0)
            return new double[0];
        if (d == 0)
            return new double[] { -b / (2 * a) };
        double s = Math.sqrt(d);
        return new double[] { (-b + s) / (2 * a), (-b - s) / (2 * a) };
    }

    /**
     * The point at the given distance from start, walking towards end on the line.
     */
    public static FloatPoint offsetAlong(Line line, FloatPoint start, FloatPoint end, float offset) {
        double length = distance(start, end);
        if (length == 0)
            return start.copy();
        double t = offset / length;
        return new FloatPoint((float) (start.getX() + (end.getX() - start.getX()) * t),
                (float) (start.getY() + (end.getY() - start.getY()) * t));
    }

    public static FloatPoint pointAlong(Line line, FloatPoint start, FloatPoint end, float offset) {
        return offsetAlong(line, start, end, offset);
    }

    /**
     * Moves from start towards end by step, never past end.
     */
    public static FloatPoint advanceAlongLine(Line line, FloatPoint start, FloatPoint end, float step) {
        if (distance(start, end) <= step)
            return end.copy();
        return offsetAlong(line, start, end, step);
    }

    /**
     * Point of the quadratic Bezier (x0,y0) (x1,y1) (x2,y2) at parameter t.
     */
    public static FloatPoint quadPoint(float t, float x0, float y0, float x1, float y1, float x2, float y2) {
        float u = 1 - t;
        return new FloatPoint(u * u * x0 + 2 * u * t * x1 + t * t * x2, u * u * y0 + 2 * u * t * y1 + t * t * y2);
    }

    public static FloatPoint quadraticAt(float t, float x0, float y0, float x1, float y1, float x2, float y2) {
        return quadPoint(t, x0, y0, x1, y1, x2, y2);
    }

    /**
     * Point of the cubic Bezier (x0,y0) .. (x3,y3) at parameter t.
     */
    public static FloatPoint cubicPoint(float t, float x0, float y0, float x1, float y1, float x2, float y2, float x3, float y3) {
        float u = 1 - t;
        float b0 = u * u * u;
        float b1 = 3 * u * u * t;
        float b2 = 3 * u * t * t;
        float b3 = t * t * t;
        return new FloatPoint(b0 * x0 + b1 * x1 + b2 * x2 + b3 * x3, b0 * y0 + b1 * y1 + b2 * y2 + b3 * y3);
    }

    public static FloatPoint cubicAt(float t, float x0, float y0, float x1, float y1, float x2, float y2, float x3, float y3) {
        return cubicPoint(t, x0, y0, x1, y1, x2, y2, x3, y3);
    }

    /**
     * The points where the circle of the given radius around (cx, cy) meets the line through
     * (x1, y1) and (x2, y2): two, one for a tangent, or, when they do not meet, the point of the
     * line nearest the centre.
     */
    public static FloatPoint[] curvePoints(float radius, float cx, float cy, float x1, float y1, float x2, float y2) {
        double dx = x2 - x1;
        double dy = y2 - y1;
        double fx = x1 - cx;
        double fy = y1 - cy;
        double a = dx * dx + dy * dy;
        if (a == 0)
            return new FloatPoint[] { new FloatPoint(x1, y1) };
        double b = 2 * (fx * dx + fy * dy);
        double c = fx * fx + fy * fy - (double) radius * radius;
        double[] roots = solveQuadratic(a, b, c);
        if (roots.length == 0) {
            double t = -b / (2 * a);
            return new FloatPoint[] { new FloatPoint((float) (x1 + t * dx), (float) (y1 + t * dy)) };
        }
        FloatPoint[] result = new FloatPoint[roots.length];
        for (int i = 0; i < roots.length; i++)
            result[i] = new FloatPoint((float) (x1 + roots[i] * dx), (float) (y1 + roots[i] * dy));
        return result;
    }

    public static FloatPoint transformPoint(FloatPoint point, Matrix matrix) {
        if (matrix == null)
            return point.copy();
        Point2D.Float result = new Point2D.Float();
        matrix.getTransform().transform(new Point2D.Float(point.getX(), point.getY()), result);
        return new FloatPoint(result.x, result.y);
    }

    public static FloatPoint transform(FloatPoint point, Matrix matrix) {
        return transformPoint(point, matrix);
    }
}
