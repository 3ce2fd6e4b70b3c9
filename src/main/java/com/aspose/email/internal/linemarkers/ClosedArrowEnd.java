package com.aspose.email.internal.linemarkers;

import com.aspose.email.internal.curves.PathListener;

/**
 * Round line cap for a pen without a transform: a half disc beyond the end, drawn as two quarter
 * arcs.
 */
public class ClosedArrowEnd extends EndShape
{
    public ClosedArrowEnd()
    {
    }

    @Override
    protected void drawShape(PathListener sink, float sx, float sy, float ab1x, float ab1y, float ab2x, float ab2y)
    {
        sink.moveTo(sx + ab1x, sy + ab1y);
        sink.curveTo(sx + ab1x - K * ab1y, sy + ab1y + K * ab1x,
                sx - ab1y + K * ab1x, sy + ab1x + K * ab1y,
                sx - ab1y, sy + ab1x);
        sink.curveTo(sx + ab2y + K * ab2x, sy - ab2x + K * ab2y,
                sx + ab2x + K * ab2y, sy + ab2y - K * ab2x,
                sx + ab2x, sy + ab2y);
        sink.closePath();
    }
}
