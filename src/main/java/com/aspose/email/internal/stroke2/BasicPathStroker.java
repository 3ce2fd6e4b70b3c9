package com.aspose.email.internal.stroke2;

import com.aspose.email.internal.drawing2.FloatPoint;
import com.aspose.email.internal.margin.CornerOffsets;
import com.aspose.email.internal.stroke.StrokeContour;
import com.aspose.email.internal.stroke.StrokeRenderer;

/**
 * A stroker that draws no joins: each contour is opened at the first segment and every later
 * segment simply continues from where the last one ended.
 */
public abstract class BasicPathStroker extends PathStroker {
    protected BasicPathStroker(StrokeRenderer renderer) {
        super(renderer);
    }

    @Override
    protected void joinSegment(StrokeContour contour, FloatPoint direction, CornerOffsets offsets) {
        if (contour.segments.count() == 0) {
            this.offsetSegment(contour, direction, offsets);
        }
    }
}
