/*
 * Builds and queries a vector path made of move, line and cubic Bezier segments, kept in a
 * NativePath held by the ShapeWrapper base. The open shapes (arcs, Beziers, lines, polylines,
 * splines) consume the newFigure flag to decide whether to join the current point or start a new
 * subpath. The closed shapes (ellipse, pie, polygon, rectangle) and closeFigure set the flag
 * again, so the next open shape starts fresh. Point and type arrays are read through PathData and
 * replayed by setPathDataPoints, where the low bits 0, 1 and 3 mean move, line and Bezier and 0x80
 * marks a closing point. Bounds, transform, flattening and splitting into per-figure paths all act
 * on the same wrapped path.
 */
package com.aspose.email.internal.graphics;

import com.aspose.email.internal.contracts.DeepCloneable;
import com.aspose.email.internal.drawing2.Canvas;
import com.aspose.email.internal.drawing2.FloatPoint;
import com.aspose.email.internal.drawing2.FloatRectangle;
import com.aspose.email.internal.drawing2.IntPoint;
import com.aspose.email.internal.drawing2.Pen;
import com.aspose.email.internal.drawing2.ShapeWrapper;
import com.aspose.email.internal.geometry.GeometryUtils;
import com.aspose.email.internal.matrix.NativePath;
import com.aspose.email.internal.pathgeom.PathCommandList;
import com.aspose.email.internal.matrix.PathUtils;
import com.aspose.email.internal.types.ValueHolder;
import com.aspose.email.system.exceptions.ArgumentException;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.InvalidEnumArgumentException;
import com.aspose.email.system.exceptions.NotImplementedException;
import com.aspose.email.system.exceptions.NullReferenceException;

import java.awt.Shape;
import java.awt.geom.AffineTransform;
import java.awt.geom.Arc2D;
import java.awt.geom.CubicCurve2D;
import java.awt.geom.Ellipse2D;
import java.awt.geom.GeneralPath;
import java.awt.geom.Line2D;
import java.util.ArrayList;
import java.util.List;

public final class GraphicsPath extends ShapeWrapper implements DeepCloneable {
    /**
     * Fill mode as last set; getFillMode always returns this value, and the int constructor can
     * store values other than 0 and 1 here without changing the winding rule.
     */
    private int fillMode = 0;
    /**
     * True when the next open shape must start a new subpath instead of connecting to the current
     * point; cleared by consumeNewFigureFlag and set again by closed shapes and closeFigure.
     */
    private boolean newFigure = true;

    public final NativePath getPath() {
        return (NativePath) (getShape());
    }

    private GraphicsPath(NativePath path) {
        super(path);
    }

    private GraphicsPath(GeneralPath path) {
        this(new NativePath(path));
    }

    public GraphicsPath() {
        this(0);
    }

    /**
     * Only 0 and 1 reach the winding rule; any other value is still kept in fillMode, while the
     * path keeps whatever rule NativePath starts with.
     */
    public GraphicsPath(int fillMode) {
        this(new NativePath());

        if (fillMode == 0 || fillMode == 1)
            getPath().setWindingRule(NativePath.convertFillMode(fillMode));

        this.fillMode = fillMode;
    }

    public GraphicsPath(FloatPoint[] points, byte[] types) {
        this(points, types, 0);
    }

    /**
     * Unlike GraphicsPath(int), no range check is made before the fill mode is converted; the
     * arrays are then replayed into the empty path.
     */
    GraphicsPath(GeometryUtils[] points, byte[] types, int fillMode) {
        this(new NativePath());
        getPath().setWindingRule(NativePath.convertFillMode(fillMode));
        this.fillMode = fillMode;
        setPathDataPoints(points, types);
    }

    public GraphicsPath(FloatPoint[] points, byte[] types, int fillMode) {
        this(GeometryUtils.fromFloatPoints(points), types, fillMode);
    }

    @Override
    public final Object deepClone() {
        // Copying newFigure as well means the clone joins or separates its next open shape exactly
        // as the source would.
        GraphicsPath copy = new GraphicsPath((NativePath) getPath().deepClone());
        copy.fillMode = fillMode;
        copy.newFigure = newFigure;
        return copy;
    }

    /**
     * The result always equals the stored fillMode: a mismatch returns the field directly, and a
     * match returns the rule, which then equals it.
     */
    public final int getFillMode() {
        int rule = getPath().getWindingRule();
        if (rule != fillMode)
            return fillMode;

        if (rule == 0)
            return 0;
        else if (rule == 1)
            return 1;

        return rule;
    }

    public final void setFillMode(int value) {
        if (value < 0 || value > 1)
            throw new InvalidEnumArgumentException("value");

        getPath().setWindingRule(NativePath.convertFillMode(value));
        fillMode = value;
    }

    public final PathData getPathData() {
        return new PathData(getPath());
    }

    public final FloatPoint[] getPoints() {
        // An empty path is rejected instead of giving an empty array; each call builds a fresh
        // PathData from the wrapped path.
        if (getPointCount() <= 0)
            throw new ArgumentException("Parameter is invalid");

        return getPathData().getPoints();
    }

    public final byte[] getTypes() {
        if (getPathData().getTypes().length <= 0)
            throw new ArgumentException("Parameter is invalid");

        return getPathData().getTypes();
    }

    /**
     * Builds a whole PathData just to count its points, so it costs as much as getPoints.
     */
    public final int getPointCount() {
        return getPathData().getPoints().length;
    }

    /**
     * Angles are converted with adjustArcAngle because Arc2D measures them relative to the framing
     * rectangle, then negated because Arc2D sweeps positive angles counter-clockwise, so a
     * positive sweep here runs clockwise on screen.
     */
    public final void addArc(float x, float y, float width, float height, float startAngle, float sweepAngle) {
        double aspectRatio = width / height;
        double aspectRatioSqr = aspectRatio * aspectRatio;

        double adjustedStartAngle = adjustArcAngle(aspectRatioSqr, startAngle);
        // The sweep is found by converting the end angle and subtracting, since the mapping is not
        // linear; with width twice height, start 0 and sweep 45 become 0 and about 63.43.
        double adjustedSweepAngle = adjustArcAngle(aspectRatioSqr, startAngle + sweepAngle) - adjustedStartAngle;

        Arc2D.Double arc = new Arc2D.Double(x, y, width, height, -adjustedStartAngle, -adjustedSweepAngle,
                Arc2D.OPEN);
        // Connects to the current point unless the newFigure flag was set; the flag is cleared
        // either way.
        getPath().addShape(arc, !consumeNewFigureFlag());

        // For a non-circular quarter arc starting at 90 or 270, a zero-length cubic segment is
        // appended whose control and end points all equal the current point.
        if (width != height && (startAngle == 270 || startAngle == 90) && sweepAngle == 90) {
            FloatPoint point = getPath().getCurrentPointF();
            if (point != null) {
                getPath().curveTo(point.getX(), point.getY(), point.getX(), point.getY(), point.getX(), point.getY());
            }
        }
    }

    /**
     * With aspectRatioSqr 4 (width twice height), an input of 45 has tan 1, so the cosine is
     * 1/sqrt(5), about 0.447, and the result is about 63.43.
     */
    static double adjustArcAngle(double aspectRatioSqr, double angle) {
        // converts the angle to the matching angle on an ellipse with the given
        // squared aspect ratio, keeping the quadrant and the sign of the original angle
        double rad = Math.toRadians(angle);
        double tan = Math.tan(rad);
        // This is the cosine of the angle whose tangent is the aspect ratio times tan(angle); its
        // acos gives a magnitude from 0 to 90 degrees.
        double arcCor = 1.0f / (Math.sqrt(tan * tan * aspectRatioSqr + 1));
        double radCor = Math.acos(arcCor);
        double deg = Math.toDegrees(radCor);

        // qd counts whole quarter turns of the magnitude; with aspectRatioSqr 4, an input of 100
        // has tan -5.67, acos gives 84.96 and quadrant 1 maps it to 95.04.
        int qd = Math.abs((int) (angle)) / 90;
        switch (qd & 0x3) {
        case 1:
            deg = 180 - deg;
            break;
        case 2:
            deg = 180 + deg;
            break;
        case 3:
            deg = 360 - deg;
            break;
        }

        if (angle < 0)
            deg = -deg;

        // Integer division keeps whole turns with their sign: 400 gives 59.21 + 360 = 419.21, and
        // -400 gives -59.21 - 360 = -419.21.
        return deg + ((int) (angle) / 360) * 360;
    }

    public final void addBezier(float x1, float y1, float x2, float y2, float x3, float y3, float x4, float y4) {
        CubicCurve2D.Float curve = new CubicCurve2D.Float(x1, y1, x2, y2, x3, y3, x4, y4);
        getPath().addShape(curve, !consumeNewFigureFlag());
    }

    private void addBezierPoints(GeometryUtils[] points) {
        if (points == null)
            throw new ArgumentNullException("points");
        // Needs one start point plus three points per curve, so 4, 7, 10 and so on; 7 points give
        // two curves.
        if (points.length < 4 || (points.length % 3) != 1)
            throw new ArgumentException("points");

        // The first curve goes through addBezier so it honours the newFigure flag; each later
        // curve continues from the previous end point.
        addBezier(points[0].getX().floatValue(), points[0].getY().floatValue(),
                points[1].getX().floatValue(), points[1].getY().floatValue(),
                points[2].getX().floatValue(), points[2].getY().floatValue(),
                points[3].getX().floatValue(), points[3].getY().floatValue());

        for (int i = 4; i < points.length; i += 3) {
            getPath().curveTo(points[i].getX().floatValue(), points[i].getY().floatValue(),
                    points[i + 1].getX().floatValue(), points[i + 1].getY().floatValue(),
                    points[i + 2].getX().floatValue(), points[i + 2].getY().floatValue());
        }
    }

    public final void addBeziers(FloatPoint[] points) {
        addBezierPoints(GeometryUtils.fromFloatPoints(points));
    }

    public final void addEllipse(float x, float y, float width, float height) {
        Ellipse2D.Float ellipse = new Ellipse2D.Float(x, y, width, height);
        // Always added as its own figure, and setting newFigure stops the next open shape from
        // connecting to the ellipse.
        getPath().addShape(ellipse, false);
        newFigure = true;
    }

    public final void addLine(float x1, float y1, float x2, float y2) {
        Line2D.Float line = new Line2D.Float(x1, y1, x2, y2);
        getPath().addShape(line, !consumeNewFigureFlag());
    }

    public final void addLineBetween(FloatPoint p1, FloatPoint p2) {
        addLine(p1.getX(), p1.getY(), p2.getX(), p2.getY());
    }

    public final void addLineInts(int x1, int y1, int x2, int y2) {
        addLine(x1, y1, x2, y2);
    }

    private void addPolyline(GeometryUtils[] points) {
        if (points == null)
            throw new ArgumentNullException("Value of 'points' cannot be null");
        if (points.length == 0)
            throw new ArgumentException("Value of 'points' cannot be empty");

        // consumeNewFigureFlag runs first and clears the flag in both branches; a move starts a
        // new subpath when the flag was set or when hasTypeData reports true.
        if (consumeNewFigureFlag() || getPath().hasTypeData()) {
            getPath().moveTo(points[0].getX().floatValue(), points[0].getY().floatValue());
        } else {
            // When joining, the line to the first point is skipped if it equals the current point,
            // so no zero-length segment is added.
            if (points[0].getX().floatValue() != getLastPoint().getX() ||
                    points[0].getY().floatValue() != getLastPoint().getY())
                getPath().lineTo(points[0].getX().floatValue(), points[0].getY().floatValue());
        }

        for (int i = 1; i < points.length; i++) {
            getPath().lineTo(points[i].getX().floatValue(), points[i].getY().floatValue());
        }
    }

    public final void addPolylinePoints(FloatPoint[] points) {
        addPolyline(GeometryUtils.fromFloatPoints(points));
    }

    public final void addPie(float x, float y, float width, float height, float startAngle, float sweepAngle) {
        double aspectRatio = width / height;
        double aspectRatioSqr = aspectRatio * aspectRatio;

        double adjustedStartAngle = adjustArcAngle(aspectRatioSqr, startAngle);
        double adjustedSweepAngle = adjustArcAngle(aspectRatioSqr, startAngle + sweepAngle) - adjustedStartAngle;

        Arc2D.Double arc = new Arc2D.Double(x, y, width, height, -adjustedStartAngle, -adjustedSweepAngle, Arc2D.PIE);

        // The pie is first built in a throw-away path so its points and types can be edited before
        // they are added here.
        GraphicsPath helper = new GraphicsPath();
        helper.getPath().addShape(arc, false);
        FloatPoint[] points = helper.getPoints();
        byte[] types = helper.getTypes();

        FloatPoint last = points[points.length - 1];

        // Shifts every point right by one and moves the last helper point to the front, so the
        // figure starts there; the types array keeps its order.
        for (int i = types.length - 1; i > 0; --i) {
            points[i] = points[i - 1];
        }

        points[0] = last;

        // The second point, formerly the figure's start, is now reached by a line.
        types[1] = 1;
        // close flag (0x80) combined with the Bezier type (3)
        types[types.length - 1] = -125;

        // For a full ellipse starting at 0, the first, second and last points get the vertical
        // middle of the bounds truncated to an int; y 10 and height 25 give 22.
        if (startAngle == 0 && (sweepAngle % 360) == 0) {
            points[0].setY((int) (y + height / 2));
            points[1].setY(points[0].getY());
            points[points.length - 1].setY(points[0].getY());
        }

        // Rebuilding through the array constructor replays the edited points and types; the result
        // is added unconnected and newFigure is set so the pie stays separate.
        getPath().addShape(new GraphicsPath(points, types).getPath(), false);
        newFigure = true;
    }

    private void addPolygon(GeometryUtils[] points) {
        if (points == null)
            throw new ArgumentNullException("points");
        if (points.length < 3)
            throw new ArgumentException("Invalid parameter used.");

        getPath().moveTo(points[0].getX().floatValue(), points[0].getY().floatValue());
        for (int i = 1; i < points.length; ++i) {
            // With more than three points, a last point equal to the first is dropped because
            // closePath already returns there; a square given as five points with a repeated
            // corner yields four vertices.
            if (points.length > 3 && i == points.length - 1 && points[i].equalsPoint(points[0]))
                break;
            getPath().lineTo(points[i].getX().floatValue(), points[i].getY().floatValue());
        }

        getPath().closePath();
        newFigure = true;
    }

    public final void addPolygonPoints(FloatPoint[] points) {
        addPolygon(GeometryUtils.fromFloatPoints(points));
    }

    public final void addRectangle(float x, float y, float width, float height) {
        // A non-positive width or height adds nothing and leaves newFigure unchanged.
        if (width > 0 && height > 0) {
            getPath().moveTo(x, y);
            getPath().lineTo(x + width, y);
            getPath().lineTo(x + width, y + height);
            getPath().lineTo(x, y + height);
            getPath().closePath();
            newFigure = true;
        }
    }

    public final void addRectangleF(FloatRectangle rect) {
        addRectangle(rect.getX(), rect.getY(), rect.getWidth(), rect.getHeight());
    }

    public final FloatPoint getLastPoint() {
        return getPath().getCurrentPointF();
    }

    public final FloatRectangle getBounds3() {
        return getTransformedBounds(null, null);
    }

    private FloatRectangle getBoundsSlow(Matrix matrix, Pen pen) {
        ValueHolder bounds = new ValueHolder(new FloatRectangle());
        // getBoundsInto writes into the holder and reports success; a false result becomes an
        // ArgumentException.
        if (getPath().getBoundsInto(bounds, matrix, pen))
            return (FloatRectangle) (bounds.value);

        throw new ArgumentException();
    }

    public final FloatRectangle getTransformedBounds(Matrix matrix, Pen pen) {
        FloatRectangle clip = new FloatRectangle(new Canvas().getBounds());
        FloatRectangle pathBounds = new FloatRectangle(getPath().getBounds2D());

        // If the path's left or top edge is at or before the canvas's, or the path is at least as
        // wide or tall, the canvas bounds are returned and matrix and pen are ignored; only
        // otherwise are exact bounds computed.
        if (pathBounds.getX() <= clip.getX() ||
                pathBounds.getY() <= clip.getY() ||
                pathBounds.getWidth() >= clip.getWidth() ||
                pathBounds.getHeight() >= clip.getHeight())
            return clip.copy();

        return getBoundsSlow(matrix, pen);
    }

    public final void transform(Matrix matrix) {
        if (matrix == null)
            throw new ArgumentNullException("matrix");

        // Transforms the wrapped path in place.
        getPath().transform(matrix.getTransform());
    }

    private void addClosedCurve(GeometryUtils[] points, float tension) {
        if (points == null)
            throw new ArgumentNullException("Value of 'points' cannot be null");
        if (points.length < 3)
            throw new ArgumentException("Value of 'points' is not valid");

        // Lays out len + 3 points as last, p0, p1, ..., last, p0, p1, filling from the end
        // backward, so every curve has a neighbour on each side; A, B, C gives C, A, B, C, A, B
        // and the three curves A-B, B-C and C-A.
        int n = points.length + 3;
        float[] coords = new float[n << 1];

        int j = coords.length;
        coords[--j] = points[1].getY().floatValue();
        coords[--j] = points[1].getX().floatValue();
        coords[--j] = points[0].getY().floatValue();
        coords[--j] = points[0].getX().floatValue();

        for (int i = points.length - 1; i >= 0; --i) {
            coords[--j] = points[i].getY().floatValue();
            coords[--j] = points[i].getX().floatValue();
        }

        coords[--j] = points[points.length - 1].getY().floatValue();
        coords[--j] = points[points.length - 1].getX().floatValue();

        // The curve starts with a move, never joins the current point, and is then closed.
        addCardinalCurves(coords, false, tension);
        closeFigure();
    }

    public final void addClosedCurvePoints(FloatPoint[] points, float tension) {
        addClosedCurve(GeometryUtils.fromFloatPoints(points), tension);
    }

    private void addCardinalSpline(GeometryUtils[] points, int offset, int numberOfSegments, float tension) {
        if (points == null)
            throw new ArgumentNullException("Value of 'points' cannot be null");
        if (points.length < 2)
            throw new ArgumentException("Value of 'points' is not valid");
        if (numberOfSegments <= 0)
            throw new ArgumentException("Value of 'numberOfSegments' is not valid");
        if (offset < 0)
            throw new ArgumentException("Value of 'offset' is not valid");
        if (offset + numberOfSegments >= points.length)
            throw new ArgumentException("Value of 'offset' or 'numberOfSegments' is not valid");

        // end counts the points the segments pass through; coords holds them plus one neighbour
        // before and one after, filled backward from the point just past the last one used.
        int end = numberOfSegments + 1;
        int n = end << 1;
        float[] coords = new float[n + 4];
        int idx = coords.length;
        int i = offset + end;

        // With no point after the last used one, that last point is written twice so it serves as
        // its own neighbour.
        if (i == points.length) {
            coords[--idx] = points[--i].getY().floatValue();
            coords[--idx] = points[i].getX().floatValue();
        }

        while (idx > 0 && i >= 0) {
            coords[--idx] = points[i].getY().floatValue();
            coords[--idx] = points[i].getX().floatValue();

            --i;
        }

        // If the points ran out before coords was full (offset 0), the first point is repeated as
        // the leading neighbour; three points with offset 0 and two segments give p0, p0, p1, p2,
        // p2.
        if (idx > 0) {
            coords[1] = points[0].getY().floatValue();
            coords[0] = points[0].getX().floatValue();
        }

        // Joins the current figure only if the newFigure flag was clear and hasTypeData reports
        // false; the flag is cleared either way.
        addCardinalCurves(coords, !consumeNewFigureFlag() && !getPath().hasTypeData(), tension);
    }

    public final void addCardinalSplineY(IntPoint[] points, int offset, int numberOfSegments, float tension) {
        addCardinalSpline(GeometryUtils.fromIntPoints(points), offset, numberOfSegments, tension);
    }

    public final void addCardinalSplinePoints(FloatPoint[] points, int offset, int numberOfSegments, float tension) {
        addCardinalSpline(GeometryUtils.fromFloatPoints(points), offset, numberOfSegments, tension);
    }

    /**
     * Turns a cardinal spline into cubic Beziers: at each inner point the difference of its two
     * neighbours, scaled by tension/3, is added for the outgoing control point and subtracted for
     * the incoming one. With P pairs it draws P - 3 curves; for tension 0.5 and neighbours (0,0)
     * and (6,0) around (3,3), the controls are (2,3) and (4,3).
     */
    private void addCardinalCurves(float[] coords, boolean connect, float tension) {
        float tt = tension / 3;

        if (connect) {
            // When connecting, a line to the start point is added only if it differs from the
            // current point.
            if (coords[2] != getLastPoint().getX() || coords[3] != getLastPoint().getY())
                getPath().lineTo(coords[2], coords[3]);
        } else {
            getPath().moveTo(coords[2], coords[3]);
        }

        // The first outgoing control point uses the neighbours on each side of the start point.
        float dx = coords[4] - coords[0];
        float dy = coords[5] - coords[1];

        float x1 = coords[2] + tt * dx;
        float y1 = coords[3] + tt * dy;

        for (int i = 2, n = coords.length - 4; i < n; i += 2) {
            int prevX = i;
            int prevY = i + 1;
            int currX = i + 2;
            int currY = i + 3;
            int nextX = i + 4;
            int nextY = i + 5;

            dx = coords[nextX] - coords[prevX];
            dy = coords[nextY] - coords[prevY];

            float x2 = coords[currX] - tt * dx;
            float y2 = coords[currY] - tt * dy;

            getPath().curveTo(x1, y1, x2, y2, coords[currX], coords[currY]);

            x1 = coords[currX] + tt * dx;
            y1 = coords[currY] + tt * dy;
        }
    }

    public final void closeFigure() {
        // closePath is issued only when the path holds points, but newFigure is set in every case.
        if (new PathData(getPath()).getTypes().length > 0) {
            getPath().closePath();
        }

        newFigure = true;
    }

    public final void flatten() {
        // 0.25 is the default flatness passed to the path iterator.
        flattenWithMatrix(null, 0.25f);
    }

    public final void flattenWithMatrix(Matrix matrix, float flatness) {
        AffineTransform transform = null;

        if (matrix != null)
            transform = matrix.getTransform();

        // An empty path is left unchanged, and the matrix is not applied.
        if (!hasFigure())
            return;

        // The flattened, transformed iterator replaces the wrapped shape with a new NativePath of
        // line segments, so the matrix is applied to the stored path.
        appendPath(new PathCommandList(getPath().getPathIterator(transform, flatness)));
    }

    private void appendPath(PathCommandList pathIterator) {
        NativePath path = new NativePath();
        path.appendIterator(pathIterator, false);
        setShape(path);
    }

    public final void startFigure() {
        // Starts a new subpath directly; unlike closeFigure, it leaves newFigure as it is.
        getPath().newSubpath();
    }

    /**
     * Returns the flag and clears it, so only the first open shape after a figure break starts a
     * new subpath.
     */
    private boolean consumeNewFigureFlag() {
        boolean flag = newFigure;
        newFigure = false;
        return flag;
    }

    public final boolean hasFigure() {
        return getPath().hasSubpath();
    }

    public final boolean hasOpenFigure() {
        if (!getPath().hasTypeData())
            return true;

        byte[] types = getTypes();
        // A move whose preceding point lacks the 0x80 flag means an earlier figure was left open;
        // types 0, 1, 0x81, 0, 1 count as open because the last point has no flag.
        for (int i = 1; i < types.length; i++) {
            if (types[i] == 0 && (types[i - 1] & 0x80) == 0)
                return true;
        }

        if ((types[types.length - 1] & 0x80) == 0)
            return true;

        return false;
    }

    public final boolean hasCurves() {
        if (getPointCount() == 0)
            return false;

        if (getPath().hasTypeData())
            return true;

        byte[] types = getTypes();
        for (int i = 0; i < types.length; i++) {
            if ((types[i] & 0x80) != 0)
                return true;
        }

        return false;
    }

    final boolean hasNonLinearCurves() {
        if (getPath().hasTypeData() == false)
            return false;

        byte[] types = getTypes();
        FloatPoint[] points = getPoints();

        int start = 0;
        int end = 0;

        // Splits the points into runs that end at a point carrying the 0x80 flag and tests every
        // consecutive triple of each run of three or more points with tolerance 0.499; points
        // after the last flagged point are never tested.
        for (; end < types.length; end++) {
            if ((types[end] & 0x80) != 0) {
                if (end - start >= 2) {
                    for (int k = start; k + 2 <= end; k++) {
                        if (PathUtils.isNearlyLinear(points[k], points[k + 1], points[k + 2], 0.499f) == false)
                            return true;
                    }
                }
                start = end + 1;
            }
        }

        return false;
    }

    public final GraphicsPath[] release(boolean closeOpenFigures) {
        if (getPath().getFigureCount() < 2)
            return new GraphicsPath[] { (GraphicsPath) deepClone() };

        byte[] types = getTypes();
        int[] starts = new int[types.length];

        int startCount = 0;

        // Each move type marks a figure start; a figure runs up to the next start or to the end of
        // the arrays.
        for (int i = 0; i < types.length; i++) {
            if (types[i] == 0)
                starts[startCount++] = i;
        }

        if (startCount == 1)
            return new GraphicsPath[] { (GraphicsPath) deepClone() };

        FloatPoint[] points = getPoints();
        List figures = new ArrayList();

        for (int k = 0; k < startCount; k++) {
            int length = (k == startCount - 1) ? types.length : starts[k + 1];
            length = length - starts[k];

            byte[] figureTypes = new byte[length];
            FloatPoint[] figurePoints = new FloatPoint[length];

            for (int p = 0; p < length; p++) {
                figurePoints[p] = points[starts[k] + p].copy();
                figureTypes[p] = types[starts[k] + p];
            }

            // Each piece is rebuilt through the array constructor, which uses fill mode 0
            // regardless of this path's mode.
            GraphicsPath figure = new GraphicsPath(figurePoints, figureTypes);

            if (closeOpenFigures)
                throw new NotImplementedException();

            figures.add(figure);
        }

        return (GraphicsPath[]) (figures.toArray(new GraphicsPath[figures.size()]));
    }

    final void setPathData(FloatPoint[] points, byte[] types) {
        setPathDataPoints(GeometryUtils.fromFloatPoints(points), types);
    }

    /**
     * Replays the arrays into the reset path: the low three bits choose move (0), line (1) or
     * Bezier (3), bits 0x80 and 0x4 close the figure after the point, and 0x20 starts a new
     * subpath after it.
     */
    private void setPathDataPoints(GeometryUtils[] points, byte[] types) {
        if (points == null)
            throw new ArgumentNullException("Value of 'pts' cannot be null");

        if (types == null)
            throw new NullReferenceException("Value of 'types' cannot be null");

        if (points.length != types.length)
            throw new ArgumentException("Value of 'pts.length' must be equal to 'types.length'");

        getPath().resetPath();

        // A first point that is not a move is forced to one by writing 0 into the caller's array,
        // which also drops its flags.
        if (types.length > 0 && (types[0] & 0xff & 0x7) != 0) {
            types[0] = 0;
        }

        for (int i = 0; i < points.length; i++) {
            switch (types[i] & 0xff & 0x7) {
            case 0:
                getPath().moveTo(points[i].getX().floatValue(), points[i].getY().floatValue());
                break;
            case 1:
                getPath().lineTo(points[i].getX().floatValue(), points[i].getY().floatValue());
                break;
            case 3:
                // A Bezier needs three consecutive type-3 points; otherwise the path is emptied
                // and the method returns.
                if (i + 2 >= points.length ||
                        (types[i + 1] & 0xff & 0x7) != 3 ||
                        (types[i + 2] & 0xff & 0x7) != 3) {
                    setPathData(new FloatPoint[0], new byte[0]);
                    return;
                }

                float x1 = points[i].getX().floatValue();
                float y1 = points[i].getY().floatValue();

                // i steps past the control points so the flag checks below read the end point's
                // type.
                i++;

                float x2 = points[i].getX().floatValue();
                float y2 = points[i].getY().floatValue();

                i++;

                float x3 = points[i].getX().floatValue();
                float y3 = points[i].getY().floatValue();

                getPath().curveTo(x1, y1, x2, y2, x3, y3);

                break;
            }

            if (((types[i] & 0xff) & 0x80) != 0)
                getPath().closePath();

            if (((types[i] & 0xff) & 0x4) != 0)
                getPath().closePath();

            if (i == points.length - 1 && points.length == types.length - 1) {
                if (((types[i + 1] & 0xff) & 0x80) != 0)
                    getPath().closePath();
                if (((types[i + 1] & 0xff) & 0x4) != 0)
                    getPath().closePath();
            }

            // Starts the new subpath directly, without touching newFigure.
            if (((types[i] & 0xff) & 0x20) != 0)
                startFigure();
        }
    }

    public static Shape toShape(GraphicsPath path) {
        if (path == null)
            return null;

        return path.getPath().toShape();
    }

    /**
     * Null gives null; a GeneralPath goes through the GeneralPath constructor, and any other shape
     * goes through NativePath(Shape). In both cases fillMode stays 0.
     */
    public static GraphicsPath fromShape(Shape shape) {
        if (shape == null)
            return null;

        if (shape instanceof GeneralPath)
            return new GraphicsPath((GeneralPath) shape);

        return new GraphicsPath(new NativePath(shape));
    }
}
