package com.aspose.email.internal.matrix;

import com.aspose.email.internal.graphics.Matrix;

import java.awt.geom.AffineTransform;
import java.awt.geom.Point2D;

/**
 * Helpers that read the elements of a matrix: its axis scales, identity and zero tests.
 */
public final class MatrixElements {
    private static final double EPSILON = 1e-6;

    private MatrixElements() {
    }

    /**
     * The scale along each axis: the length of the transformed unit vectors.
     */
    public static float[] getScale(Matrix matrix) {
        AffineTransform t = matrix.getTransform();
        return new float[] {
                (float) Math.hypot(t.getScaleX(), t.getShearY()),
                (float) Math.hypot(t.getShearX(), t.getScaleY()) };
    }

    public static float[] getScaleFactors(Matrix matrix) {
        return getScale(matrix);
    }

    public static boolean isIdentity(Matrix matrix) {
        return matrix.getTransform().isIdentity();
    }

    public static boolean isZero(double value) {
        return Math.abs(value) < EPSILON;
    }

    public static void transformPoints(AffineTransform transform, Point2D[] points) {
        transform.transform(points, 0, points, 0, points.length);
    }
}
