package com.aspose.email.internal.caps;

import com.aspose.email.internal.capping.CapTarget;
import com.aspose.email.internal.drawing2.FloatPoint;

/**
 * The SquareAnchorStroke drawn at the line's first point, facing back off the line's start.
 */
public class FlippedSquareAnchorStroke extends SquareAnchorStroke {
    public FlippedSquareAnchorStroke(float width, CapTarget matrix, FloatPoint firstPoint, FloatPoint secondPoint,
            FloatPoint beforeLastPoint, FloatPoint lastPoint) {
        super(true, width, matrix, firstPoint, secondPoint, beforeLastPoint, lastPoint);
    }
}
