/*
 * Draws a diamond anchor cap in three steps. computePoints places the diamond on one end of the
 * line and finds where the outline's sides cross it, drawEdges lengthens those sides to the
 * crossings, and drawCap adds the diamond as its own closed shape. Later steps read the centre and
 * hits that computePoints sets, so the steps must run in that order.
 */
package com.aspose.email.internal.caps;

import com.aspose.email.internal.capping.CapTarget;
import com.aspose.email.internal.drawing2.FloatPoint;

/**
 * Anchor cap: a diamond centred on the line's last point, its points the line width ahead of,
 * behind and beside the end.
 */
public class DiamondAnchorStroke extends AnchorStroke {
    /**
     * True puts the diamond on the line's first point. The public constructor passes false, so it
     * uses the last point.
     */
    private final boolean atStart;

    public DiamondAnchorStroke(float width, CapTarget matrix, FloatPoint firstPoint, FloatPoint secondPoint,
            FloatPoint beforeLastPoint, FloatPoint lastPoint) {
        this(false, width, matrix, firstPoint, secondPoint, beforeLastPoint, lastPoint);
    }

    protected DiamondAnchorStroke(boolean atStart, float width, CapTarget matrix, FloatPoint firstPoint,
            FloatPoint secondPoint, FloatPoint beforeLastPoint, FloatPoint lastPoint) {
        super(width, matrix, firstPoint, secondPoint, beforeLastPoint, lastPoint);
        this.atStart = atStart;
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
        // The centre stays null when the end's two points are missing or equal, so no diamond is
        // drawn then.
        if (center != null)
            drawPolygon(outline());
    }
}
