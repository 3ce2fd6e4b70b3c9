/*
 * Holds a float rectangle as x, y, width and height inside a wrapped AWT Rectangle2D.Float. Right
 * and bottom edges are derived by adding the size to the origin. Factories build it from edges,
 * from an IntRectangle, from a point and a size, or from any RectangularShape narrowed to float.
 * copyTo underlies copy, Clone, CloneTo and clone, so each copy owns a fresh bounds object, and
 * equality compares the four floats exactly.
 */
package com.aspose.email.internal.drawing2;

import com.aspose.email.internal.contracts.FloatHelper;
import com.aspose.email.internal.contracts.ObjectHelper;
import com.aspose.email.system.Struct;

import java.awt.geom.Rectangle2D;
import java.awt.geom.RectangularShape;

public class FloatRectangle extends Struct {
    // bounds of this rectangle.
    private Rectangle2D.Float bounds = new Rectangle2D.Float();

    /**
     * Get the rectangle.
     * 
     * @return The wrapped AWT rectangle.
     */

    Rectangle2D.Float getRectangle() {

        // Returns the live wrapped object, not a copy, so changes made to it through AWT show up
        // in this rectangle's getters.
        return bounds;
    }

    public static FloatRectangle fromLTRB(float left, float top, float right, float bottom) {

        // Width and height are the edge differences; for example, (10, 20, 30, 50) gives x 10, y
        // 20, width 20 and height 30. A right edge left of the left edge gives a negative width,
        // which isEmpty reports as empty.
        return new FloatRectangle(left, top, right - left, bottom - top);
    }

    public static FloatRectangle fromIntRectangle(IntRectangle rect) {

        // Each int widens to float, which is exact only for magnitudes up to 2^24.
        return new FloatRectangle(rect.getX(), rect.getY(), rect.getWidth(), rect.getHeight());
    }

    public FloatRectangle(FloatPoint location, FloatSize size) {

        bounds = new Rectangle2D.Float(location.getX(), location.getY(), size.getWidth(), size.getHeight());
    }

    public FloatRectangle(float x, float y, float width, float height) {

        bounds = new Rectangle2D.Float(x, y, width, height);
    }

    public FloatRectangle(RectangularShape shape) {

        // Each double coordinate is narrowed to float and may be rounded.
        bounds = new Rectangle2D.Float((float) shape.getX(), (float) shape.getY(), (float) shape.getWidth(),
                (float) shape.getHeight());
    }

    /**
     * Keeps the zero rectangle created by the field initializer.
     */
    public FloatRectangle() {
    }

    public float getBottom() {

        return getY() + getHeight();
    }

    public float getHeight() {

        return bounds.height;
    }

    public void setHeight(float value) {

        bounds.height = value;
    }

    public boolean isEmpty() {

        // A zero or negative side makes the rectangle empty, so width 5 with height 0 is empty. A
        // NaN side compares false both ways and does not count as empty.
        return getWidth() <= 0 || getHeight() <= 0;
    }

    public float getLeft() {

        return getX();
    }

    public float getRight() {

        return getX() + getWidth();
    }

    public void setWidth(float value) {

        bounds.width = value;
    }

    public float getX() {

        return bounds.x;
    }

    public void setX(float value) {

        bounds.x = value;
    }

    public float getTop() {

        return getY();
    }

    public float getWidth() {

        return bounds.width;
    }

    public float getY() {

        return bounds.y;
    }

    public void setY(float value) {

        bounds.y = value;
    }

    public boolean contains(float x, float y) {

        // Half-open test: the left and top edges are inside and the right and bottom edges are
        // outside. With x 0 and width 10, x = 10 returns false.
        return x >= getLeft() && x < getRight() && y >= getTop() && y < getBottom();
    }

    public boolean containsRectangle(FloatRectangle rectangle) {

        // Inclusive on all four edges, so a rectangle contains an equal copy of itself.
        return getX() <= rectangle.getX() && rectangle.getRight() <= getRight() && getY() <= rectangle.getY() && rectangle.getBottom() <= getBottom();
    }

    @Override
    public int hashCode() {

        // Sums the four fields and truncates toward zero; for example, (1.5, 2.5, 3, 4) sums to
        // 11.0 and hashes to 11. Rectangles with equal bounds therefore get equal hashes.
        return (int) (getX() + getY() + getWidth() + getHeight());
    }

    private static String formatFloat(float value) {
        return FloatHelper.toStringFloat(value);
    }

    @Override
    public String toString() {

        return new StringBuilder().append("{X=").append(formatFloat(getX())).append(",Y=").append(formatFloat(getY())).append(",Width=").append(formatFloat(getWidth())).append(",Height=").append(
                formatFloat(getHeight())).append("}").toString();
    }

    public void copyTo(FloatRectangle destination) {

        // Copies field by field through the setters, so the destination keeps its own bounds
        // object.
        destination.setX(getX());
        destination.setY(getY());
        destination.setWidth(getWidth());
        destination.setHeight(getHeight());
    }

    public FloatRectangle copy() {

        FloatRectangle another = new FloatRectangle();
        copyTo(another);
        return another;
    }

    @Override
    public Object Clone() {

        return copy();
    }

    @Override
    public void CloneTo(Object obj) {

        copyTo((FloatRectangle) obj);
    }

    @Override
    public Object clone() {

        return copy();
    }

    private boolean sameBounds(FloatRectangle rect) {

        // Exact float comparison: a NaN field never matches, while 0.0 and -0.0 compare equal.
        return rect.getX() == getX() && rect.getY() == getY() && rect.getWidth() == getWidth() && rect.getHeight() == getHeight();
    }

    @Override
    public boolean equals(Object obj) {

        assert obj != null;
        if (ObjectHelper.referenceEquals(null, obj)) {
            return false;
        }

        if (ObjectHelper.referenceEquals(this, obj)) {
            return true;
        }

        if (!(obj instanceof FloatRectangle)) {
            return false;
        }

        return sameBounds((FloatRectangle) obj);
    }

    /**
     * Shared zero-sized instance. It is public and mutable, so its setters alter the one object
     * that every user of EMPTY sees.
     */
    public static FloatRectangle EMPTY = new FloatRectangle();
}
