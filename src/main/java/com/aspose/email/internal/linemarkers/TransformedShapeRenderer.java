/*
 * Base for markers whose geometry depends on line width and transform, passing each margin's start
 * point, both bounds corners and end point to a subclass drawShape, with a reversed flag that is
 * false at the start and true at the end. Compound margins are split into components only when a
 * subclass makes isReversed return true; otherwise the whole margin is drawn once. computeEndPoint
 * picks one of the first two stroke outline points around a segment.
 */
package com.aspose.email.internal.linemarkers;

import com.aspose.email.internal.curves.PathListener;
import com.aspose.email.internal.drawing2.FloatPoint;
import com.aspose.email.internal.geometry.GeometryUtils;
import com.aspose.email.internal.geometry.Line;
import com.aspose.email.internal.geometry.StrokeShape;
import com.aspose.email.internal.rendering.RenderHints.RenderContext;
import com.aspose.email.internal.lineends.LineEndRenderer;
import com.aspose.email.internal.margin.MarginData;

import java.awt.geom.AffineTransform;
import java.util.List;

public abstract class TransformedShapeRenderer implements LineEndRenderer
{
    /**
     * Built once from width and transform; used only by computeEndPoint.
     */
    private final StrokeShape geometry;

    protected TransformedShapeRenderer(float lineWidth, AffineTransform transform)
    {
        this.geometry = StrokeShape.create(lineWidth, transform);
    }

    @Override
    public void drawStart(PathListener sink, MarginData margins, RenderContext context)
    {
        if (this.isReversed() && margins.isCompound())
        {
            final List<MarginData> stream = margins.getCompoundMargins();
            for (final MarginData segment : stream)
            {
                this.drawSegment(sink, segment);
            }
        }
        else
        {
            this.drawSegment(sink, margins);
        }
    }

    @Override
    public void drawEnd(PathListener sink, MarginData margins, RenderContext context)
    {
        if (this.isReversed() && margins.isCompound())
        {
            final List<MarginData> stream = margins.getCompoundMargins();
            for (final MarginData segment : stream)
            {
                this.drawSegmentReversed(sink, segment);
            }
        }
        else
        {
            this.drawSegmentReversed(sink, margins);
        }
    }

    /**
     * Default false keeps compound margins whole; overriding with true draws one shape per
     * component at both ends.
     */
    protected boolean isReversed()
    {
        return false;
    }

    private void drawSegment(PathListener sink, MarginData margins)
    {
        this.drawShape(sink,
                margins.start.getX(),
                margins.start.getY(),
                margins.bounds.x1,
                margins.bounds.y1,
                margins.bounds.x2,
                margins.bounds.y2,
                margins.end.getX(),
                margins.end.getY(), false);
    }

    private void drawSegmentReversed(PathListener sink, MarginData margins)
    {
        this.drawShape(sink,
                margins.start.getX(),
                margins.start.getY(),
                margins.bounds.x1,
                margins.bounds.y1,
                margins.bounds.x2,
                margins.bounds.y2,
                margins.end.getX(),
                margins.end.getY(), true);
    }


    protected abstract void drawShape(PathListener sink,
                                      float sx,
                                      float sy,
                                      float cx,
                                      float cy,
                                      float tx,
                                      float ty,
                                      float ex,
                                      float ey, boolean reversed);

    /**
     * The outline is built for a line from the origin to (ex, ey), so (ex, ey) is relative to the
     * spot, and the outline needs at least two points since index 1 may be read.
     */
    protected FloatPoint computeEndPoint(float ex, float ey, boolean reversed)
    {
        final Line lineInSpotKoord = new Line(new FloatPoint(0, 0), new FloatPoint(ex, ey));
        // Polygon around the line
        final FloatPoint[] polygonInSpotCoord = this.geometry.outline(lineInSpotKoord);
        final FloatPoint origPolygonPoint = polygonInSpotCoord[0];

        // The radian result of GeometryUtils.angle becomes degrees, so the tests below compare
        // against plus or minus 90.
        final float weGradK =
                (float)Math.toDegrees(GeometryUtils.angle(origPolygonPoint.getX(),
                        origPolygonPoint.getY(),
                        ex,
                        ey));

        // Index 1 is chosen when reversed and the angle lies outside (-90, 90), or when not
        // reversed and it lies inside; e.g. 30 gives index 1 unreversed and index 0 reversed,
        // exactly 90 gives index 0 unreversed.
        boolean mustReverse = reversed && ((-90 >= weGradK) || (weGradK >= 90));
        mustReverse = mustReverse || !reversed && ((-90 < weGradK) && (weGradK < 90));

        return mustReverse ? polygonInSpotCoord[1] : origPolygonPoint;
    }

}
