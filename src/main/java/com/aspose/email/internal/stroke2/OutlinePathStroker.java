/*
 * Strokes a path as an outline by joining each new segment to the previous one through the
 * contour's joiner, and at closePath joining the last segment back to the first. State is shared
 * with the renderer through PathStroker. moveTo, closePath and finish each flush the renderer, so
 * one subpath's output is emitted before the next begins. joinSegment opens a contour on its first
 * segment and records the start direction and offsets that closePath later reuses.
 */
package com.aspose.email.internal.stroke2;

import com.aspose.email.internal.drawing2.FloatPoint;
import com.aspose.email.internal.geometry.GeometryUtils;
import com.aspose.email.internal.margin.CornerOffsets;
import com.aspose.email.internal.stroke.StrokeContour;
import com.aspose.email.internal.stroke.StrokeRenderer;

import java.util.Iterator;

public class OutlinePathStroker extends PathStroker {
    public OutlinePathStroker(StrokeRenderer renderer) {
        super(renderer);
    }

    @Override
    public void moveTo(float x, float y) {
        this.flush();
        super.moveTo(x, y);
    }

    @Override
    public void closePath() {
        // An open end is first closed with a straight segment, so the join below meets the first
        // segment at the start point.
        if(!GeometryUtils.pointsEqual(this.state.currentPoint, this.state.startPoint, 0.001F)) {
            this.lineTo(this.state.startPoint.getX(), this.state.startPoint.getY());
        }

        Iterator iterator = this.contours.iterator();

        while(iterator.hasNext()) {
            StrokeContour contour = (StrokeContour) iterator.next();
            float startX = this.state.startPoint.getX();
            float startY = this.state.startPoint.getY();
            float offsetX = contour.startOffsets.x2;
            float offsetY = contour.startOffsets.y2;
            contour.firstJoinStart = null;
            contour.firstJoinEnd = null;
            contour.secondJoinStart = null;
            contour.secondJoinEnd = null;
            this.joinSegment(contour, this.state.startDirection, contour.startOffsets);
            if(contour.firstJoinStart != null) {
                this.renderer.beginFirstJoin(contour, contour.firstJoinStart);
                this.renderer.endFirstJoin(contour, contour.firstJoinEnd);
            }

            this.closeContour(contour);
            if(contour.secondJoinStart != null) {
                this.renderer.beginSecondJoin(contour, contour.secondJoinStart);
                this.renderer.endSecondJoin(contour, contour.secondJoinEnd);
                // After closing, the renderer is moved to where the second side starts: either the
                // end of the closing join, or the start point shifted by the start's second
                // offset.
                this.moveOffsetTo(contour, contour.secondJoinStart.getX(), contour.secondJoinStart.getY(), 0.0F, 0.0F);
            } else {
                this.moveOffsetTo(contour, startX, startY, offsetX, offsetY);
            }
        }

        this.flush();
    }

    @Override
    public void finish() {
        this.flush();
        super.finish();
    }

    @Override
    protected void joinSegment(StrokeContour contour, FloatPoint direction, CornerOffsets offsets) {
        if(contour.segments.count() == 0) {
            this.offsetSegment(contour, direction, offsets);
        }

        // lastDirection still holds the previous segment's direction here, because lineTo and the
        // curve methods update it only after joining, so the joiner compares old and new
        // directions.
        boolean sameDirection = GeometryUtils.sameDirection(this.state.lastDirection.getX(), this.state.lastDirection.getY(), direction.getX(), direction.getY());
        contour.joiner.join(this.renderer, contour, direction, offsets, sameDirection);
    }
}
