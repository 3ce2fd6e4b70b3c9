package com.aspose.email.internal.graphics;

import com.aspose.email.internal.drawing2.FloatPoint;
import com.aspose.email.internal.drawing2.FloatRectangle;
import com.aspose.email.internal.drawing2.IntPoint;
import com.aspose.email.system.IDisposable;
import com.aspose.email.system.exceptions.ArgumentException;
import com.aspose.email.system.exceptions.ArgumentNullException;

import java.awt.geom.AffineTransform;

/**
    Specifies a 3 * 3 affine matrix.
*/
public final class Matrix implements IDisposable
{
    /** Identity matrix */
    public static final Matrix identity = Matrix.wrap(new AffineTransform());

    /**
     * Returns the live AffineTransform, not a copy, so changes made through it alter this Matrix
     * and any Matrix wrapping the same object.
     */
    public final AffineTransform getTransform()
    {
        return transform;
    }

    /** @hide */
    final AffineTransform transform;

    /** Initializes a new Matrix class instance. */
    /**
     * Same as {@link #getTransform()}: the wrapped affine transform.
     */
    public final AffineTransform toAffineTransform() {
        return getTransform();
    }

    public Matrix()
    {
        this(new AffineTransform());
    }

    /** Initializes a new Matrix class instance.
        @param rect Draw/Rectangle structure that represents a bounding rectangle.
        @param plgpts Array of Point structures that represents a parallelogram.
        Array must contains 3 elements.
    */
    public Matrix(FloatRectangle rect, FloatPoint[] plgpts)
    {
        if (plgpts == null)
            throw new ArgumentNullException("Value of 'plgpts' cannot be null");
        if (plgpts.length != 3)
            throw new ArgumentException("Value of 'plgpts' is invalid");

        // The edge vectors from the first point to the second and third become the columns of the
        // linear part, scaled by the rectangle size so the rectangle's width maps onto edge 0-1
        // and its height onto edge 0-2. For example, a 10 by 20 rectangle with points (0,0),
        // (30,0), (0,40) gives scale factors 3 and 2.
        double dx0 = plgpts[1].getX() - plgpts[0].getX();
        double dy0 = plgpts[1].getY() - plgpts[0].getY();
        double dx1 = plgpts[2].getX() - plgpts[0].getX();
        double dy1 = plgpts[2].getY() - plgpts[0].getY();

        // Dividing by width or height gives infinity or NaN when the rectangle has zero size, and
        // a null rect throws before any check.
        transform = new AffineTransform(
                dx0 / rect.getWidth(), dy0 / rect.getWidth(),
                dx1 / rect.getHeight(), dy1 / rect.getHeight(),
                plgpts[0].getX(), plgpts[0].getY());

        // The translation is concatenated, so it runs first on input points: the rectangle's
        // corner is moved to the origin before the scale and shear map it onto the first point.
        transform.translate(-rect.getX(),   -rect.getY());
    }

    /** Initializes a new Matrix class instance.
        @param m11
        m11 component of the 2-D affine transformation matrix.
        @param m12
        m12 component of the 2-D affine transformation matrix.
        @param m21
        m21 component of the 2-D affine transformation matrix.
        @param m22
        m22 component of the 2-D affine transformation matrix.
        @param dx
        dx component of the 2-D affine transformation matrix.
        @param dy
        dy component of the 2-D affine transformation matrix.
    */
    public Matrix(float m11, float m12, float m21, float m22, float dx, float dy)
    {
        this(new AffineTransform(m11, m12, m21, m22, dx, dy));
    }

    /**
     * Shares the given AffineTransform and does not copy it; wrap and identity rely on this.
     */
    Matrix(AffineTransform affineTransform)
    {
        transform = affineTransform;
    }

    /** Gets the elements of this Matrix.
        @return Array of floats that represents the elements of this Matrix.
    */
    public final float[] toArray()
    {
        float[] elements;
        // The element order is m11, m12, m21, m22, dx, dy, matching the float constructor, and
        // equals depends on it.
        return elements = new float[]{
            (float) getTransform().getScaleX(),
            (float) getTransform().getShearY(),
            (float) getTransform().getShearX(),
            (float) getTransform().getScaleY(),
            (float) getTransform().getTranslateX(),
            (float) getTransform().getTranslateY()
        };
    }

    /** Gets a value that indicates whether this Matrix is the identity matrix.
        @return This property is true if this Matrix is identity; otherwise, false.
    */
    public final boolean isIdentity()
    {
        return com.aspose.email.internal.matrix.MatrixElements.isIdentity(this);
    }

    /** Gets a value that indicates whether this Matrix is invertible.
        @return This property is true if this Matrix is invertible; otherwise, false.
    */
    public final boolean isInvertible()
    {
        // Double.MIN_VALUE is the smallest positive double, so only a determinant of exactly zero
        // counts as non-invertible.
        if (java.lang.Math.abs( transform.getDeterminant()) > Double.MIN_VALUE)
            return true;
        else
            return false;
    }

    /** Creates an exact copy of this Matrix.
        @return The Matrix this creates as a deep copy of this Matrix.
    */
    public final Matrix clone2()
    {
        // The transform is cloned before wrapping; without the clone the copy would share state
        // with this Matrix.
        return Matrix.wrap((AffineTransform)this.getTransform().clone());
    }

    /**
        Releases all resources used by this {@link Matrix} object.
    */
    @Override
    public final void dispose()
    {
    }

    /**
        Copies the elements of this Matrix into another Matrix.
        
        @param destMatrix
        The Matrix to copy the elements of this Matrix to.
    */
    public final void copyTo(Matrix destMatrix)
    {
        // Overwrites the destination's transform in place, so every holder of that AffineTransform
        // sees the new values.
        destMatrix.getTransform().setTransform(getTransform());
        return;
    }

    /**
        Tests whether the specified object is a Matrix and whether it represents the same affine
        matrix as the matrix of this {@link Matrix} object.
        
        @param obj The object to test.
        @return This method returns true if obj is a Matrix object and has the same matrix
        elements as the matrix of this Matrix; otherwise, false.
    */
    @Override
    public final boolean equals(Object obj)
    {
        // Equality compares elements after narrowing to float, while hashCode uses the
        // double-precision transform. Two matrices can therefore be equal yet hash differently.
        Matrix mat = com.aspose.email.internal.types.TypeCast.asType(obj, Matrix.class);
        if (mat == null)
            return false;
        float[] lval = mat.toArray();
        float[] rval = this.toArray();
        boolean ret = true;
        for (int x = 0; x < lval.length; x++)
            ret &= lval[x] == rval[x];

        return ret;
    }

    /**
        Generates a hash code for this Matrix.
        
        @return Integer hash code.
    */
    @Override
    public final int hashCode()
    {
        return getTransform().hashCode();
    }

    /**
        Inverts the matrix of this {@link Matrix} object.
    */
    public final void invert()
    {
        try
        {
            // On failure the exception is thrown before setTransform runs, so the matrix is left
            // unchanged.
            getTransform().setTransform(getTransform().createInverse());
        }
        catch (java.awt.geom.NoninvertibleTransformException ex)
        {
            throw new ArgumentException (ex.getMessage(), ex);
        }
    }

    /**
        Updates the matrix of this {@link Matrix} object with the product of itself and
        another Matrix.
        
        @param matrix A Matrix by which to multiply the matrix of this Matrix.
    */
    public final void append(Matrix matrix)
    {
        // Order 0 concatenates, so the other matrix is applied to points before this one.
        multiply(matrix, 0);
        return;
    }

    /**
        Updates the matrix of this {@link Matrix} object with the product of itself and
        another Matrix that represents a geometric transform.
        
        @param matrix A Matrix by which to multiply the matrix of this Matrix.
        @param order A value that specifies the order in
        which to multiply the two matrices.
    */
    public final void multiply(Matrix matrix, int order)
    {
        if (matrix == null)
            throw new ArgumentNullException("Value of 'matrix' cannot be null");

        multiply(matrix.getTransform(), order);

        return;
    }

    /**
        Resets this {@link Matrix} object to the identity matrix.
    */
    public final void reset()
    {
        getTransform().setToIdentity();
        return;
    }

    /**
        Applies a clockwise rotation about the origin to the matrix of this {@link Matrix} object.
        
        @param angle The angle of the rotation, in degrees.
    */
    public final void rotate2(float angle)
    {
        // AffineTransform.rotate turns positive angles from +x toward +y, which looks clockwise
        // when y points down.
        getTransform().rotate(java.lang.Math.toRadians(angle));
        return;
    }

    /**
        Applies the specified scale vector to this {@link Matrix} object by prepending the scale
        vector to the matrix.
        
        @param scaleX The value by which to scale this Matrix in the x axis direction.
        @param scaleY The value by which to scale this Matrix in the y axis direction.
    */
    public final void scale(float scaleX, float scaleY)
    {
        scale(scaleX, scaleY, 0);
        return;
    }

    /**
        Applies the specified scale vector to this {@link Matrix} object using the specified
        order.
        
        @param scaleX The value by which to scale this Matrix in the x axis direction.
        @param scaleY The value by which to scale this Matrix in the y axis direction.
        @param order Specifies whether the scale is appended to or prepended to the matrix
        transformation.
    */
    public final void scale(float scaleX, float scaleY, int order)
    {
        multiply(java.awt.geom.AffineTransform.getScaleInstance(scaleX, scaleY), order);
        return;
    }

    /**
        Multiplies each vector of a vector array by the matrix.
        
        @param pts An array of Draw/Point structures that represents the vectors to
        transform.
    */
    public final void transform3(IntPoint[] pts)
    {
        if (pts == null)
            throw new ArgumentNullException("Value of 'pts' cannot be null");
        // An empty array is rejected rather than ignored.
        if (pts.length <= 0)
            throw new ArgumentException("Argument 'pts' is invalid");

        // One Point2D is reused as both source and destination for every point. Its float storage
        // rounds coordinates to float precision after each transform.
        java.awt.geom.Point2D pt = new java.awt.geom.Point2D.Float();

        for (int i = 0; i < pts.length; i++)
        {
            pt.setLocation(pts[i].getX(), pts[i].getY());
            getTransform().transform(pt, pt);
            // Results are rounded to the nearest integer; for example 2.5 becomes 3 and -2.5
            // becomes -2.
            pts[i].setX((int)Math.round(pt.getX()));
            pts[i].setY((int)Math.round(pt.getY()));
        }

        return;
    }

    /**
        Multiplies each vector of an array of points by the matrix.
        
        @param pts The points to transform in place.
    */
    public final void transform2(FloatPoint[] pts)
    {
        if (pts == null)
            throw new ArgumentNullException("Value of 'pts' cannot be null");
        if (pts.length <= 0)
            throw new ArgumentException("Argument 'pts' is invalid");

        java.awt.geom.Point2D pt = new java.awt.geom.Point2D.Float();

        for (int i = 0; i < pts.length; i++)
        {
            pt.setLocation(pts[i].getX(), pts[i].getY());
            getTransform().transform(pt, pt);
            pts[i].setX((float)pt.getX());
            pts[i].setY((float)pt.getY());
        }
        return;
    }

    /**
        Prepends the specified translation vector to the Matrix.
        
        @param offsetX The x value by which to translate this Matrix.
        @param offsetY The y value by which to translate this Matrix.
    */
    public final void translate3(float offsetX, float offsetY)
    {
        // Unlike translate2, this always prepends, which is the same as translate2 with order 0.
        getTransform().translate(offsetX, offsetY);
        return;
    }

    /**
        Applies the specified translation vector to this {@link Matrix} object using the specified order.
        
        @param offsetX The x value by which to translate this Matrix.
        @param offsetY The y value by which to translate this Matrix.
        @param order Specifies whether the translation is prepended or appended to the
        matrix transformation.
    */
    public final void translate2(float offsetX, float offsetY, int order)
    {
        multiply(java.awt.geom.AffineTransform.getTranslateInstance(offsetX, offsetY), order);
        return;
    }

    private void multiply(java.awt.geom.AffineTransform awtAffineTransform, int order)
    {
        multiply(getTransform(), awtAffineTransform, order);
    }

    /** @hide */
    public static void multiply(java.awt.geom.AffineTransform left, java.awt.geom.AffineTransform right, int order)
    {
        // 0: right is applied before left; 1: right is applied after left
        switch (order)
        {
            // concatenate gives left x right, so right runs on points first.
            case 0:
                left.concatenate(right);
                break;
            case 1:
                // preConcatenate gives right x left, so right runs on points last.
                left.preConcatenate(right);
                break;
            default:
                throw new ArgumentException("Value of 'order' is invalid");
        }
    }

    /** @hide */
    public static java.awt.geom.AffineTransform unwrap(Matrix obj)
    {
        // Null in gives null out, and the same holds for wrap.
        if (obj == null)
            return null;
        return obj.getTransform();
    }

    /** @hide */
    public static Matrix wrap(java.awt.geom.AffineTransform obj)
    {
        if (obj == null)
            return null;
        return new Matrix(obj);
    }
}
