/*
 * Base for markers that draw one shape per margin component: a compound margin draws a shape for
 * each entry of its compound list, a simple one draws once for itself. Every shape is anchored on
 * a corner of the outer margin's bounds, (x2, y2) at the start and (x1, y1) at the end, and
 * receives the component's start point and bounds corners, whose order also flips between the two
 * ends. RenderContext is ignored.
 */
package com.aspose.email.internal.linemarkers;

import com.aspose.email.internal.curves.PathListener;
import com.aspose.email.internal.rendering.RenderHints.RenderContext;
import com.aspose.email.internal.lineends.LineEndRenderer;
import com.aspose.email.internal.margin.MarginData;

import java.util.List;

abstract class PairedShapeRenderer implements LineEndRenderer
{
    @Override
    public void drawStart(PathListener sink, MarginData margins, RenderContext context)
    {
        if (margins.isCompound())
        {
            final List<MarginData> stream = margins.getCompoundMargins();
            for (final MarginData segment : stream)
            {
                this.drawSegment(sink, margins, segment);
            }
        }
        else
        {
            this.drawSegment(sink, margins, margins);
        }
    }

    @Override
    public void drawEnd(PathListener sink, MarginData margins, RenderContext context)
    {
        if (margins.isCompound())
        {
            final List<MarginData> stream = margins.getCompoundMargins();
            for (final MarginData segment : stream)
            {
                this.drawSegmentReversed(sink, margins, segment);
            }
        }
        else
        {
            this.drawSegmentReversed(sink, margins, margins);
        }
    }

    /**
     * Start side: the bounds' second corner comes before the first, so (tx, ty) is (x2, y2) and
     * (ox, oy) is (x1, y1).
     */
    private void drawSegment(PathListener sink, MarginData margins, MarginData segment)
    {
        this.drawShape(sink,
                margins.bounds.x2,
                margins.bounds.y2,
                segment.start.getX(),
                segment.start.getY(),
                segment.bounds.x2,
                segment.bounds.y2,
                segment.bounds.x1,
                segment.bounds.y1);
    }

    private void drawSegmentReversed(PathListener sink, MarginData margins, MarginData segment)
    {
        this.drawShape(sink,
                margins.bounds.x1,
                margins.bounds.y1,
                segment.start.getX(),
                segment.start.getY(),
                segment.bounds.x1,
                segment.bounds.y1,
                segment.bounds.x2,
                segment.bounds.y2);
    }

    /**
     * The first pair is the outer anchor, the second the component's start point, then two bounds
     * corners.
     */
    protected abstract void drawShape(PathListener sink, float cx, float cy, float sx, float sy, float tx, float ty, float ox, float oy);
}
