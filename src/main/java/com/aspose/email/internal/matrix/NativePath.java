package com.aspose.email.internal.matrix;

import com.aspose.email.internal.drawing2.FloatPoint;
import com.aspose.email.internal.drawing2.FloatRectangle;
import com.aspose.email.internal.drawing2.Pen;
import com.aspose.email.internal.graphics.Matrix;
import com.aspose.email.internal.types.ValueHolder;

import java.awt.BasicStroke;
import java.awt.Shape;
import java.awt.geom.AffineTransform;
import java.awt.geom.Path2D;
import java.awt.geom.PathIterator;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;
import java.util.HashSet;

/**
 * The float path under a GraphicsPath: a java.awt.geom path that also remembers the point
 * indices marked by newSubpath (written out as the 0x20 marker bit of the point types).
 */
public class NativePath extends Path2D.Float {
    private HashSet<Integer> markedIndices = new HashSet<Integer>();

    public NativePath() {
        super(WIND_EVEN_ODD);
    }

    public NativePath(Shape shape) {
        super(shape);
        if (shape instanceof NativePath)
            markedIndices = new HashSet<Integer>(((NativePath) shape).markedIndices);
    }

    /**
     * Maps a fill mode (0 alternate, 1 winding) to the java.awt winding rule.
     */
    /**
     * The path as a java.awt.Shape (the path itself).
     */
    public java.awt.Shape getLegacyShape() {
        return this;
    }

    public static int convertFillMode(int fillMode) {
        return fillMode == 1 ? WIND_NON_ZERO : WIND_EVEN_ODD;
    }

    /**
     * Indices of the points that carry a marker.
     */
    public HashSet<Integer> getMarkedIndices() {
        return markedIndices;
    }

    /**
     * Marks the last point added, so the figure so far ends there; nothing happens on an empty
     * path.
     */
    public void newSubpath() {
        int count = getPointCount();
        if (count > 0)
            markedIndices.add(count - 1);
    }

    /**
     * Number of points as a GDI path counts them: one per move or line, two per quadratic and
     * three per cubic segment; closes add none.
     */
    public int getPointCount() {
        int count = 0;
        float[] coords = new float[6];
        for (PathIterator it = getPathIterator(null); !it.isDone(); it.next()) {
            switch (it.currentSegment(coords)) {
            case PathIterator.SEG_MOVETO:
            case PathIterator.SEG_LINETO:
                count++;
                break;
            case PathIterator.SEG_QUADTO:
                count += 2;
                break;
            case PathIterator.SEG_CUBICTO:
                count += 3;
                break;
            default:
                break;
            }
        }
        return count;
    }

    public void addShape(Shape shape, boolean connect) {
        append(shape, connect);
    }

    public void appendIterator(PathIterator iterator, boolean connect) {
        append(iterator, connect);
    }

    public FloatPoint getCurrentPointF() {
        Point2D point = getCurrentPoint();
        return point == null ? null : new FloatPoint((float) point.getX(), (float) point.getY());
    }

    public int getFigureCount() {
        int count = 0;
        float[] coords = new float[6];
        for (PathIterator it = getPathIterator(null); !it.isDone(); it.next()) {
            if (it.currentSegment(coords) == PathIterator.SEG_MOVETO)
                count++;
        }
        return count;
    }

    /**
     * True when the path holds any segment.
     */
    public boolean hasSubpath() {
        return !getPathIterator(null).isDone();
    }

    /**
     * True when the path holds curve segments, whose points carry Bezier types.
     */
    public boolean hasTypeData() {
        float[] coords = new float[6];
        for (PathIterator it = getPathIterator(null); !it.isDone(); it.next()) {
            int type = it.currentSegment(coords);
            if (type == PathIterator.SEG_QUADTO || type == PathIterator.SEG_CUBICTO)
                return true;
        }
        return false;
    }

    /**
     * Empties the path and drops its markers.
     */
    public void resetPath() {
        reset();
        markedIndices.clear();
    }

    /**
     * Replaces the curves of the path (after the transform, if any) by straight segments no
     * further than the flatness from them; false when the path is empty.
     */
    public boolean flatten(AffineTransform transform, float flatness) {
        if (!hasSubpath())
            return false;
        Path2D.Float flat = new Path2D.Float(getWindingRule());
        flat.append(getPathIterator(transform, flatness), false);
        reset();
        append(flat, false);
        return true;
    }

    public Object deepClone() {
        return new NativePath(this);
    }

    public Shape toShape() {
        return new Path2D.Float(this);
    }

    /**
     * Stores in bounds.value the bounds of the path after the matrix (if any), grown by the pen's
     * stroke (if any); false when the path is empty.
     */
    public boolean getBoundsInto(ValueHolder bounds, Matrix matrix, Pen pen) {
        if (!hasSubpath())
            return false;
        Shape shape = this;
        if (matrix != null)
            shape = matrix.getTransform().createTransformedShape(shape);
        if (pen != null && pen.getWidth() > 0)
            shape = new BasicStroke(pen.getWidth()).createStrokedShape(shape);
        Rectangle2D r = shape.getBounds2D();
        bounds.value = new FloatRectangle((float) r.getX(), (float) r.getY(), (float) r.getWidth(), (float) r.getHeight());
        return true;
    }
}
