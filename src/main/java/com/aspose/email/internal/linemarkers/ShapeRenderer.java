/*
 * Base for markers drawn as one shape at the margin's start point; RenderContext is ignored and
 * only the order of the bounds corners differs between the two ends.
 */
package com.aspose.email.internal.linemarkers;

import com.aspose.email.internal.curves.PathListener;
import com.aspose.email.internal.rendering.RenderHints.RenderContext;
import com.aspose.email.internal.lineends.LineEndRenderer;
import com.aspose.email.internal.margin.MarginData;

abstract class ShapeRenderer implements LineEndRenderer
{
    @Override
    public void drawStart(PathListener sink, MarginData margins, RenderContext context)
    {
        // Start passes (x2, y2) as c and (x1, y1) as t; drawEnd swaps them, turning the same
        // subclass geometry the other way.
        this.drawShape(sink,
                margins.start.getX(),
                margins.start.getY(),
                margins.bounds.x2,
                margins.bounds.y2,
                margins.bounds.x1,
                margins.bounds.y1);
    }

    @Override
    public void drawEnd(PathListener sink, MarginData margins, RenderContext context)
    {
        this.drawShape(sink,
                margins.start.getX(),
                margins.start.getY(),
                margins.bounds.x1,
                margins.bounds.y1,
                margins.bounds.x2,
                margins.bounds.y2);
    }

    protected abstract void drawShape(PathListener sink, float sx, float sy, float cx, float cy, float tx, float ty);
}
