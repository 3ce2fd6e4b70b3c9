package com.aspose.email.internal.joins;

import com.aspose.email.internal.curves.PathListener;

/**
 * Polygon output shared by the joiners: every polygon is sent with the same orientation, so that
 * overlapping pieces of a stroke add up under the non-zero winding rule.
 */
final class JoinGeometry {
    private JoinGeometry() {
    }

    static void polygon(PathListener sink, float[] xs, float[] ys, int count) {
        if (count < 3)
            return;
        double area = 0;
        for (int i = 0; i < count; i++) {
            int j = (i + 1) % count;
            area += (double) xs[i] * ys[j] - (double) xs[j] * ys[i];
        }
        if (area == 0)
            return;
        if (area > 0) {
            sink.moveTo(xs[0], ys[0]);
            for (int i = 1; i < count; i++)
                sink.lineTo(xs[i], ys[i]);
        } else {
            sink.moveTo(xs[count - 1], ys[count - 1]);
            for (int i = count - 2; i >= 0; i--)
                sink.lineTo(xs[i], ys[i]);
        }
        sink.closePath();
    }

    /**
     * The bevel: for each side of the band, the triangle between the end of the segment before,
     * the start of the segment after, and the band's middle at the vertex.
     */
    static void bevel(PathListener sink, float x, float y, float bx1, float by1, float ax1, float ay1,
                      float bx2, float by2, float ax2, float ay2) {
        float mx = x + (bx1 + ax1 + bx2 + ax2) / 4f;
        float my = y + (by1 + ay1 + by2 + ay2) / 4f;
        polygon(sink, new float[] { x + bx1, x + ax1, mx }, new float[] { y + by1, y + ay1, my }, 3);
        polygon(sink, new float[] { x + bx2, x + ax2, mx }, new float[] { y + by2, y + ay2, my }, 3);
    }

    /**
     * Where the line through (px, py) along (dx, dy) meets the line through (qx, qy) along
     * (ex, ey), as the parameter along the first line; NaN for parallel lines.
     */
    static double meet(double px, double py, double dx, double dy, double qx, double qy, double ex, double ey) {
        double det = dx * ey - dy * ex;
        if (Math.abs(det) < 1e-9)
            return Double.NaN;
        return ((qx - px) * ey - (qy - py) * ex) / det;
    }
}
