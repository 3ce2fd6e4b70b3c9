package com.aspose.email.internal.joins;

import com.aspose.email.internal.curves.PathListener;
import com.aspose.email.internal.drawing2.Pen;
import com.aspose.email.internal.margin.CornerOffsets;

/**
 * Miter join: the outer edges are extended until they meet. Where the miter would reach further
 * than the pen's miter limit (in half widths) from the vertex, the join is bevelled instead.
 */
public class MiterJoiner implements LineJoiner {
    private final float miterLimit;
    private final float halfWidth;

    public MiterJoiner(Pen pen) {
        this.miterLimit = Math.max(1.0f, pen.getMiterLimit());
        this.halfWidth = pen.getWidth() / 2f;
    }

    @Override
    public void join(PathListener sink, float x, float y, CornerOffsets before, CornerOffsets after,
                     float[] directionBefore, float[] directionAfter) {
        boolean done1 = side(sink, x, y, before.x1, before.y1, after.x1, after.y1, directionBefore, directionAfter);
        boolean done2 = side(sink, x, y, before.x2, before.y2, after.x2, after.y2, directionBefore, directionAfter);
        if (!done1 || !done2)
            JoinGeometry.bevel(sink, x, y, before.x1, before.y1, after.x1, after.y1,
                    before.x2, before.y2, after.x2, after.y2);
    }

    /**
     * Fills one side with its miter; false when the miter is too long (or the edges are parallel)
     * and a bevel is needed.
     */
    protected boolean side(PathListener sink, float x, float y, float bx, float by, float ax, float ay,
                           float[] db, float[] da) {
        double t = JoinGeometry.meet(x + bx, y + by, db[0], db[1], x + ax, y + ay, da[0], da[1]);
        if (Double.isNaN(t) || t < 0)
            return !Double.isNaN(t) || (bx == ax && by == ay);
        float mx = (float) (x + bx + db[0] * t);
        float my = (float) (y + by + db[1] * t);
        double reach = Math.hypot(mx - x, my - y);
        if (reach > miterLimit * Math.max(halfWidth, 1e-6f))
            return clip(sink, x, y, bx, by, ax, ay, db, da, mx, my, reach);
        JoinGeometry.polygon(sink, new float[] { x, x + bx, mx, x + ax }, new float[] { y, y + by, my, y + ay }, 4);
        return true;
    }

    /**
     * Called when the miter is longer than the limit; the plain miter join falls back to a bevel.
     */
    protected boolean clip(PathListener sink, float x, float y, float bx, float by, float ax, float ay,
                           float[] db, float[] da, float mx, float my, double reach) {
        return false;
    }

    protected float getLimitDistance() {
        return miterLimit * halfWidth;
    }
}
