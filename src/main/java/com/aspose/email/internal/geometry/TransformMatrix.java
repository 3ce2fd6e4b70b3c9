package com.aspose.email.internal.geometry;

/**
 * The linear part of a pen transform together with the pen's half width. It maps the direction
 * of a line to the offset of the line's edge: the point of the transformed pen nib (an ellipse)
 * that lies furthest out on the normal side of the direction.
 */
public class TransformMatrix {
    private final float radius;
    private final float m00;
    private final float m01;
    private final float m10;
    private final float m11;

    public TransformMatrix(float radius, float m00, float m01, float m10, float m11) {
        this.radius = radius;
        this.m00 = m00;
        this.m01 = m01;
        this.m10 = m10;
        this.m11 = m11;
    }

    /**
     * Built from the half width and the affine entries scaleX, shearX, shearY, scaleY.
     */
    public static TransformMatrix fromScaleShear(float radius, float scaleX, float shearX, float shearY, float scaleY) {
        return new TransformMatrix(radius, scaleX, shearX, shearY, scaleY);
    }

    /**
     * The edge offset for the direction (dx, dy), which need not be normalised; (0, 0) for a zero
     * direction or a singular transform.
     */
    public float[] transformVector(float dx, float dy) {
        double length = Math.sqrt((double) dx * dx + (double) dy * dy);
        if (length == 0)
            return new float[] { 0f, 0f };
        // unit normal on the same side as the plain (untransformed) pens use
        double nx = dy / length;
        double ny = -dx / length;
        // M^T n
        double tx = m00 * nx + m10 * ny;
        double ty = m01 * nx + m11 * ny;
        double norm = Math.sqrt(tx * tx + ty * ty);
        if (norm == 0)
            return new float[] { 0f, 0f };
        // r * M M^T n / |M^T n|
        double px = (m00 * tx + m01 * ty) * radius / norm;
        double py = (m10 * tx + m11 * ty) * radius / norm;
        return new float[] { (float) px, (float) py };
    }

    /**
     * The transformed vector itself, without the normal construction.
     */
    public float[] apply(float x, float y) {
        return new float[] { m00 * x + m01 * y, m10 * x + m11 * y };
    }

    public float getRadius() {
        return radius;
    }
}
