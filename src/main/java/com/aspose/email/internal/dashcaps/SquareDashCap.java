/*
 * Adds a three-point outline around margin.start at each dash end; the start cap negates both
 * bounds points so it points the other way.
 */
package com.aspose.email.internal.dashcaps;

import com.aspose.email.internal.curves.PathListener;
import com.aspose.email.internal.margin.MarginData;
import com.aspose.email.internal.rendering.RenderHints.RenderContext;

public class SquareDashCap implements DashCap
{
    @Override
    public void drawStartCap(PathListener segment, MarginData margin, RenderContext hints)
    {
        drawSquareCap(segment, margin.start.getX(), margin.start.getY(),
                -margin.bounds.x1, -margin.bounds.y1, -margin.bounds.x2, -margin.bounds.y2);
    }

    @Override
    public void drawEndCap(PathListener segment, MarginData margin, RenderContext hints)
    {
        drawSquareCap(segment, margin.start.getX(), margin.start.getY(),
                margin.bounds.x1, margin.bounds.y1, margin.bounds.x2, margin.bounds.y2);
    }

    private void drawSquareCap(PathListener segment, float offsetX, float offsetY, float ab1x, float ab1y, float ab2x, float ab2y)
    {
        segment.moveTo(offsetX + ab1x, offsetY + ab1y);

        // The middle point is (x1, y1) turned a quarter turn; with offset (0, 0), (x1, y1) = (0,
        // 1) and (x2, y2) = (0, -1), the points are (0, 1), (-1, 0) and (0, -1).
        segment.lineTo(offsetX - ab1y, offsetY + ab1x);
        segment.lineTo(offsetX + ab2x, offsetY + ab2y);

        segment.close();
    }
}
