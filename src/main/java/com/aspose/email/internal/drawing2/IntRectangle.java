/*
 * Wraps a java.awt.Rectangle as an integer x, y, width and height, with the right and bottom edges
 * computed as origin plus size. intersect takes the larger left and top edges and the smaller
 * right and bottom edges, or returns the shared EMPTY instance when overlaps fails. intersectWith
 * and intersects work on copies, so neither operand changes. Float rectangles convert through
 * MathUtil.roundToEven or by a plain cast, and equality, hashing and cloning all use the same four
 * fields.
 */
package com.aspose.email.internal.drawing2;

import com.aspose.email.internal.contracts.MathUtil;
import com.aspose.email.internal.contracts.ObjectHelper;
import com.aspose.email.internal.contracts.StringFormatter;
import com.aspose.email.system.Struct;

import java.awt.Rectangle;

public class IntRectangle extends Struct {
    /**
     * Holds the only state, and every getter, setter and copy reads or writes its fields directly.
     */
    private Rectangle bounds; // AWT Rectangle wrapped by this object.

    public IntRectangle() {
        bounds = new Rectangle();
    }

    /**
     * Size comes from the edge differences, so fromEdges(10, 20, 30, 50) gives x=10, y=20,
     * width=20, height=30.
     */
    public static IntRectangle fromEdges(int left, int top, int right, int bottom) {
        return new IntRectangle(left, top, right - left, bottom - top);
    }

    public static IntRectangle intersect(IntRectangle r1, IntRectangle r2) {
        // The edge test is inclusive, so rectangles that only touch pass it. For example,
        // (0,0,10,10) and (10,0,5,5) give fromEdges(10,0,10,5), a rectangle of width 0.
        if (!r1.copy().overlaps(r2)) {
            return EMPTY;
        }

        return IntRectangle
                .fromEdges(Math.max(r1.getLeft(), r2.getLeft()), Math.max(r1.getTop(), r2.getTop()), Math.min(r1.getRight(), r2.getRight()), Math.min(r1.getBottom(), r2.getBottom()));
    }

    /**
     * Intersect rectangle with another one and change this rectangle size.
     * 
     * @param r
     *            Intersection rectangle.
     */

    public void intersectWith(IntRectangle r) {
        IntRectangle copy = copy();
        // The result is written field by field into this object's own bounds, so a Rectangle
        // obtained earlier from toRectangle also sees the change.
        IntRectangle.intersect(copy, r.copy()).copyTo(this);
    }

    public static IntRectangle fromFloatRectangleRounded(FloatRectangle source) {
        // Each component is rounded on its own, so the rounded right edge can differ from rounding
        // the source's right edge.
        int x = (int) MathUtil.roundToEven(source.getX());
        int y = (int) MathUtil.roundToEven(source.getY());
        int w = (int) MathUtil.roundToEven(source.getWidth());
        int h = (int) MathUtil.roundToEven(source.getHeight());
        return new IntRectangle(x, y, w, h);
    }

    public static IntRectangle fromFloatRectangleTruncated(FloatRectangle source) {
        // The int cast truncates toward zero, so -1.7 becomes -1 and 2.9 becomes 2.
        int x = (int) source.getX();
        int y = (int) source.getY();
        int w = (int) source.getWidth();
        int h = (int) source.getHeight();
        return new IntRectangle(x, y, w, h);
    }

    public IntRectangle(int x, int y, int width, int height) {
        bounds = new Rectangle(x, y, width, height);
    }

    public int getBottom() {
        return getY() + getHeight();
    }

    public int getHeight() {
        return bounds.height;
    }

    public void setHeight(int value) {
        bounds.height = value;
    }

    public boolean isEmpty() {
        // Only the all-zero rectangle counts as empty, so (5,5,0,0) is not empty.
        return getX() == 0 && getY() == 0 && getWidth() == 0 && getHeight() == 0;
    }

    public int getLeft() {
        return getX();
    }

    public int getRight() {
        return getX() + getWidth();
    }

    public void setWidth(int value) {
        bounds.width = value;
    }

    public int getX() {
        return bounds.x;
    }

    public void setX(int value) {
        bounds.x = value;
    }

    public int getTop() {
        return getY();
    }

    public int getWidth() {
        return bounds.width;
    }

    public int getY() {
        return bounds.y;
    }

    public void setY(int value) {
        bounds.y = value;
    }

    /**
     * Checks whether another rectangle lies completely inside this one.
     * 
     * @param r
     *            Another rectangle.
     * @return True if the intersection with another rectangle equals that rectangle.
     */

    public boolean intersects(IntRectangle r) {
        // For this (0,0,10,10) and r (2,2,3,3), the intersection is (2,2,3,3), which equals r, so
        // the result is true. If r is disjoint from this, EMPTY is compared with r instead.
        return areEqual(r, IntRectangle.intersect(copy(), r.copy()));
    }

    @Override
    public int hashCode() {
        // Addition binds tighter than XOR, so the hash is (height + width) ^ (x + y). It uses the
        // same four fields that equals compares.
        return getHeight() + getWidth() ^ getX() + getY();
    }

    private boolean overlaps(IntRectangle rect) {
        // Each check uses <= or >=, so a shared edge or corner counts as overlapping.
        if (getLeft() <= rect.getRight() && getRight() >= rect.getLeft() && getTop() <= rect.getBottom() && getBottom() >= rect.getTop()) {
            return true;
        }
        return false;
    }

    @Override
    public String toString() {
        return StringFormatter.format("{{X={0},Y={1},Width={2},Height={3}}}",
                new Object[]{Integer.valueOf(getX()), Integer.valueOf(getY()), Integer.valueOf(getWidth()), Integer.valueOf(getHeight())});
    }

    /**
     * Writes into the target's existing bounds instead of replacing them.
     */
    public void copyTo(IntRectangle target) {
        target.setX(getX());
        target.setY(getY());
        target.setWidth(getWidth());
        target.setHeight(getHeight());
    }

    public IntRectangle copy() {
        IntRectangle result = new IntRectangle();
        copyTo(result);
        return result;
    }

    @Override
    public Object Clone() {
        return copy();
    }

    @Override
    public void CloneTo(Object obj) {
        copyTo((IntRectangle) obj);
    }

    @Override
    public Object clone() {
        return copy();
    }

    private boolean sameBounds(IntRectangle rect) {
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

        if (!(obj instanceof IntRectangle)) {
            return false;
        }

        return sameBounds((IntRectangle) obj);
    }

    public static boolean areEqual(IntRectangle r1, IntRectangle r2) {
        return r1.equals(r2);
    }

    /**
     * Returns the {@link java.awt.Rectangle} wrapped by the given object to use in AWT.
     * 
     * @param rect
     *            The rectangle, may be null.
     * @return The wrapped AWT rectangle, or null.
     */

    public static Rectangle toRectangle(IntRectangle rect) {
        if (rect == null) {
            return null;
        }

        // The internal Rectangle itself is returned, so any change made to it through AWT changes
        // this IntRectangle.
        return rect.bounds;
    }

    /**
     * The all-zero rectangle that intersect returns for disjoint inputs. It is one shared, mutable
     * static instance.
     */
    public static IntRectangle EMPTY = new IntRectangle();
}
