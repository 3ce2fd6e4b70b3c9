package com.aspose.email.internal.caps;

import com.aspose.email.internal.capping.CapTarget;
import com.aspose.email.internal.drawing2.FloatPoint;

/**
 * Anchor cap: a square centred on the line's last point, its sides the line width from the end and
 * parallel to the line.
 */
public class SquareAnchorStroke extends AnchorStroke {
    private final boolean atStart;

    public SquareAnchorStroke(float width, CapTarget matrix, FloatPoint firstPoint, FloatPoint secondPoint,
            FloatPoint beforeLastPoint, FloatPoint lastPoint) {
        this(false, width, matrix, firstPoint, secondPoint, beforeLastPoint, lastPoint);
    }

    protected SquareAnchorStroke(boolean atStart, float width, CapTarget matrix, FloatPoint firstPoint,
            FloatPoint secondPoint, FloatPoint beforeLastPoint, FloatPoint lastPoint) {
        super(width, matrix, firstPoint, secondPoint, beforeLastPoint, lastPoint);
        this.atStart = atStart;
    }

    /**
     * The four corners: each corner point moved the line width forward or back along the line.
     */
    @Override
    protected FloatPoint[] outline() {
        float ux = direction.getX() * width;
        float uy = direction.getY() * width;
        return new FloatPoint[] {
                new FloatPoint(leftCorner.getX() - ux, leftCorner.getY() - uy),
                new FloatPoint(leftCorner.getX() + ux, leftCorner.getY() + uy),
                new FloatPoint(rightCorner.getX() + ux, rightCorner.getY() + uy),
                new FloatPoint(rightCorner.getX() - ux, rightCorner.getY() - uy) };
    }

    @Override
    public void computePoints() {
        computeAnchor(atStart);
    }

    @Override
    public void drawEdges() {
        drawHitEdges(atStart);
    }

    @Override
    public void drawCap() {
        if (center != null)
            drawPolygon(outline());
    }
}
