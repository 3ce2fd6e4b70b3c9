package com.aspose.email.internal.geometry;

import java.awt.geom.Path2D;

/**
 * An elliptical arc as a path of cubic Bezier pieces (one per quarter turn at most). Angles are in
 * radians and run counter-clockwise with the y axis pointing down, as java.awt.geom.Arc2D counts
 * them; the ellipse's radii are given along its own axes, which are turned by the rotation.
 */
public class EllipseArc extends Path2D.Double {
    public EllipseArc(double centerX, double centerY, double radiusX, double radiusY, double rotation,
                      double startAngle, double endAngle, boolean closed) {
        double sweep = endAngle - startAngle;
        int pieces = (int) Math.max(1, Math.ceil(Math.abs(sweep) / (Math.PI / 2) - 1e-9));
        double step = sweep / pieces;
        double k = 4.0 / 3.0 * Math.tan(step / 4);
        double cos = Math.cos(rotation);
        double sin = Math.sin(rotation);

        double angle = startAngle;
        double[] p = point(centerX, centerY, radiusX, radiusY, cos, sin, Math.cos(angle), Math.sin(angle));
        moveTo(p[0], p[1]);
        for (int i = 0; i < pieces; i++) {
            double a0 = angle;
            double a1 = angle + step;
            double c0 = Math.cos(a0);
            double s0 = Math.sin(a0);
            double c1 = Math.cos(a1);
            double s1 = Math.sin(a1);
            double[] q1 = point(centerX, centerY, radiusX, radiusY, cos, sin, c0 - k * s0, s0 + k * c0);
            double[] q2 = point(centerX, centerY, radiusX, radiusY, cos, sin, c1 + k * s1, s1 - k * c1);
            double[] q3 = point(centerX, centerY, radiusX, radiusY, cos, sin, c1, s1);
            curveTo(q1[0], q1[1], q2[0], q2[1], q3[0], q3[1]);
            angle = a1;
        }
        if (closed)
            closePath();
    }

    /**
     * The point (u, v) of the unit circle frame, scaled to the radii, flipped to the y-down
     * counter-clockwise sense, turned by the rotation and moved to the centre.
     */
    private static double[] point(double cx, double cy, double rx, double ry, double cos, double sin, double u, double v) {
        double x = rx * u;
        double y = -ry * v;
        return new double[] { cx + x * cos + y * sin, cy - x * sin + y * cos };
    }
}
