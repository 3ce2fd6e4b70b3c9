package com.aspose.email.internal.stroke;

import com.aspose.email.internal.drawing2.FloatPoint;
import com.aspose.email.internal.rendering.RenderHints.RenderContext;

/**
 * The state a path stroker shares with its renderer: the current and start points of the subpath,
 * the directions of its first and last segments, the pen in use and the work arrays for splitting
 * curves.
 */
public class StrokeState
{
    /**
     * Most split parameters a curve can get: up to two x extrema, two y extrema, two inflections
     * and the points where the curvature radius meets the half width.
     */
    public static final int MAX_PARAMS = 16;

    public final FloatPoint startPoint = new FloatPoint();
    public final FloatPoint currentPoint = new FloatPoint();
    public final FloatPoint startDirection = new FloatPoint(1, 0);
    public final FloatPoint lastDirection = new FloatPoint(1, 0);

    /**
     * The curve being stroked; splitting writes its pieces one after another into this array, so it
     * holds a cubic (8 values) plus 6 values for every further piece.
     */
    public final float[] coords = new float[8 + 6 * MAX_PARAMS];

    /**
     * The split parameters of the curve being stroked.
     */
    public final float[] params = new float[MAX_PARAMS];

    public final CurveSubdivider subdivider = new CurveSubdivider();

    /**
     * The side the offsets of the last segment lay on; null until the first segment.
     */
    public RenderContext lastSide;

    /**
     * The pen that gives the offsets of the segments.
     */
    public Alignment currentPen;

    public StrokeState(Alignment pen)
    {
        this.currentPen = pen;
    }
}
