/*
 * Tracks the segments of a stroked path and decides when to emit line-end caps and dash caps for
 * it. The constructor reads caps and dash style from the source's pen and fixes the start and end
 * margins, from the result's tangents when present or by running margin builders over the
 * contours. The segment callbacks move the current point and record edges for the first and latest
 * segment of each figure. endFigure emits joins and snapshots the latest edge into the previous
 * fields, and finish uses those snapshots to add the end cap and final join.
 */
package com.aspose.email.internal.curves;

import com.aspose.email.internal.drawing2.Pen;
import com.aspose.email.internal.rendering.RenderHints.RenderContext;
import com.aspose.email.internal.graphics.GraphicsPath;
import com.aspose.email.internal.margin.DirectionCalculator;
import com.aspose.email.internal.margin.EndMarginBuilder;
import com.aspose.email.internal.margin.MarginData;
import com.aspose.email.internal.margin.StartMarginBuilder;

public class StrokeSegmentRenderer implements com.aspose.email.internal.widening.SegmentListener {
    private final StrokeSource source;
    private final int startCap;
    private final int endCap;
    private final int dashStyle;
    private final boolean closed;
    private final PathListener startListener;
    private final PathListener endListener;
    private final PathListener dashListener;

    /**
     * Counts endFigure calls, not drawn segments; zero means no figure has been ended yet.
     */
    private int segmentCount = 0;
    /**
     * Set once from the first segment that reaches a direction computation and then passed to
     * every cap draw; null until then.
     */
    public RenderContext cursor = null;
    private MarginData startMargin;
    private MarginData endMargin;
    private com.aspose.email.internal.stroke.Alignment joinAlignment;
    private final com.aspose.email.internal.dashcaps.DashCap dashCap;
    private DirectionCalculator direction = new DirectionCalculator();
    private MarginData startEdge;
    private MarginData currentEdge;
    private MarginData previousEdge;
    /**
     * Start point of the current figure, set by moveTo and compared against the start margin.
     */
    private float lastX;
    private float lastY;
    private float currentX;
    private float currentY;
    /**
     * Snapshot of the current point taken at the last endFigure, used by the end cap and end join
     * checks in finish.
     */
    private float previousX;
    private float previousY;

    public StrokeSegmentRenderer(StrokeSource source, GraphicsPath path, boolean closed, com.aspose.email.internal.pathgeom.PathResult result, PathListener startListener, PathListener endListener, PathListener dashListener) {
        this.source = source;
        Pen pen = source.getStroke().getPen();
        this.startCap = pen.getStartCap();
        this.endCap = pen.getEndCap();
        this.dashStyle = source.getStroke().getPen().getDashStyle();
        this.closed = closed;
        this.startListener = startListener;
        this.endListener = endListener;
        this.dashListener = dashListener;

        com.aspose.email.internal.pathgeom.PathCommandList iterator = result.getContours();
        // A result with one segment or fewer is replaced by contours traced from the path itself,
        // so the margin builders below have geometry to work on.
        if (iterator.getSegmentCount() <= 1) {
            iterator = com.aspose.email.internal.pathgeom.PathBuilder.trace(path);
        }
        com.aspose.email.internal.stroke.Alignment startAlignment = com.aspose.email.internal.stroke.PathSegmentBuilder.createStartCap(source.getStroke(), path);
        // With a known tangent the margin is built directly from the result's point; otherwise it
        // is derived by walking the contours.
        if (result.getStartTangent() != null) {
            startMargin = MarginData.create(startAlignment, result.getStartPoint(), result.getStartTangent());
        } else {
            startMargin = computeStartMargin(startAlignment, iterator);
        }

        com.aspose.email.internal.stroke.Alignment endAlignment = com.aspose.email.internal.stroke.PathSegmentBuilder.createEndCap(source.getStroke(), path);
        if (result.getEndTangent() != null) {
            endMargin = MarginData.create(endAlignment, result.getEndPoint(), result.getEndTangent());
        } else {
            endMargin = computeEndMargin(endAlignment, iterator);
        }

        this.joinAlignment = com.aspose.email.internal.stroke.PathSegmentBuilder.createJoinSegments(source.getStroke(), path);
        this.dashCap = com.aspose.email.internal.dashing.DashStyleFactory.createDashCap(pen, joinAlignment);
    }

    @Override
    public void moveTo(float x, float y) {
        this.currentX = x;
        this.lastX = x;
        this.currentY = y;
        this.lastY = y;
        // Clearing the edges makes the next segment record a fresh start edge for this figure.
        startEdge = null;
        currentEdge = null;
    }

    @Override
    public void lineTo(float x, float y) {
        // Segments shorter than 0.001 in both coordinates are dropped, so they change neither
        // direction, cursor, edges nor the current point.
        if (com.aspose.email.internal.geometry.GeometryUtils.areClose(currentX, currentY, x, y, 0.001f)) {
            return;
        }
        // The first direction pair is used at the segment's start point and the second at its end
        // point, as the next lines show.
        float[] result = direction.computeDirection(currentX, currentY, x, y);
        if (cursor == null) {
            cursor = joinAlignment.computeNormal(result[0], result[1]).classifySide(currentX, currentY, result[0], result[1]);
        }
        if (startEdge == null) {
            startEdge = MarginData.create(joinAlignment, lastX, lastY, result[0], result[1]);
        }
        currentEdge = MarginData.create(joinAlignment, x, y, result[2], result[3]);
        currentX = x;
        currentY = y;
    }

    @Override
    public void quadTo(float cx, float cy, float x, float y) {
        float[] result = direction.computeDirection(currentX, currentY, cx, cy, x, y);
        if (cursor == null) {
            cursor = joinAlignment.computeNormal(result[0], result[1]).classifySide(currentX, currentY, result[0], result[1]);
        }
        if (startEdge == null) {
            startEdge = MarginData.create(joinAlignment, lastX, lastY, result[0], result[1]);
        }
        currentEdge = MarginData.create(joinAlignment, x, y, result[2], result[3]);
        currentX = x;
        currentY = y;
    }

    @Override
    public void curveTo(float c1x, float c1y, float c2x, float c2y, float x, float y) {
        float[] result = direction.computeDirection(currentX, currentY, c1x, c1y, c2x, c2y, x, y);
        if (cursor == null) {
            cursor = joinAlignment.computeNormal(result[0], result[1]).classifySide(currentX, currentY, result[0], result[1]);
        }
        if (startEdge == null) {
            startEdge = MarginData.create(joinAlignment, lastX, lastY, result[0], result[1]);
        }
        currentEdge = MarginData.create(joinAlignment, x, y, result[2], result[3]);
        currentX = x;
        currentY = y;
    }

    @Override
    public void closePath() {
    }

    @Override
    public void finish() {
        // The start cap is drawn here only if no endFigure has run yet; otherwise endFigure
        // already handled it.
        if ((segmentCount == 0) && needsStartCap()) {
            emitStartCap();
        }
        if (needsEndCap()) {
            emitEndCap();
        }
        if (needsEndJoin()) {
            emitEndJoin();
        }
    }

    @Override
    public void endFigure() {
        if (segmentCount == 0) {
            if (needsStartCap()) {
                emitStartCap();
            }
            if (needsStartJoin()) {
                emitStartJoin();
            }
        } else {
            // After the first figure, start and end joins are drawn unconditionally; emitStartJoin
            // and emitEndJoin still apply their own dash and cap checks.
            emitStartJoin();
            emitEndJoin();
        }
        previousEdge = currentEdge;
        previousX = currentX;
        previousY = currentY;
        segmentCount++;
    }

    private boolean needsStartCap() {
        // Any bit in the high nibble forces a cap, e.g. a cap value of 0x11 gives 0x10, which is
        // non-zero. Otherwise a cap is needed only when the margin's point equals the figure start
        // exactly, with no tolerance.
        if ((startCap & 0xF0) != 0) {
            return true;
        }
        if ((startMargin != null) && (startMargin.start.getX() == lastX) && (startMargin.start.getY() == lastY)) {
            return true;
        }
        return false;
    }

    private boolean needsEndCap() {
        if ((endCap & 0xF0) != 0) {
            return true;
        }
        if ((endMargin != null) && (endMargin.start.getX() == previousX) && (endMargin.start.getY() == previousY)) {
            return true;
        }
        return false;
    }

    private boolean needsStartJoin() {
        return needsJoin(startCap, startMargin, lastX, lastY);
    }

    private boolean needsEndJoin() {
        return needsJoin(endCap, endMargin, previousX, previousY);
    }

    private boolean needsJoin(int cap, MarginData endMargin, float x, float y) {
        // Closed paths take a join only when dashed, whatever the cap or margin.
        if (closed) {
            if (dashStyle != 0) {
                return true;
            }
            return false;
        }
        // For an open path a cap of 0x10 always needs a join. Any other cap needs one only when a
        // margin exists and its point differs from (x, y).
        if ((cap != 0x10) && ((endMargin == null) || ((endMargin.start.getX() == x) && (endMargin.start.getY() == y)))) {
            return false;
        }
        return true;
    }

    private void emitStartCap() {
        com.aspose.email.internal.lineends.LineEndRenderer cap = com.aspose.email.internal.lineends.LineEndFactory.createLineEnd(source, closed, true);
        // The factory may return null, and a missing margin also skips the cap.
        if ((cap != null) && (startMargin != null)) {
            cap.drawStart(startListener, startMargin, cursor);
        }
    }

    private void emitEndCap() {
        com.aspose.email.internal.lineends.LineEndRenderer cap = com.aspose.email.internal.lineends.LineEndFactory.createLineEnd(source, closed, false);
        if ((cap != null) && (endMargin != null)) {
            cap.drawEnd(endListener, endMargin, cursor);
        }
    }

    private void emitStartJoin() {
        if ((dashCap != null) && (startEdge != null)) {
            // Drawn only for dashed strokes or a start cap of exactly 0x10.
            if ((dashStyle != 0) || (startCap == 0x10)) {
                dashCap.drawStartCap(dashListener, startEdge, cursor);
            }
        }
    }

    private void emitEndJoin() {
        // Uses previousEdge, the edge snapshotted at the last endFigure, so it stays null until a
        // figure has ended.
        if ((dashCap != null) && (previousEdge != null)) {
            if ((dashStyle != 0) || (endCap == 0x10)) {
                dashCap.drawEndCap(dashListener, previousEdge, cursor);
            }
        }
    }

    private MarginData computeStartMargin(com.aspose.email.internal.stroke.Alignment alignment, com.aspose.email.internal.pathgeom.PathCommandList contours) {
        StartMarginBuilder marginBuilder = new StartMarginBuilder(alignment);
        return marginBuilder.computeMargin(contours);
    }

    private MarginData computeEndMargin(com.aspose.email.internal.stroke.Alignment alignment, com.aspose.email.internal.pathgeom.PathCommandList contours) {
        EndMarginBuilder marginBuilder = new EndMarginBuilder(alignment);
        return marginBuilder.computeMargin(contours);
    }
}
