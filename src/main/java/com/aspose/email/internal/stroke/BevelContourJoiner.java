package com.aspose.email.internal.stroke;

import com.aspose.email.internal.drawing2.FloatPoint;
import com.aspose.email.internal.margin.CornerOffsets;

/**
 * Bevel join: on each side a straight line from the end of the last segment's offset to the start
 * of the new segment's offset, both taken at the current point.
 */
public class BevelContourJoiner implements ContourJoiner
{
    @Override
    public void join(StrokeRenderer renderer, StrokeContour contour, FloatPoint direction, CornerOffsets offsets,
            boolean sameDirection)
    {
        // Nothing to join before the first segment (the contour holds only its opening move) or
        // where the path runs straight on.
        if (sameDirection || contour.segments.count() < 2)
            return;
        FloatPoint p = renderer.getState().currentPoint;
        CornerOffsets last = contour.lastOffsets;
        contour.firstJoinStart = new FloatPoint(p.getX() + last.x1, p.getY() + last.y1);
        contour.firstJoinEnd = new FloatPoint(p.getX() + offsets.x1, p.getY() + offsets.y1);
        contour.secondJoinStart = new FloatPoint(p.getX() + last.x2, p.getY() + last.y2);
        contour.secondJoinEnd = new FloatPoint(p.getX() + offsets.x2, p.getY() + offsets.y2);
    }
}
