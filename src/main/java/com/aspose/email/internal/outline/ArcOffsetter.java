/*
 * Cuts the first stretch off each path segment and emits the rest as path commands, with the
 * stretch length and an optional start shift chosen by kind. createState sets the state's
 * tolerance to computeDistance, and each segment handler compares the segment end's distance from
 * the state's start point against that tolerance. If both that distance and the shift are below
 * tolerance, the handler only records the start-to-end direction as the tangent. Otherwise it
 * locates a split point on the segment. It then emits a moveTo at the start (possibly shifted), a
 * lineTo the split point and the remainder of the segment. Finally it sets the tangent toward the
 * split point and marks the state finished.
 */
package com.aspose.email.internal.outline;

import com.aspose.email.internal.bezier.BezierMath;
import com.aspose.email.internal.pathgeom.PathCommand;
import com.aspose.email.internal.curves.PathSpan;
import com.aspose.email.internal.drawing2.FloatPoint;
import com.aspose.email.internal.geometry.GeometryUtils;
import com.aspose.email.internal.geometry.Line;

public class ArcOffsetter extends Flattener {
    // shape code (17-20) that selects the offset distance and shift
    private int kind;

    /**
     * Only kind 20 yields a non-zero shift, half its distance; for width 2 that is sqrt(3)*2/2,
     * about 1.732, and every other kind shifts by zero.
     */
    protected float computeShift() {
        switch (this.kind) {
            case 17:
            case 18:
            case 19:
                return 0.0F;
            case 20:
                return this.computeDistance() / 2.0F;
            default:
                return 0.0F;
        }
    }

    /**
     * Scales the path width by kind: for width 4, kind 17 gives 2.9, kinds 18 and 19 give 4, and
     * kind 20 gives about 6.93. Any other kind gives 0, and since a distance is never below 0, the
     * short-segment branch in the handlers is then never taken.
     */
    protected float computeDistance() {
        switch (this.kind) {
            case 17:
                return 0.725F * this.pathData.getWidth();
            case 18:
                return this.pathData.getWidth();
            case 19:
                return this.pathData.getWidth();
            case 20:
                return (float) Math.sqrt(3.0) * this.pathData.getWidth();
            default:
                return 0.0F;
        }
    }

    @Override
    protected void onLine(FlattenState fs) {
        float x1 = fs.coords[0];
        float y1 = fs.coords[1];
        float x0 = fs.lastX;
        float y0 = fs.lastY;
        final double distance = GeometryUtils.distance(fs.startX, fs.startY, x1, y1);
        final float shift = this.computeShift();
        FloatPoint result, last;

        // Short segment with no shift: only the tangent is updated, no commands are emitted, and
        // the end point still advances below.
        if (distance < fs.tolerance && Math.abs(shift) < fs.tolerance) {
            float[] fl = FlattenState.direction(fs.startX, fs.startY, x1, y1);
            fs.tangent = new FloatPoint(fl[0], fl[1]);
        } else {
            last = new FloatPoint(fs.startX, fs.startY);
            // result is the split point found between the start, the last point and the line end;
            // it drives the emitted lineTo and the tangent.
            result = solveCurvePoint(fs.tolerance, fs.startX, fs.startY, x0, y0, x1, y1);

            // With a non-zero shift the moveTo point is replaced by GeometryUtils.pointAlong on
            // the start–result line, so the emitted piece begins away from the start.
            if (shift != 0.0F) {
                Line line = new Line(last, result);
                last = GeometryUtils.pointAlong(line, last, result, shift);
            }

            // When the line begins exactly at the start point, the split point is left out and a
            // single line runs from the moved start to the line end; otherwise the path bends
            // through the split point.
            if (fs.startX == x0 && fs.startY == y0) {
                fs.commands.add(PathCommand.moveTo(last.getX(), last.getY()));
                fs.commands.add(PathCommand.lineTo(x1, y1));
            } else {
                fs.commands.add(PathCommand.moveTo(last.getX(), last.getY()));
                fs.commands.add(PathCommand.lineTo(result.getX(), result.getY()));
                fs.commands.add(PathCommand.lineTo(x1, y1));
            }

            // The tangent follows the start-to-split direction, not the line's own direction.
            float[] fl = FlattenState.direction(fs.startX, fs.startY, result.getX(), result.getY());
            fs.tangent = new FloatPoint(fl[0], fl[1]);
            fs.finished = true;
        }

        this.setEndPoint(fs, x1, y1);
    }

    @Override
    protected void onQuad(FlattenState fs) {
        float x1 = fs.coords[0];
        float y1 = fs.coords[1];
        float x2 = fs.coords[2];
        float y2 = fs.coords[3];
        final double distance = GeometryUtils.distance(fs.startX, fs.startY, x2, y2);
        final float shift = this.computeShift();
        FloatPoint result, last;

        if (distance < fs.tolerance && Math.abs(shift) < fs.tolerance) {
            float[] fl = FlattenState.direction(fs.startX, fs.startY, x2, y2);
            fs.tangent = new FloatPoint(fl[0], fl[1]);
        } else {
            // t is the parameter of the split point on the quadratic from the last point through
            // the control (x1,y1) to the end (x2,y2).
            float t = this.searchParameter(fs.tolerance, fs.startX, fs.startY, fs.lastX, fs.lastY, x1, y1, x2, y2);
            result = GeometryUtils.quadPoint(t, fs.lastX, fs.lastY, x1, y1, x2, y2);
            last = new FloatPoint(fs.startX, fs.startY);

            if (shift != 0.0F) {
                Line line = new Line(last, result);
                last = GeometryUtils.pointAlong(line, last, result, shift);
            }

            fs.commands.add(PathCommand.moveTo(last.getX(), last.getY()));
            fs.commands.add(PathCommand.lineTo(result.getX(), result.getY()));
            float[] firstHalf = new float[8];
            float[] secondHalf = new float[8];
            // The quadratic is split at t and the second half supplies the control and end for
            // quadTo, so the emitted curve covers only the part after the split point; indices
            // 2..5 of secondHalf hold that control and end.
            BezierMath.split(t, new float[]{fs.lastX, fs.lastY, x1, y1, x2, y2}, 0, firstHalf, 0, secondHalf, 0);
            x1 = secondHalf[2];
            y1 = secondHalf[3];
            x2 = secondHalf[4];
            y2 = secondHalf[5];
            fs.commands.add(PathCommand.quadTo(x1, y1, x2, y2));
            float[] fl = FlattenState.direction(fs.startX, fs.startY, result.getX(), result.getY());
            fs.tangent = new FloatPoint(fl[0], fl[1]);
            fs.finished = true;
        }

        this.setEndPoint(fs, x2, y2);
    }

    @Override
    protected void onCubic(FlattenState fs) {
        float x1 = fs.coords[0];
        float y1 = fs.coords[1];
        float x2 = fs.coords[2];
        float y2 = fs.coords[3];
        float x3 = fs.coords[4];
        float y3 = fs.coords[5];
        final double distance = GeometryUtils.distance(fs.startX, fs.startY, x3, y3);
        final float shift = this.computeShift();
        FloatPoint result, last;

        if (distance < fs.tolerance && Math.abs(shift) < fs.tolerance) {
            float[] fl = FlattenState.direction(fs.startX, fs.startY, x3, y3);
            fs.tangent = new FloatPoint(fl[0], fl[1]);
        } else {
            // Same scheme as the quadratic case, with searchParameterRange giving t on the cubic
            // from the last point.
            float t = this.searchParameterRange(fs.tolerance, fs.startX, fs.startY, fs.lastX, fs.lastY, x1, y1, x2, y2, x3, y3);
            result = GeometryUtils.cubicPoint(t, fs.lastX, fs.lastY, x1, y1, x2, y2, x3, y3);
            last = new FloatPoint(fs.startX, fs.startY);

            if (shift != 0.0F) {
                Line line = new Line(last, result);
                last = GeometryUtils.pointAlong(line, last, result, shift);
            }

            fs.commands.add(PathCommand.moveTo(last.getX(), last.getY()));
            fs.commands.add(PathCommand.lineTo(result.getX(), result.getY()));
            float[] firstHalf = new float[8];
            float[] secondHalf = new float[8];
            // After the split at t, indices 2..7 of secondHalf give the two controls and end of
            // the remaining cubic for curveTo.
            BezierMath.split(t, new float[]{fs.lastX, fs.lastY, x1, y1, x2, y2, x3, y3}, 0, firstHalf, 0, secondHalf, 0);
            x1 = secondHalf[2];
            y1 = secondHalf[3];
            x2 = secondHalf[4];
            y2 = secondHalf[5];
            x3 = secondHalf[6];
            y3 = secondHalf[7];
            fs.commands.add(PathCommand.curveTo(x1, y1, x2, y2, x3, y3));
            float[] fl = FlattenState.direction(fs.startX, fs.startY, result.getX(), result.getY());
            fs.tangent = new FloatPoint(fl[0], fl[1]);
            fs.finished = true;
        }

        // Here the last point is stored directly instead of through setEndPoint.
        fs.lastX = x3;
        fs.lastY = y3;
    }

    public ArcOffsetter(PathSpan path, int kind) {
        super(path);
        this.kind = kind;
    }

    @Override
    protected FlattenState createState() {
        // The tolerance each handler compares against is the kind's distance, so a kind with zero
        // distance sends every segment through the splitting branch.
        FlattenState state = new FlattenState();
        state.tolerance = this.computeDistance();
        return state;
    }


}
