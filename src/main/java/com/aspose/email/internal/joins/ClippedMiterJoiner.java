package com.aspose.email.internal.joins;

import com.aspose.email.internal.curves.PathListener;
import com.aspose.email.internal.drawing2.Pen;

/**
 * Clipped miter join: like the miter join, but a miter longer than the limit is cut off at the
 * limit distance from the vertex instead of being replaced by a bevel.
 */
public class ClippedMiterJoiner extends MiterJoiner {
    public ClippedMiterJoiner(Pen pen) {
        super(pen);
    }

    @Override
    protected boolean clip(PathListener sink, float x, float y, float bx, float by, float ax, float ay,
                           float[] db, float[] da, float mx, float my, double reach) {
        // Both extended edges are walked towards the miter point by the share of the limit.
        double share = getLimitDistance() / reach;
        float c1x = (float) (x + bx + (mx - x - bx) * share);
        float c1y = (float) (y + by + (my - y - by) * share);
        float c2x = (float) (x + ax + (mx - x - ax) * share);
        float c2y = (float) (y + ay + (my - y - ay) * share);
        JoinGeometry.polygon(sink, new float[] { x, x + bx, c1x, c2x, x + ax },
                new float[] { y, y + by, c1y, c2y, y + ay }, 5);
        return true;
    }
}
