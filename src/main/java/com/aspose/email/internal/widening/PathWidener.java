/*
 * Turns incoming path commands into outline polygons for the sink, while replaying the same
 * commands to the segment listener. Each straight piece goes through addLine, including the pieces
 * that quadTo and curveTo flatten curves into. addLine emits one quad per alignment and asks the
 * joiners to fill the corner with the previous piece. moveTo resets the per-figure state (start
 * point, current point, first and last direction and offsets), and closePath uses it for the
 * closing join. A command without a leading moveTo opens a figure at the current point. finish
 * must come last, to end the open figure and finish both listeners.
 */
package com.aspose.email.internal.widening;

import com.aspose.email.internal.curves.PathListener;
import com.aspose.email.internal.curves.PathSpan;
import com.aspose.email.internal.curves.StrokeSource;
import com.aspose.email.internal.joins.LineJoiner;
import com.aspose.email.internal.margin.CornerOffsets;
import com.aspose.email.internal.stroke.Alignment;

import java.util.List;

/**
 * Widens the path it receives into filled outline polygons. Every straight piece becomes, for each
 * band of the pen (one band, or one per compound-line pair), the quadrilateral between the band's
 * two sides; the gaps at the vertices are filled by the band's joiner. Curves are flattened first.
 * All polygons share one orientation, so the outline is their union under the non-zero rule.
 * <p>
 * The segment listener follows the original commands and is told where each figure ends, so it
 * can add caps. A hairline is not widened: its centre line is passed on as it is.
 */
public class PathWidener implements PathListener {
    /**
     * A piece is dropped when both its x and its y change are under this. The current point stays
     * put, so tiny steps merge into the next kept piece.
     */
    private static final float MIN_LENGTH = 0.001f;

    /**
     * Only handed back by getStroke; widening does not read it.
     */
    private final PathSpan stroke;
    /**
     * Set from the OPTION_HAIRLINE bit. When set, pieces reach the sink as plain lines, and no
     * quads or joins are made.
     */
    private final boolean hairline;
    private final PathListener sink;
    private final SegmentListener segments;
    private final List<Alignment> alignments;
    private final List<LineJoiner> joins;

    /**
     * True from moveTo until the figure ends at closePath, at the next moveTo or at finish.
     */
    private boolean inFigure;
    /**
     * Set by the first kept piece. endFigure tells the segment listener only when this is true, so
     * a figure made only of dropped pieces reports no end.
     */
    private boolean hasSegments;
    private float startX;
    private float startY;
    private float currentX;
    private float currentY;
    /**
     * Direction of the figure's first kept piece; with firstOffsets it forms the after side of the
     * join at the closing vertex.
     */
    private float[] firstDirection;
    /**
     * Direction of the latest kept piece; with lastOffsets it forms the before side of the next
     * join.
     */
    private float[] lastDirection;
    private CornerOffsets[] firstOffsets;
    private CornerOffsets[] lastOffsets;

    public PathWidener(PathSpan stroke, int options, PathListener sink, SegmentListener segments,
                       List<Alignment> alignments, List<LineJoiner> joins) {
        this.stroke = stroke;
        this.hairline = (options & StrokeSource.OPTION_HAIRLINE) != 0;
        this.sink = sink;
        this.segments = segments;
        this.alignments = alignments;
        this.joins = joins;
    }

    public PathSpan getStroke() {
        return stroke;
    }

    @Override
    public void moveTo(float x, float y) {
        // The previous figure is ended first, so its endFigure is reported before the state below
        // is cleared.
        endFigure();
        inFigure = true;
        hasSegments = false;
        startX = currentX = x;
        startY = currentY = y;
        firstDirection = null;
        lastDirection = null;
        firstOffsets = null;
        lastOffsets = null;
        if (hairline)
            sink.moveTo(x, y);
        segments.moveTo(x, y);
    }

    @Override
    public void lineTo(float x, float y) {
        ensureFigure();
        addLine(x, y);
        segments.lineTo(x, y);
    }

    @Override
    public void quadTo(float x1, float y1, float x2, float y2) {
        ensureFigure();
        float x0 = currentX;
        float y0 = currentY;
        // The end point is passed again as the third control point, so the last leg has zero
        // length and the bound covers only the two real legs.
        int steps = steps(x0, y0, x1, y1, x2, y2, x2, y2);
        for (int i = 1; i <= steps; i++) {
            // t runs from 1/steps to 1. t = 0 is left out because that point is already the
            // current point.
            float t = (float) i / steps;
            float u = 1 - t;
            addLine(u * u * x0 + 2 * u * t * x1 + t * t * x2, u * u * y0 + 2 * u * t * y1 + t * t * y2);
        }
        segments.quadTo(x1, y1, x2, y2);
    }

    @Override
    public void curveTo(float x1, float y1, float x2, float y2, float x3, float y3) {
        ensureFigure();
        float x0 = currentX;
        float y0 = currentY;
        int steps = steps(x0, y0, x1, y1, x2, y2, x3, y3);
        for (int i = 1; i <= steps; i++) {
            float t = (float) i / steps;
            float u = 1 - t;
            float b0 = u * u * u;
            float b1 = 3 * u * u * t;
            float b2 = 3 * u * t * t;
            float b3 = t * t * t;
            addLine(b0 * x0 + b1 * x1 + b2 * x2 + b3 * x3, b0 * y0 + b1 * y1 + b2 * y2 + b3 * y3);
        }
        segments.curveTo(x1, y1, x2, y2, x3, y3);
    }

    @Override
    public void closePath() {
        if (!inFigure)
            return;
        // The comparison is exact, so any offset from the start adds a closing piece, though
        // addLine still drops it when it is under MIN_LENGTH.
        if (currentX != startX || currentY != startY) {
            addLine(startX, startY);
            segments.lineTo(startX, startY);
        }
        // The closing vertex is joined like any other.
        if (!hairline && firstDirection != null && lastDirection != null)
            joinAt(startX, startY, lastOffsets, lastDirection, firstOffsets, firstDirection);
        if (hairline)
            sink.closePath();
        segments.closePath();
        endFigure();
    }

    @Override
    public void finish() {
        // The last figure's end must reach the segment listener before either listener is
        // finished.
        endFigure();
        segments.finish();
        sink.finish();
    }

    private void ensureFigure() {
        // A drawing command after closePath, or before any moveTo, opens a figure at the current
        // point; this also reports a moveTo to the segment listener.
        if (!inFigure)
            moveTo(currentX, currentY);
    }

    private void endFigure() {
        if (inFigure && hasSegments)
            segments.endFigure();
        inFigure = false;
        hasSegments = false;
    }

    private void addLine(float x, float y) {
        float dx = x - currentX;
        float dy = y - currentY;
        // Example: from x = 0, steps to 0.0004 and 0.0008 are dropped, and 0.0012 is kept as one
        // piece from 0.
        if (Math.abs(dx) < MIN_LENGTH && Math.abs(dy) < MIN_LENGTH)
            return;
        float[] direction = new float[] { dx, dy };
        if (hairline) {
            sink.lineTo(x, y);
        } else {
            // One offset pair per alignment. The same array is the after side of this vertex's
            // join and the before side of the next one.
            CornerOffsets[] offsets = new CornerOffsets[alignments.size()];
            for (int i = 0; i < offsets.length; i++) {
                CornerOffsets o = alignments.get(i).computeNormal(dx, dy);
                offsets[i] = o;
                quad(currentX, currentY, x, y, o);
            }
            // The join is made before lastOffsets is replaced, at the start of this piece. The
            // figure's first piece gets its join only from closePath.
            if (lastDirection != null)
                joinAt(currentX, currentY, lastOffsets, lastDirection, offsets, direction);
            if (firstOffsets == null) {
                firstOffsets = offsets;
                firstDirection = direction;
            }
            lastOffsets = offsets;
        }
        // Set for hairlines too, although only the widening path reads it.
        lastDirection = direction;
        hasSegments = true;
        currentX = x;
        currentY = y;
    }

    private void joinAt(float x, float y, CornerOffsets[] before, float[] directionBefore,
                        CornerOffsets[] after, float[] directionAfter) {
        // With no joiners, corners stay open.
        if (joins.isEmpty())
            return;
        for (int i = 0; i < before.length && i < after.length; i++) {
            // With fewer joiners than bands, the last joiner serves the rest; for example, three
            // bands and one joiner use joiner 0 for every band.
            LineJoiner joiner = joins.get(Math.min(i, joins.size() - 1));
            joiner.join(sink, x, y, before[i], after[i], directionBefore, directionAfter);
        }
    }

    /**
     * The band between the two offset sides of one straight piece, sent with a positive
     * orientation.
     */
    private void quad(float x0, float y0, float x1, float y1, CornerOffsets o) {
        float[] xs = { x0 + o.x1, x1 + o.x1, x1 + o.x2, x0 + o.x2 };
        float[] ys = { y0 + o.y1, y1 + o.y1, y1 + o.y2, y0 + o.y2 };
        // Shoelace sum, twice the signed area. Example: piece (0,0) to (10,0) with y offsets -1
        // and 1 gives 10 + 20 + 10 + 0 = 40, so the quad is sent as is.
        double area = 0;
        for (int i = 0; i < 4; i++) {
            int j = (i + 1) % 4;
            area += (double) xs[i] * ys[j] - (double) xs[j] * ys[i];
        }
        // A flat quad adds nothing to the fill and is skipped.
        if (area == 0)
            return;
        // A negative area is sent in reverse order, so every quad has the same winding and
        // overlaps do not cancel under the non-zero rule.
        if (area > 0) {
            sink.moveTo(xs[0], ys[0]);
            sink.lineTo(xs[1], ys[1]);
            sink.lineTo(xs[2], ys[2]);
            sink.lineTo(xs[3], ys[3]);
        } else {
            sink.moveTo(xs[3], ys[3]);
            sink.lineTo(xs[2], ys[2]);
            sink.lineTo(xs[1], ys[1]);
            sink.lineTo(xs[0], ys[0]);
        }
        sink.closePath();
    }

    /**
     * Enough straight pieces to follow the curve within about a quarter of a unit.
     */
    private static int steps(float x0, float y0, float x1, float y1, float x2, float y2, float x3, float y3) {
        // The length of the control polygon, which bounds the curve's length from above.
        double length = Math.hypot(x1 - x0, y1 - y0) + Math.hypot(x2 - x1, y2 - y1) + Math.hypot(x3 - x2, y3 - y2);
        // Example: a control polygon of length 100 gives ceil(sqrt(100) * 2) = 20 pieces. A
        // zero-length curve still gets 2 pieces, which addLine then drops.
        return (int) Math.max(2, Math.min(256, Math.ceil(Math.sqrt(length) * 2)));
    }
}
