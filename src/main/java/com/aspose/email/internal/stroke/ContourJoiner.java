package com.aspose.email.internal.stroke;

import com.aspose.email.internal.drawing2.FloatPoint;
import com.aspose.email.internal.margin.CornerOffsets;

/**
 * Joins the segment about to be drawn to the last one of a contour: it sets the contour's join
 * points (firstJoinStart/End, secondJoinStart/End) or leaves them null where no join is needed.
 */
public interface ContourJoiner
{
    /**
     * @param direction the direction of the new segment
     * @param offsets the offsets of the new segment at the current point
     * @param sameDirection true when the new segment runs on in the direction of the last one
     */
    void join(StrokeRenderer renderer, StrokeContour contour, FloatPoint direction, CornerOffsets offsets,
            boolean sameDirection);
}
