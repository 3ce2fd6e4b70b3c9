package com.aspose.email.internal.stroke;

/**
 * Finds where a quadratic or cubic Bezier curve should be cut before it is offset (its x and y
 * extrema, its inflections and the points where its radius of curvature equals the stroke's half
 * width) and cuts it there.
 * <p>
 * The curve is kept as the polynomial x(t) = ax t^3 + bx t^2 + cx t + dx (and the same for y); a
 * quadratic has ax = ay = 0.
 */
public class CurveSubdivider
{
    /** Intervals sampled when looking for the width splits. */
    private static final int SAMPLES = 64;

    private float ax, ay, bx, by, cx, cy, dx, dy;

    public void setCubic(float x0, float y0, float x1, float y1, float x2, float y2, float x3, float y3)
    {
        ax = x3 + 3.0f * (x1 - x2) - x0;
        ay = y3 + 3.0f * (y1 - y2) - y0;
        bx = 3.0f * (x0 - 2.0f * x1 + x2);
        by = 3.0f * (y0 - 2.0f * y1 + y2);
        cx = 3.0f * (x1 - x0);
        cy = 3.0f * (y1 - y0);
        dx = x0;
        dy = y0;
    }

    public void setQuad(float x0, float y0, float x1, float y1, float x2, float y2)
    {
        ax = 0.0f;
        ay = 0.0f;
        bx = x0 - 2.0f * x1 + x2;
        by = y0 - 2.0f * y1 + y2;
        cx = 2.0f * (x1 - x0);
        cy = 2.0f * (y1 - y0);
        dx = x0;
        dy = y0;
    }

    /**
     * Takes the curve from coords: 6 values for a quadratic, 8 for a cubic.
     */
    public void setCurve(float[] coords, int coordCount)
    {
        if (coordCount == 8)
            setCubic(coords[0], coords[1], coords[2], coords[3], coords[4], coords[5], coords[6], coords[7]);
        else
            setQuad(coords[0], coords[1], coords[2], coords[3], coords[4], coords[5]);
    }

    /**
     * Writes the t in (0, 1) where x'(t) = 0 to params from offset on; returns how many.
     */
    public int addExtremaX(float[] params, int offset)
    {
        return quadraticRoots(3.0f * ax, 2.0f * bx, cx, params, offset);
    }

    /**
     * Writes the t in (0, 1) where y'(t) = 0 to params from offset on; returns how many.
     */
    public int addExtremaY(float[] params, int offset)
    {
        return quadraticRoots(3.0f * ay, 2.0f * by, cy, params, offset);
    }

    /**
     * Writes the inflections in (0, 1), where x'y'' - y'x'' = 0, to params from offset on; returns
     * how many.
     */
    public int addInflections(float[] params, int offset)
    {
        float a = 6.0f * (ay * bx - ax * by);
        float b = 6.0f * (ay * cx - ax * cy);
        float c = 2.0f * (cx * by - cy * bx);
        return quadraticRoots(a, b, c, params, offset);
    }

    /**
     * Writes the t in (eps, 1 - eps) where the radius of curvature equals halfWidth to params from
     * offset on (as many as params has room for); returns how many. Where the radius is smaller
     * than the half width the offset curve turns back on itself, so it is cut there.
     */
    public int addWidthSplits(float[] params, int offset, float halfWidth, float eps)
    {
        double w2 = (double) halfWidth * halfWidth;
        int count = 0;
        double prevT = eps;
        double prevValue = rocExcess(prevT, w2);
        for (int i = 1; i <= SAMPLES && offset + count < params.length; i++) {
            double t = eps + (1.0 - 2.0 * eps) * i / SAMPLES;
            double value = rocExcess(t, w2);
            if (prevValue == 0.0) {
                prevT = t;
                prevValue = value;
                continue;
            }
            if (value == 0.0 || (value < 0.0) != (prevValue < 0.0)) {
                double lo = prevT;
                double hi = t;
                double loValue = prevValue;
                for (int k = 0; k < 40 && value != 0.0; k++) {
                    double mid = (lo + hi) * 0.5;
                    double midValue = rocExcess(mid, w2);
                    if ((midValue < 0.0) == (loValue < 0.0)) {
                        lo = mid;
                        loValue = midValue;
                    } else {
                        hi = mid;
                    }
                }
                params[offset + count++] = (float) (value == 0.0 ? t : (lo + hi) * 0.5);
            }
            prevT = t;
            prevValue = value;
        }
        return count;
    }

    /**
     * The sign of (radius of curvature)^2 - w2 at t, as |v|^6 - w2 (v x a)^2.
     */
    private double rocExcess(double t, double w2)
    {
        double vx = (3.0 * ax * t + 2.0 * bx) * t + cx;
        double vy = (3.0 * ay * t + 2.0 * by) * t + cy;
        double accX = 6.0 * ax * t + 2.0 * bx;
        double accY = 6.0 * ay * t + 2.0 * by;
        double speed2 = vx * vx + vy * vy;
        double cross = vx * accY - vy * accX;
        return speed2 * speed2 * speed2 - w2 * cross * cross;
    }

    /**
     * Writes the roots in (0, 1) of a t^2 + b t + c to params from offset on; returns how many.
     */
    private static int quadraticRoots(float a, float b, float c, float[] params, int offset)
    {
        int count = 0;
        if (a == 0.0f) {
            if (b != 0.0f)
                count += keep(-c / b, params, offset + count);
            return count;
        }
        double d = (double) b * b - 4.0 * a * c;
        if (d < 0.0)
            return 0;
        if (d == 0.0)
            return keep((float) (-b / (2.0 * a)), params, offset);
        double sqrt = Math.sqrt(d);
        // the form that avoids cancellation between b and the root of d
        double q = b < 0 ? -0.5 * (b - sqrt) : -0.5 * (b + sqrt);
        count += keep((float) (q / a), params, offset + count);
        if (q != 0.0)
            count += keep((float) (c / q), params, offset + count);
        return count;
    }

    private static int keep(float t, float[] params, int index)
    {
        if (t > 0.0f && t < 1.0f && index < params.length) {
            params[index] = t;
            return 1;
        }
        return 0;
    }

    /**
     * Cuts the curve held in coords[0, coordCount) at the sorted parameters params[0, count). The
     * pieces are written one after another into coords, each starting where the last one ends
     * (coordCount - 2 values further on), so coords must have room for count + 1 pieces. The
     * iterator gives the offset of each piece in coords in turn.
     */
    public SegmentIterator split(float[] coords, int coordCount, float[] params, int count)
    {
        return new SegmentIterator(coords, coordCount, params, count);
    }

    /**
     * Walks the pieces of a curve cut by split, cutting the next piece off the rest as it goes.
     */
    public static class SegmentIterator
    {
        private final float[] coords;
        private final int coordCount;
        private final float[] params;
        private final int count;
        private int index;
        private int offset;
        private float lastT;
        private boolean done;

        SegmentIterator(float[] coords, int coordCount, float[] params, int count)
        {
            this.coords = coords;
            this.coordCount = coordCount;
            this.params = params;
            this.count = count;
        }

        public boolean hasNext()
        {
            return !done;
        }

        /**
         * Returns the offset in coords of the next piece.
         */
        public int next()
        {
            if (done)
                throw new java.util.NoSuchElementException();
            // a parameter equal to the last one would give an empty piece
            while (index < count && params[index] <= lastT)
                index++;
            int result = offset;
            if (index < count) {
                float t = params[index++];
                subdivide(coords, offset, coordCount, (t - lastT) / (1.0f - lastT));
                lastT = t;
                offset += coordCount - 2;
            } else {
                done = true;
            }
            return result;
        }
    }

    /**
     * Cuts the curve at coords[off, off + coordCount) at t by de Casteljau's construction: the first
     * part stays at off, the second part follows at off + coordCount - 2 (sharing the cut point).
     */
    static void subdivide(float[] c, int off, int coordCount, float t)
    {
        if (coordCount == 8) {
            float x0 = c[off], y0 = c[off + 1], x1 = c[off + 2], y1 = c[off + 3];
            float x2 = c[off + 4], y2 = c[off + 5], x3 = c[off + 6], y3 = c[off + 7];
            float x01 = x0 + (x1 - x0) * t, y01 = y0 + (y1 - y0) * t;
            float x12 = x1 + (x2 - x1) * t, y12 = y1 + (y2 - y1) * t;
            float x23 = x2 + (x3 - x2) * t, y23 = y2 + (y3 - y2) * t;
            float xa = x01 + (x12 - x01) * t, ya = y01 + (y12 - y01) * t;
            float xb = x12 + (x23 - x12) * t, yb = y12 + (y23 - y12) * t;
            float xm = xa + (xb - xa) * t, ym = ya + (yb - ya) * t;
            c[off + 2] = x01; c[off + 3] = y01;
            c[off + 4] = xa; c[off + 5] = ya;
            c[off + 6] = xm; c[off + 7] = ym;
            c[off + 8] = xb; c[off + 9] = yb;
            c[off + 10] = x23; c[off + 11] = y23;
            c[off + 12] = x3; c[off + 13] = y3;
        } else {
            float x0 = c[off], y0 = c[off + 1], x1 = c[off + 2], y1 = c[off + 3];
            float x2 = c[off + 4], y2 = c[off + 5];
            float x01 = x0 + (x1 - x0) * t, y01 = y0 + (y1 - y0) * t;
            float x12 = x1 + (x2 - x1) * t, y12 = y1 + (y2 - y1) * t;
            float xm = x01 + (x12 - x01) * t, ym = y01 + (y12 - y01) * t;
            c[off + 2] = x01; c[off + 3] = y01;
            c[off + 4] = xm; c[off + 5] = ym;
            c[off + 6] = x12; c[off + 7] = y12;
            c[off + 8] = x2; c[off + 9] = y2;
        }
    }
}
