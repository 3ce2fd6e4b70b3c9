package com.aspose.email.internal.drawing2;

import com.aspose.email.internal.graphics.GraphicsPath;
import com.aspose.email.internal.graphics.Matrix;

import java.awt.Rectangle;
import java.awt.Shape;
import java.awt.geom.Area;
import java.awt.geom.Rectangle2D;

/**
 * A region of the drawing surface, kept as a java.awt.geom.Area. A new region is infinite (it
 * covers the whole coordinate space, held as the largest rectangle GDI uses) until it is made
 * empty or combined with a finite shape.
 */
public class Canvas {
    private static final float INFINITE_START = -4194304f;
    private static final float INFINITE_SIZE = 8388608f;

    private Area area;
    private boolean infinite;

    public Canvas() {
        area = new Area(infiniteRectangle());
        infinite = true;
    }

    public Canvas(Shape shape) {
        area = new Area(shape);
        infinite = false;
    }

    public Canvas(GraphicsPath path) {
        this(GraphicsPath.toShape(path));
    }

    public Canvas(FloatRectangle rectangle) {
        this(new Rectangle2D.Float(rectangle.getX(), rectangle.getY(), rectangle.getWidth(), rectangle.getHeight()));
    }

    public Canvas(IntRectangle rectangle) {
        this(new Rectangle(rectangle.getX(), rectangle.getY(), rectangle.getWidth(), rectangle.getHeight()));
    }

    private static Rectangle2D infiniteRectangle() {
        return new Rectangle2D.Float(INFINITE_START, INFINITE_START, INFINITE_SIZE, INFINITE_SIZE);
    }

    /**
     * The region's outline; callers that keep it should clone it.
     */
    public Area getArea() {
        return area;
    }

    /**
     * The region as a path.
     */
    public GraphicsPath getPath() {
        return GraphicsPath.fromShape(new java.awt.geom.Path2D.Float(area));
    }

    public Rectangle getBounds() {
        return area.getBounds();
    }

    public boolean isInfinite(Graphics graphics) {
        return infinite;
    }

    public boolean isInfinite() {
        return infinite;
    }

    public boolean isEmpty() {
        return area.isEmpty();
    }

    public void makeEmpty() {
        area = new Area();
        infinite = false;
    }

    public void makeInfinite() {
        area = new Area(infiniteRectangle());
        infinite = true;
    }

    public Canvas copy() {
        Canvas copy = new Canvas();
        copy.area = (Area) area.clone();
        copy.infinite = infinite;
        return copy;
    }

    public void union(Canvas other) {
        area.add(other.area);
        infinite = infinite || other.infinite;
    }

    public void union(IntRectangle rectangle) {
        union(new Canvas(rectangle));
    }

    public void union(Shape shape) {
        union(new Canvas(shape));
    }

    public void intersect(Canvas other) {
        area.intersect(other.area);
        infinite = infinite && other.infinite;
    }

    public void intersect(Shape shape) {
        intersect(new Canvas(shape));
    }

    public void xor(Canvas other) {
        area.exclusiveOr(other.area);
        infinite = false;
    }

    public void exclude(Canvas other) {
        area.subtract(other.area);
        infinite = false;
    }

    /**
     * Becomes the part of the other region that lies outside this one.
     */
    public void complement(Canvas other) {
        Area result = (Area) other.area.clone();
        result.subtract(area);
        area = result;
        infinite = false;
    }

    /**
     * Cuts the region down to the rectangle.
     */
    public void setClipBounds(IntRectangle bounds) {
        intersect(new Canvas(bounds));
    }

    /**
     * Maps the region through the matrix.
     */
    public void setMatrix(Matrix matrix) {
        if (matrix == null || infinite)
            return;
        area.transform(matrix.getTransform());
    }

    public void transform(Matrix matrix) {
        setMatrix(matrix);
    }

    public int getLeft() {
        return getBounds().x;
    }

    public int getTop() {
        return getBounds().y;
    }

    public int getRight() {
        Rectangle r = getBounds();
        return r.x + r.width;
    }

    public int getBottom() {
        Rectangle r = getBounds();
        return r.y + r.height;
    }
}
