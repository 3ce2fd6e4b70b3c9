/*
 * Rounds each dash end with two cubic quarter arcs around margin.start. The start cap negates both
 * bounds points, so its arc bulges the opposite way from the end cap.
 */
package com.aspose.email.internal.dashcaps;

import com.aspose.email.internal.curves.PathListener;
import com.aspose.email.internal.margin.MarginData;
import com.aspose.email.internal.rendering.RenderHints.RenderContext;

public class RoundDashCap implements DashCap
{
    /**
     * The standard factor, about 0.5523, for placing cubic control points so that one cubic
     * approximates a quarter circle.
     */
    static final float k = (float) ((4.0 * (Math.sqrt(2.0) - 1.0)) / 3.0);

    @Override
    public void drawStartCap(PathListener segment, MarginData margin, RenderContext hints)
    {
        drawRoundCap(segment, margin.start.getX(), margin.start.getY(),
                -margin.bounds.x1, -margin.bounds.y1, -margin.bounds.x2, -margin.bounds.y2);
    }

    @Override
    public void drawEndCap(PathListener segment, MarginData margin, RenderContext hints)
    {
        drawRoundCap(segment, margin.start.getX(), margin.start.getY(),
                margin.bounds.x1, margin.bounds.y1, margin.bounds.x2, margin.bounds.y2);
    }

    private void drawRoundCap(PathListener segment, float offsetX, float offsetY, float ab1x, float ab1y, float ab2x, float ab2y)
    {
        segment.moveTo(offsetX + ab1x, offsetY + ab1y);

        // The first arc runs a quarter turn, from offset + (x1, y1) to offset + (-y1, x1); with
        // offset (0, 0) and (x1, y1) = (0, 1), it ends at (-1, 0).
        segment.cubicTo(offsetX + ab1x - k * ab1y, offsetY + ab1y + k * ab1x,
                offsetX - ab1y + k * ab1x, offsetY + ab1x + k * ab1y,
                offsetX - ab1y, offsetY + ab1x);
        // The second arc ends at offset + (x2, y2). When (x2, y2) is opposite (x1, y1), as with
        // (0, -1) in that example, its first control point lines up with the first arc's end and
        // the two arcs form a half circle.
        segment.cubicTo(offsetX + ab2y + k * ab2x, offsetY - ab2x + k * ab2y,
                offsetX + ab2x + k * ab2y, offsetY + ab2y - k * ab2x,
                offsetX + ab2x, offsetY + ab2y);

        segment.close();
    }
}
