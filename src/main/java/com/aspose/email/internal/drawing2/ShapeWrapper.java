package com.aspose.email.internal.drawing2;

import com.aspose.email.system.IDisposable;

import java.awt.Rectangle;
import java.awt.Shape;
import java.awt.geom.AffineTransform;
import java.awt.geom.PathIterator;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;

/**
 * Wrapper object for shape.
 * All {@link Shape} calls are delegated to the wrapped shape.
 * 
 */

public abstract class ShapeWrapper implements IDisposable, Shape {
    /**
     * Hold specific shape to delegate calls.
     */

    private Shape shape; 

    /**
     * Initialize wrapper with shape that
     * is going to delegate calls.
     * 
     * @param shape Shape to assign.
     */

    protected ShapeWrapper(Shape shape) {

        // The shape is stored as given, not copied; null is accepted here but every Shape call
        // below would then throw.
        this.shape = shape;
    }

    /**
     * Get shape object.
     * 
     * @return Assigned shape object.
     */

    protected Shape getShape() {

        return shape;
    }

    /**
     * Replacing the shape redirects all later delegated calls; callers already holding path
     * iterators keep the old shape's.
     */
    protected void setShape(Shape value) {
        shape = value;
    }

    /**
     * Release resources.
     */

    @Override
    public void dispose() {

        // Only the private release hook runs, and it frees nothing, so dispose has no effect and
        // may be called repeatedly.
        release(true);
    }

    private void release(boolean disposing) {
        // Nothing to release.
    }

    /**
     * Delegates call to base shape.
     */

    @Override
    public Rectangle getBounds() {

        // Each Shape method reads the shape through getShape() at call time, so setShape takes
        // effect immediately.
        return getShape().getBounds();
    }

    /**
     * Delegates call to base shape.
     */

    @Override
    public boolean contains(double x, double y) {

        return getShape().contains(x, y);
    }

    /**
     * Delegates call to base shape.
     */

    @Override
    public boolean contains(Point2D p) {

        return getShape().contains(p);
    }

    /**
     * Delegates call to base shape.
     */

    @Override
    public boolean contains(double x, double y, double w, double h) {

        return getShape().contains(x, y, w, h);
    }

    /**
     * Delegates call to base shape.
     */

    @Override
    public boolean contains(Rectangle2D r) {

        return getShape().contains(r);
    }

    /**
     * Delegates call to base shape.
     */

    @Override
    public PathIterator getPathIterator(AffineTransform at) {

        // The transform and flatness are passed through unchanged; a null transform means whatever
        // the wrapped shape treats it as.
        return getShape().getPathIterator(at);
    }

    /**
     * Delegates call to base shape.
     */

    @Override
    public PathIterator getPathIterator(AffineTransform at, double flatness) {

        return getShape().getPathIterator(at, flatness);
    }

    /**
     * Delegates call to base shape.
     */

    @Override
    public Rectangle2D getBounds2D() {

        return getShape().getBounds2D();
    }

    /**
     * Delegates call to base shape.
     */

    @Override
    public boolean intersects(double x, double y, double w, double h) {

        return getShape().intersects(x, y, w, h);
    }

    /**
     * Delegates call to base shape.
     */

    @Override
    public boolean intersects(Rectangle2D r) {

        return getShape().intersects(r);
    }

}
