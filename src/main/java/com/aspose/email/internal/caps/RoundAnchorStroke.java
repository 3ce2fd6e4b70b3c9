package com.aspose.email.internal.caps;

import com.aspose.email.internal.capping.CapTarget;
import com.aspose.email.internal.drawing2.FloatPoint;

/**
 * Anchor cap: a circle centred on the line's last point with the line width as radius.
 */
public class RoundAnchorStroke extends AnchorStroke {
    /** Control point distance of a cubic Bezier quarter circle, as a share of the radius. */
    private static final float KAPPA = 0.5522848F;

    /** Corners of the polygon that stands in for the circle when the outline is fitted to it. */
    private static final int SIDES = 16;

    private final boolean atStart;

    public RoundAnchorStroke(float width, CapTarget matrix, FloatPoint firstPoint, FloatPoint secondPoint,
            FloatPoint beforeLastPoint, FloatPoint lastPoint) {
        this(false, width, matrix, firstPoint, secondPoint, beforeLastPoint, lastPoint);
    }

    protected RoundAnchorStroke(boolean atStart, float width, CapTarget matrix, FloatPoint firstPoint,
            FloatPoint secondPoint, FloatPoint beforeLastPoint, FloatPoint lastPoint) {
        super(width, matrix, firstPoint, secondPoint, beforeLastPoint, lastPoint);
        this.atStart = atStart;
    }

    @Override
    protected FloatPoint[] outline() {
        FloatPoint[] polygon = new FloatPoint[SIDES];
        for (int i = 0; i < SIDES; i++) {
            double angle = 2 * Math.PI * i / SIDES;
            polygon[i] = new FloatPoint(center.getX() + (float) (width * Math.cos(angle)),
                    center.getY() + (float) (width * Math.sin(angle)));
        }
        return polygon;
    }

    @Override
    public void computePoints() {
        computeAnchor(atStart);
    }

    @Override
    public void drawEdges() {
        drawHitEdges(atStart);
    }

    /**
     * The circle as four quarter-circle Beziers through tip, left corner, base and right corner.
     */
    @Override
    public void drawCap() {
        if (center == null)
            return;
        FloatPoint[] quarter = { tip, leftCorner, base, rightCorner, tip };
        writer.moveTo(tip.getX(), tip.getY());
        for (int i = 0; i < 4; i++) {
            FloatPoint from = quarter[i];
            FloatPoint to = quarter[i + 1];
            // tangent at each point: the radius turned a quarter towards the next point
            float fromTx = (to.getX() - center.getX()) * KAPPA;
            float fromTy = (to.getY() - center.getY()) * KAPPA;
            float toTx = (from.getX() - center.getX()) * KAPPA;
            float toTy = (from.getY() - center.getY()) * KAPPA;
            writer.curveTo(from.getX(), from.getY(), from.getX() + fromTx, from.getY() + fromTy,
                    to.getX() + toTx, to.getY() + toTy, to.getX(), to.getY());
        }
    }
}
