package com.aspose.email.internal.geometry;

import java.awt.geom.AffineTransform;

/**
 * An origin-centred ellipse as the conic a*x^2 + b*x*y + c*y^2 = d.
 */
public class EllipseEquation {
    public final double a;
    public final double b;
    public final double c;
    public final double d;

    public EllipseEquation(double a, double b, double c, double d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }

    /**
     * The image of the circle of the given radius under the linear part of the transform. With
     * N the inverse of that linear part, a point x lies on it when x' N' N x = radius^2.
     */
    public static EllipseEquation fromTransform(double radius, AffineTransform transform) {
        double m00 = transform == null ? 1 : transform.getScaleX();
        double m01 = transform == null ? 0 : transform.getShearX();
        double m10 = transform == null ? 0 : transform.getShearY();
        double m11 = transform == null ? 1 : transform.getScaleY();
        double det = m00 * m11 - m01 * m10;
        if (det == 0) {
            // A singular transform flattens the circle; keep it as a circle so the radii stay
            // finite.
            m00 = 1;
            m01 = 0;
            m10 = 0;
            m11 = 1;
            det = 1;
        }
        double n00 = m11 / det;
        double n01 = -m01 / det;
        double n10 = -m10 / det;
        double n11 = m00 / det;
        double q00 = n00 * n00 + n10 * n10;
        double q01 = n00 * n01 + n10 * n11;
        double q11 = n01 * n01 + n11 * n11;
        return new EllipseEquation(q00, 2 * q01, q11, radius * radius);
    }
}
