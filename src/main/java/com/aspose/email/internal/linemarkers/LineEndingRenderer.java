/*
 * Draws line-end markers by building an arc path from the margin bound points and replaying its
 * commands into a path listener, shifted to the margin start point. drawStart and drawEnd choose
 * the sign of the bound coordinates from the render context. drawLineEnding builds an ArcPath from
 * the shared EllipseParams. drawOutline then walks the path's commands, in reverse when the arc
 * reports clockwise, through an OffsetPathSink that adds the start point to every coordinate.
 */
package com.aspose.email.internal.linemarkers;

import com.aspose.email.internal.arc.ArcPath;
import com.aspose.email.internal.arc.EllipseParams;
import com.aspose.email.internal.curves.PathListener;
import com.aspose.email.internal.rendering.RenderHints.RenderContext;
import com.aspose.email.internal.lineends.LineEndRenderer;
import com.aspose.email.internal.margin.MarginData;
import com.aspose.email.internal.pathgeom.PathCommand;
import com.aspose.email.internal.pathgeom.PathCommandList;

import java.awt.geom.AffineTransform;
import java.util.Iterator;

public class LineEndingRenderer implements LineEndRenderer
{
    /**
     * Built once from the line width and transform and passed to every ArcPath, so all endings
     * drawn by one instance share these settings.
     */
    private final EllipseParams lineBuilder;

    public LineEndingRenderer(float lineWidth, AffineTransform transform)
    {
        this.lineBuilder = new EllipseParams(lineWidth, transform);
    }

    @Override
    public void drawStart(PathListener sink, MarginData margins, RenderContext mx)
    {
        // For LEFT the bounds pass through unchanged; any other context mirrors them through the
        // origin, e.g. bounds (2,3)-(4,5) become (-2,-3)-(-4,-5).
        if (mx == RenderContext.LEFT)
        {
            this.drawLineEnding(sink,
                    margins.start.getX(),
                    margins.start.getY(),
                    margins.bounds.x1,
                    margins.bounds.y1,
                    margins.bounds.x2,
                    margins.bounds.y2);
        }
        else
        {
            this.drawLineEnding(sink,
                    margins.start.getX(),
                    margins.start.getY(),
                    -margins.bounds.x1,
                    -margins.bounds.y1,
                    -margins.bounds.x2,
                    -margins.bounds.y2);
        }
    }

    @Override
    public void drawEnd(PathListener sink, MarginData margins, RenderContext mx)
    {
        // The sign choice is the reverse of drawStart: here LEFT negates the bounds, so a start
        // and an end drawn in the same context get opposite signs.
        if (mx == RenderContext.LEFT)
        {
            this.drawLineEnding(sink,
                    margins.start.getX(),
                    margins.start.getY(),
                    -margins.bounds.x1,
                    -margins.bounds.y1,
                    -margins.bounds.x2,
                    -margins.bounds.y2);
        }
        else
        {
            this.drawLineEnding(sink,
                    margins.start.getX(),
                    margins.start.getY(),
                    margins.bounds.x1,
                    margins.bounds.y1,
                    margins.bounds.x2,
                    margins.bounds.y2);
        }
    }

    protected void drawLineEnding(PathListener sink, float sx, float sy, float cx, float cy, float tx, float ty)
    {
        // The final argument is always false here; the drawing order comes from isClockwise
        // instead.
        final ArcPath arcPath =
                new ArcPath(this.lineBuilder, cx, cy, tx, ty, false);

        // Draw outline path
        drawOutline(sink, sx, sy, arcPath.isClockwise(), arcPath.getPath());
    }

    private void drawOutline(PathListener sink, float sx, float sy, boolean clockwise, PathCommandList path)
    {
        final OffsetPathSink offsetSink = new OffsetPathSink(this, sink, sx, sy);
        // Clockwise arcs are replayed from last command to first, so the sink receives them in the
        // opposite order to the stored path.
        final Iterator<PathCommand> points = clockwise ? path.reversedCommands() : path.commands();
        while (points.hasNext())
        {
            final PathCommand point = points.next();
            // Each command is dispatched to the offset sink, which moves its points by the start
            // point before they reach the caller's sink.
            point.accept(offsetSink);
        }
    }
}
