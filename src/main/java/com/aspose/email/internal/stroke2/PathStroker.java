/*
 * Turns a path into stroke outlines by offsetting each line, quadratic and cubic segment to two
 * sides for every contour the renderer holds; the first side goes through the renderer's
 * first-side calls and the second through its second-side calls. The shared StrokeState carries
 * the current point, directions, pens and scratch arrays from call to call, so moveTo must come
 * first and each segment starts where the previous one left currentPoint. Subclasses place joins
 * in joinSegment, which runs while currentPoint is still the segment start. Curves are cut at the
 * sorted parameters from flattenCurve, and each contour's pen offsets every piece.
 */
package com.aspose.email.internal.stroke2;

import com.aspose.email.internal.drawing2.FloatPoint;
import com.aspose.email.internal.geometry.GeometryUtils;
import com.aspose.email.internal.geometry.LineSegment;
import com.aspose.email.internal.rendering.RenderHints.RenderContext;
import com.aspose.email.internal.margin.CornerOffsets;
import com.aspose.email.internal.offsets.OffsetCubic;
import com.aspose.email.internal.offsets.OffsetQuad;
import com.aspose.email.internal.stroke.CurveSubdivider;
import com.aspose.email.internal.stroke.ParamUtils;
import com.aspose.email.internal.stroke.StrokeContour;
import com.aspose.email.internal.stroke.StrokeRenderer;
import com.aspose.email.internal.stroke.StrokeState;

import java.util.Iterator;
import java.util.List;

public abstract class PathStroker implements PathSink {
    /**
     * Half the renderer's line width, fixed at construction and passed to the subdivider so it can
     * add width-based split points on curves.
     */
    protected final float halfWidth;
    protected final StrokeRenderer renderer;
    protected final StrokeState state;
    /**
     * Raw list of StrokeContour read from the renderer; every segment is emitted once for each
     * element, in list order.
     */
    protected final List contours;

    protected PathStroker(StrokeRenderer renderer) {
        this.halfWidth = renderer.getLineWidth() * 0.5F;
        this.renderer = renderer;
        this.state = renderer.getState();
        this.contours = renderer.getContours();
    }

    @Override
    public void moveTo(float x, float y) {
        // Resets the start and current point and points both directions along +x; nothing reaches
        // the renderer here, so output only begins with a later segment.
        this.state.startPoint.setX(x);
        this.state.startPoint.setY(y);
        this.state.currentPoint.setX(x);
        this.state.currentPoint.setY(y);
        this.state.startDirection.setX(1f);
        this.state.startDirection.setY(0f);
        this.state.lastDirection.setX(1f);
        this.state.lastDirection.setY(0f);
    }

    @Override
    public void lineTo(float x, float y) {
        // A target within the 1e-3 tolerance of the current point is dropped, leaving both output
        // and state unchanged.
        if(!GeometryUtils.pointsEqual(this.state.currentPoint, new FloatPoint(x, y), (float) 1.0E-3D)) {
            float dx = x - this.state.currentPoint.getX();
            float dy = y - this.state.currentPoint.getY();
            if(dx == 0.0F && dy == 0.0F) {
                dx = 1.0F;
            }

            FloatPoint direction = new FloatPoint(dx, dy);
            Iterator iterator = this.contours.iterator();

            while(iterator.hasNext()) {
                StrokeContour contour = (StrokeContour) iterator.next();
                CornerOffsets offsets = this.computeOffset(contour, direction);
                float firstOffsetX = offsets.x1;
                float firstOffsetY = offsets.y1;
                float secondOffsetX = offsets.x2;
                float secondOffsetY = offsets.y2;
                // Join fields are cleared for each contour so that only what joinSegment sets for
                // this segment is read below; null means no join, and the side instead starts at
                // the current point plus its offset.
                contour.firstJoinStart = null;
                contour.firstJoinEnd = null;
                contour.secondJoinStart = null;
                contour.secondJoinEnd = null;
                this.joinSegment(contour, direction, offsets);
                // With a join, the first side starts at the join start and lines to the join end
                // unless the two are exactly equal; the zero offsets are used because join points
                // are already absolute.
                if(contour.firstJoinStart != null) {
                    this.renderer.beginFirstJoin(contour, contour.firstJoinStart);
                    if(!GeometryUtils.pointsEqual(contour.firstJoinStart, contour.firstJoinEnd, 0.0F)) {
                        this.lineOffsetTo(contour, contour.firstJoinEnd.getX(), contour.firstJoinEnd.getY(), 0.0F, 0.0F);
                    }
                } else {
                    this.lineOffsetTo(contour, this.state.currentPoint.getX(), this.state.currentPoint.getY(), firstOffsetX, firstOffsetY);
                }

                // Each side runs parallel to the segment: with first offsets (0,2), a segment from
                // (0,0) to (10,0) gives a first side ending at (10,2).
                this.lineOffsetTo(contour, x, y, firstOffsetX, firstOffsetY);
                if(contour.secondJoinStart != null) {
                    this.renderer.beginSecondJoin(contour, contour.secondJoinStart);
                    if(!GeometryUtils.pointsEqual(contour.secondJoinStart, contour.secondJoinEnd, 0.0F)) {
                        this.curveOffsetTo(contour, contour.secondJoinEnd.getX(), contour.secondJoinEnd.getY(), 0.0F, 0.0F);
                    }
                } else {
                    this.curveOffsetTo(contour, this.state.currentPoint.getX(), this.state.currentPoint.getY(), secondOffsetX, secondOffsetY);
                }

                this.curveOffsetTo(contour, x, y, secondOffsetX, secondOffsetY);
                // lastOffsets ends up holding the offsets of the latest segment, as the curve
                // methods also leave it.
                offsets.copyTo(contour.lastOffsets);
            }

            // Updated only after every contour is done, because computeOffset, joinSegment and the
            // offset calls above all read currentPoint as the segment start.
            this.state.lastDirection.setX(dx);
            this.state.lastDirection.setY(dy);
            this.state.currentPoint.setX(x);
            this.state.currentPoint.setY(y);
        }
    }

    @Override
    public void quadTo(float x1, float y1, float x2, float y2) {
        // The scratch coords array belongs to the shared state, so each call overwrites its six
        // values, which flattenCurve and the subdivider then read.
        float[] coords = this.state.coords;
        coords[0] = this.state.currentPoint.getX();
        coords[1] = this.state.currentPoint.getY();
        coords[2] = x1;
        coords[3] = y1;
        coords[4] = x2;
        coords[5] = y2;
        x2 = coords[4];
        y2 = coords[5];
        float startDx = coords[2] - coords[0];
        float startDy = coords[3] - coords[1];
        float endDx = coords[4] - coords[2];
        float endDy = coords[5] - coords[3];
        Iterator iterator;
        StrokeContour contour;
        // A degenerate tangent falls back to the chord from start to end
        if(startDx == 0.0F && startDy == 0.0F || endDx == 0.0F && endDy == 0.0F) {
            endDx = coords[4] - coords[0];
            startDx = endDx;
            endDy = coords[5] - coords[1];
            startDy = endDy;
        }

        // Only reached when all three points coincide; the start point is then handed to lineTo
        // and no curve is offset.
        if(startDx == 0.0F && startDy == 0.0F) {
            this.lineTo(coords[0], coords[1]);
        } else {
            float length;
            // Tangents with both components under 0.1 are scaled to unit length, e.g. (0.03, 0.04)
            // has length 0.05 and becomes (0.6, 0.8); longer tangents keep their size.
            if((double) Math.abs(startDx) < 0.1D && (double) Math.abs(startDy) < 0.1D) {
                length = (float) Math.sqrt((double) (startDx * startDx + startDy * startDy));
                startDx /= length;
                startDy /= length;
            }

            if((double) Math.abs(endDx) < 0.1D && (double) Math.abs(endDy) < 0.1D) {
                length = (float) Math.sqrt((double) (endDx * endDx + endDy * endDy));
                endDx /= length;
                endDy /= length;
            }

            FloatPoint startDirection = new FloatPoint(startDx, startDy);
            iterator = this.contours.iterator();

            // Joins are placed once, at the curve start, using the start tangent; unlike lineTo,
            // the join fields are not read here.
            while(iterator.hasNext()) {
                contour = (StrokeContour) iterator.next();
                this.joinSegment(contour, startDirection, this.computeOffset(contour, startDirection));
            }

            // splitCount is the number of sorted interior parameters; the subdivider then yields
            // one index into coords for each piece.
            int splitCount = flattenCurve(this.state.subdivider, coords, this.state.params, 6, this.halfWidth);
            int pointCount = 0;
            CurveSubdivider.SegmentIterator segments = this.state.subdivider.split(coords, 6, this.state.params, splitCount);

            while(segments.hasNext()) {
                int index = segments.next();
                Iterator contourIterator = this.contours.iterator();

                while(contourIterator.hasNext()) {
                    StrokeContour segmentContour = (StrokeContour) contourIterator.next();
                    // The contour's pen offsets this piece: first holds first-side points, second
                    // holds second-side points, and kind says whether the result is a quadratic or
                    // a straight line.
                    OffsetQuad quad = segmentContour.pen.alignSegment(coords, index);
                    float[] first = quad.first;
                    float[] second = quad.second;
                    this.renderer.lineToFirst(segmentContour, first[0], first[1]);
                    switch(quad.kind) {
                        case QUAD:
                            this.renderer.quadToFirst(segmentContour, first[2], first[3], first[4], first[5]);
                            this.renderer.quadToSecond(segmentContour, second[0], second[1], second[2], second[3]);
                            pointCount = 6;
                            break;
                        case LINE:
                            this.renderer.lineToFirst(segmentContour, first[2], first[3]);
                            this.renderer.lineToSecond(segmentContour, second[0], second[1]);
                            pointCount = 4;
                            break;
                        default:
                            break;
                    }

                    // pointCount selects the last point of second: second[4..5] after a quadratic,
                    // second[2..3] after a line.
                    this.renderer.lineToSecond(segmentContour, second[pointCount - 2], second[pointCount - 1]);
                }
            }

            iterator = this.contours.iterator();

            while(iterator.hasNext()) {
                contour = (StrokeContour) iterator.next();
                // End offsets come from the end tangent and each contour's own pen, not from the
                // last offset piece.
                contour.pen.computeNormal(endDx, endDy).copyTo(contour.lastOffsets);
            }

            this.state.lastDirection.setX(endDx);
            this.state.lastDirection.setY(endDy);
            this.state.currentPoint.setX(x2);
            this.state.currentPoint.setY(y2);
        }
    }

    @Override
    public void curveTo(float x1, float y1, float x2, float y2, float x3, float y3) {
        float[] coords = this.state.coords;
        coords[0] = this.state.currentPoint.getX();
        coords[1] = this.state.currentPoint.getY();
        coords[2] = x1;
        coords[3] = y1;
        coords[4] = x2;
        coords[5] = y2;
        coords[6] = x3;
        coords[7] = y3;
        x3 = coords[6];
        y3 = coords[7];
        float startDx = coords[2] - coords[0];
        float startDy = coords[3] - coords[1];
        float endDx = coords[6] - coords[4];
        float endDy = coords[7] - coords[5];
        boolean startDegenerate = startDx == 0.0F && startDy == 0.0F;
        boolean endDegenerate = endDx == 0.0F && endDy == 0.0F;
        Iterator iterator;
        StrokeContour contour;
        // Degenerate tangents fall back to the next distinct control point
        if(startDegenerate) {
            startDx = coords[4] - coords[0];
            startDy = coords[5] - coords[1];
            if(startDx == 0.0F && startDy == 0.0F) {
                startDx = coords[6] - coords[0];
                startDy = coords[7] - coords[1];
            }
        }

        // A missing end tangent falls back in the same way to P3−P1, then P3−P0.
        if(endDegenerate) {
            endDx = coords[6] - coords[2];
            endDy = coords[7] - coords[3];
            if(endDx == 0.0F && endDy == 0.0F) {
                endDx = coords[6] - coords[0];
                endDy = coords[7] - coords[1];
            }
        }

        // Only reached when P0 through P3 all coincide, because the fallbacks end at the chord
        // P3−P0.
        if(startDx == 0.0F && startDy == 0.0F) {
            this.lineTo(coords[0], coords[1]);
        } else {
            float length;
            if((double) Math.abs(startDx) < 0.1D && (double) Math.abs(startDy) < 0.1D) {
                length = (float) Math.sqrt((double) (startDx * startDx + startDy * startDy));
                startDx /= length;
                startDy /= length;
            }

            if((double) Math.abs(endDx) < 0.1D && (double) Math.abs(endDy) < 0.1D) {
                length = (float) Math.sqrt((double) (endDx * endDx + endDy * endDy));
                endDx /= length;
                endDy /= length;
            }

            FloatPoint startDirection = new FloatPoint(startDx, startDy);
            iterator = this.contours.iterator();

            while(iterator.hasNext()) {
                contour = (StrokeContour) iterator.next();
                this.joinSegment(contour, startDirection, this.computeOffset(contour, startDirection));
            }

            int splitCount = flattenCurve(this.state.subdivider, coords, this.state.params, 8, this.halfWidth);
            int pointCount = 0;
            CurveSubdivider.SegmentIterator segments = this.state.subdivider.split(coords, 8, this.state.params, splitCount);

            while(segments.hasNext()) {
                int index = segments.next();
                Iterator contourIterator = this.contours.iterator();

                while(contourIterator.hasNext()) {
                    StrokeContour segmentContour = (StrokeContour) contourIterator.next();
                    OffsetCubic cubic = segmentContour.pen.alignCurve(coords, index);
                    float[] first = cubic.first;
                    float[] second = cubic.second;
                    this.renderer.lineToFirst(segmentContour, first[0], first[1]);
                    // Unlike quadTo, the second side first lines to second[0..1] before the piece
                    // itself.
                    this.renderer.lineToSecond(segmentContour, second[0], second[1]);
                    switch(cubic.kind) {
                        case LINE:
                            this.renderer.lineToFirst(segmentContour, first[2], first[3]);
                            this.renderer.lineToSecond(segmentContour, second[0], second[1]);
                            pointCount = 4;
                            break;
                        case CURVE:
                            this.renderer.curveToFirst(segmentContour, first[2], first[3], first[4], first[5], first[6], first[7]);
                            this.renderer.curveToSecond(segmentContour, second[0], second[1], second[2], second[3], second[4], second[5]);
                            pointCount = 8;
                            break;
                        default:
                            break;
                    }

                    // pointCount selects the last point of second: second[6..7] after a cubic,
                    // second[2..3] after a line.
                    this.renderer.lineToSecond(segmentContour, second[pointCount - 2], second[pointCount - 1]);
                }
            }

            iterator = this.contours.iterator();

            while(iterator.hasNext()) {
                contour = (StrokeContour) iterator.next();
                contour.pen.computeNormal(endDx, endDy).copyTo(contour.lastOffsets);
            }

            this.state.lastDirection.setX(endDx);
            this.state.lastDirection.setY(endDy);
            this.state.currentPoint.setX(x3);
            this.state.currentPoint.setY(y3);
        }
    }

    @Override
    public void finish() {
        this.renderer.finish();
    }

    public void flush() {
        this.renderer.flush();
    }

    /**
     * Called for each contour before a segment is output, with currentPoint still at the segment
     * start; lineTo reads the four join fields this may set.
     */
    protected abstract void joinSegment(StrokeContour contour, FloatPoint direction, CornerOffsets offsets);

    /**
     * Starts a new first-side outline at the current point plus the first offset, and records the
     * direction and offsets as the subpath's start values.
     */
    protected void offsetSegment(StrokeContour contour, FloatPoint direction, CornerOffsets offsets) {
        this.moveOffsetTo(contour, this.state.currentPoint.getX(), this.state.currentPoint.getY(), offsets.x1, offsets.y1);
        direction.copyTo(this.state.startDirection);
        offsets.copyTo(contour.startOffsets);
    }

    // Picks the offsets for the direction, flipped when the side changes between left and right
    private CornerOffsets computeOffset(StrokeContour contour, FloatPoint direction) {
        CornerOffsets offsets;
        // With zero width the offsets come from the no-argument constructor, and the offset
        // helpers below ignore offsets in any case.
        if(this.renderer.isZeroWidth()) {
            offsets = new CornerOffsets();
        } else {
            offsets = this.state.currentPen.computeNormal(direction.getX(), direction.getY());
            RenderContext side = offsets.classifySide(this.state.currentPoint.getX(), this.state.currentPoint.getY(), direction.getX(), direction.getY());
            // lastSide is only written here when it is null, so this method keeps comparing
            // against the first side it recorded.
            if(this.state.lastSide == null) {
                this.state.lastSide = side;
            }

            // A switch between LEFT and RIGHT takes the contour pen's unit normal; otherwise a
            // contour whose pen is not the current pen gets its own pen's normal.
            if(this.state.lastSide != side && (this.state.lastSide == RenderContext.LEFT || this.state.lastSide == RenderContext.RIGHT) && (side == RenderContext.LEFT || side == RenderContext.RIGHT)) {
                offsets = contour.pen.getUnitNormal(direction.getX(), direction.getY());
            } else if(this.state.currentPen != contour.pen) {
                offsets = contour.pen.computeNormal(direction.getX(), direction.getY());
            }
        }

        // Each contour's side labels are classified once, from the first offsets it receives, and
        // are not changed afterwards here.
        if(contour.firstSide == null) {
            RenderContext[] sides = this.classifySides(this.state.currentPoint, direction, offsets);
            contour.firstSide = sides[0];
            contour.secondSide = sides[1];
        }

        return offsets;
    }

    /**
     * Builds a line through the origin along the direction and reports the side of that line on
     * which each offset point falls, first offset first.
     */
    private RenderContext[] classifySides(FloatPoint origin, FloatPoint direction, CornerOffsets offsets) {
        float firstX = origin.getX() + offsets.x1;
        float firstY = origin.getY() + offsets.y1;
        float secondX = origin.getX() + offsets.x2;
        float secondY = origin.getY() + offsets.y2;
        FloatPoint lineStart = origin;
        FloatPoint lineEnd = new FloatPoint(origin.getX() + direction.getX(), origin.getY() + direction.getY());
        RenderContext firstSide = LineSegment.sideOf(lineStart, lineEnd, new FloatPoint(firstX, firstY));
        RenderContext secondSide = LineSegment.sideOf(lineStart, lineEnd, new FloatPoint(secondX, secondY));
        return new RenderContext[]{firstSide, secondSide};
    }

    protected void moveOffsetTo(StrokeContour contour, float x, float y, float offsetX, float offsetY) {
        // Zero width drops the offset, so the outline point lies on the centre line itself.
        if(this.renderer.isZeroWidth()) {
            offsetX = 0.0F;
            offsetY = 0.0F;
        }

        this.renderer.moveTo(contour, x + offsetX, y + offsetY);
    }

    protected void lineOffsetTo(StrokeContour contour, float x, float y, float offsetX, float offsetY) {
        if(this.renderer.isZeroWidth()) {
            offsetX = 0.0F;
            offsetY = 0.0F;
        }

        this.renderer.lineToFirst(contour, x + offsetX, y + offsetY);
    }

    /**
     * Emits a straight line on the second side, the counterpart of lineOffsetTo on the first side.
     */
    protected void curveOffsetTo(StrokeContour contour, float x, float y, float offsetX, float offsetY) {
        if(this.renderer.isZeroWidth()) {
            offsetX = 0.0F;
            offsetY = 0.0F;
        }

        this.renderer.lineToSecond(contour, x + offsetX, y + offsetY);
    }

    protected void closeContour(StrokeContour contour) {
        this.renderer.closeContour(contour);
    }

    // Collects the sorted split parameters of the curve, rotated into the frame of its first tangent when possible
    private static int flattenCurve(CurveSubdivider subdivider, float[] coords, float[] params, int coordCount, float halfWidth) {
        // Both tangent components must be nonzero; the curve is then rotated so its first tangent
        // lies along +x, e.g. P0=(0,0), P1=(1,1) gives cos = sin ≈ 0.7071 and P1 becomes (1.414,
        // 0). Only the subdivider sees the rotated points; callers split the unrotated coords.
        if(coords[2] - coords[0] != 0.0F && coords[3] - coords[1] != 0.0F) {
            float tangentLength = (float) Math.sqrt((double) ((coords[2] - coords[0]) * (coords[2] - coords[0]) + (coords[3] - coords[1]) * (coords[3] - coords[1])));
            float cos = (coords[2] - coords[0]) / tangentLength;
            float sin = (coords[3] - coords[1]) / tangentLength;
            float startX = cos * coords[0] + sin * coords[1];
            float startY = cos * coords[1] - sin * coords[0];
            float controlX = cos * coords[2] + sin * coords[3];
            float controlY = cos * coords[3] - sin * coords[2];
            float nextX = cos * coords[4] + sin * coords[5];
            float nextY = cos * coords[5] - sin * coords[4];
            switch(coordCount) {
                case 6:
                    subdivider.setQuad(startX, startY, controlX, controlY, nextX, nextY);
                    break;
                case 8:
                    float endX = cos * coords[6] + sin * coords[7];
                    float endY = cos * coords[7] - sin * coords[6];
                    subdivider.setCubic(startX, startY, controlX, controlY, nextX, nextY, endX, endY);
            }
        } else {
            // A tangent with a zero component, or a zero-length tangent, leaves the curve in its
            // own frame.
            subdivider.setCurve(coords, coordCount);
        }

        // Parameters go into params in order: x extrema, then y extrema, inflections for cubics
        // only, and finally width-based splits.
        int count = 0 + subdivider.addExtremaX(params, 0);
        count += subdivider.addExtremaY(params, count);
        if(coordCount == 8) {
            count += subdivider.addInflections(params, count);
        }

        // Values outside the 1.0E-4 to 0.9999 range are removed before sorting, so the result
        // holds only interior splits and is zero for a curve that needs none.
        int filtered = ParamUtils.filterRange(params, 0, count + subdivider.addWidthSplits(params, count, halfWidth, 1.0E-4F), 1.0E-4F, 0.9999F);
        ParamUtils.sort(params, 0, filtered);
        return filtered;
    }
}
