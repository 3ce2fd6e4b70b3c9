/*
 * Base for custom line-end caps: drawStart and drawEnd both anchor the cap at margin.start and
 * pass the first bounds point to drawOutline as the direction, negated for the start so the cap
 * points the other way. Subclasses emit the cap shape to the PathListener and use rotatedX and
 * rotatedY to map cap-space points into output space.
 */
package com.aspose.email.internal.customcaps;

import com.aspose.email.internal.curves.PathListener;
import com.aspose.email.internal.curves.PathSpan;
import com.aspose.email.internal.graphics.LineCap;
import com.aspose.email.internal.lineends.LineEndRenderer;
import com.aspose.email.internal.margin.MarginData;
import com.aspose.email.internal.rendering.RenderHints.RenderContext;

public abstract class AbstractArrowEnd implements LineEndRenderer
{
    /**
     * Span shared with subclasses, which read its pen through getPath() for the custom caps, brush
     * and transform.
     */
    protected final PathSpan geometry;

    protected AbstractArrowEnd(PathSpan geometry) {
        this.geometry = geometry;
    }

    @Override
    public void drawStart(PathListener segment, MarginData margin, RenderContext hints)
    {
        drawOutline(segment, geometry.getPath().getCustomStartCap(), margin.start.getX(), margin.start.getY(),
                -margin.bounds.x1, -margin.bounds.y1);
    }

    @Override
    public void drawEnd(PathListener segment, MarginData margin, RenderContext hints)
    {
        drawOutline(segment, geometry.getPath().getCustomEndCap(), margin.start.getX(), margin.start.getY(),
                margin.bounds.x1, margin.bounds.y1);
    }

    protected abstract void drawOutline(PathListener segment, LineCap cap, float offsetX, float offsetY, float ab1x, float ab1y);

    // rotates the point (x, y) by the direction (cosA, sinA) and adds the offset
    protected float rotatedX(float offset, float cosA, float sinA, float x, float y) {
        return offset + x * cosA - y * sinA;
    }

    /**
     * The direction need not be unit length: with offset 20, direction (0, 2) and point (3, 0)
     * this gives 20 + 3 * 2 = 26, so the point is also scaled by 2.
     */
    protected float rotatedY(float offset, float cosA, float sinA, float x, float y) {
        return offset + x * sinA + y * cosA;
    }

}
