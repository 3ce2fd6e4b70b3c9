package com.aspose.email.internal.joins;

import com.aspose.email.internal.curves.PathListener;
import com.aspose.email.internal.margin.CornerOffsets;

/**
 * Bevel join: the corner is cut straight across between the two segment ends.
 */
public class BevelJoiner implements LineJoiner {
    public BevelJoiner() {
    }

    @Override
    public void join(PathListener sink, float x, float y, CornerOffsets before, CornerOffsets after,
                     float[] directionBefore, float[] directionAfter) {
        JoinGeometry.bevel(sink, x, y, before.x1, before.y1, after.x1, after.y1,
                before.x2, before.y2, after.x2, after.y2);
    }
}
