package com.aspose.email.internal.joins;

import com.aspose.email.internal.curves.PathListener;
import com.aspose.email.internal.margin.CornerOffsets;

/**
 * Fills the gap that opens at a vertex between two widened segments of one band. The offsets give
 * both sides of the band relative to the vertex, before and after it; the directions are the
 * segment directions (not normalised).
 */
public interface LineJoiner {
    void join(PathListener sink, float x, float y, CornerOffsets before, CornerOffsets after,
              float[] directionBefore, float[] directionAfter);
}
