/*
 * Draws a round cap as a half circle made of two cubic Bezier quarter arcs. When closed, the
 * circle is centered on the first point with radius vector -start. Otherwise it is centered on the
 * last point, shifted according to the quadrant, with radius vector offset. computePoints and
 * drawEdges do nothing, so all the work happens in drawCap.
 */
package com.aspose.email.internal.caps;

import com.aspose.email.internal.capping.CapTarget;
import com.aspose.email.internal.drawing2.FloatPoint;

/**
 * Cap stroke with round tip
 */
public class RoundCapStroke extends CapStrokeBase{

    private boolean closed;
    private FloatPoint start;
    private FloatPoint offset;
    private int quadrant;

    public RoundCapStroke(
            boolean closed, float width, CapTarget matrix, FloatPoint startPt,
            FloatPoint midJoin, FloatPoint topJoin, FloatPoint botJoin,
            FloatPoint startSegment, FloatPoint midSegment, int quadrant){

        super(width, matrix, startPt, midJoin, topJoin, botJoin);

        this.closed = closed;
        this.start = startSegment;
        this.offset = midSegment;
        this.quadrant = quadrant;
    }

    @Override
    public void computePoints(){

    }

    @Override
    public void drawEdges(){

    }

    @Override
    public void drawCap(){

        if (closed)
            addCirclePath( firstPoint.getX(), firstPoint.getY(), -start.getX(), -start.getY());
        else {
            int n = 0;

            // Quadrant 2 gives n = 1 and quadrant 3 gives n = 2; any other value keeps the center
            // on lastPoint. Example: offset (0, 2) with quadrant 2 moves the center by (2, 0).
            if (quadrant == 2 )
                n = 1;

            if (quadrant == 3 )
                n = 2;

            addCirclePath( lastPoint.getX() + n * offset.getY(),
                    lastPoint.getY() - n * offset.getX(), offset.getX(), offset.getY());
        }

    }

    private void addCirclePath(float cx, float cy, float dx, float dy){

        float px = cx + dx;

        float py = cy + dy;

        writer.moveTo( px, py);
        writer.lineTo( px, py);

        // 0.5522848 places the control points of a cubic Bezier curve that approximates a quarter circle
        px = cx + dx - 0.5522848F * dy;
        py = cy + dy + 0.5522848F * dx;

        float x = cx - dy + 0.5522848F * dx;
        float y = cy + dx + 0.5522848F * dy;

        // Each curveTo receives the arc's start point before its two controls and its end. The
        // arcs run from center plus (dx, dy), through center plus (-dy, dx), to center minus (dx,
        // dy).
        writer.curveTo(cx + dx, cy + dy, px, py, x, y, cx - dy, cy + dx);

        px = cx - dy - 0.5522848F * dx;
        py = cy + dx - 0.5522848F * dy;

        x = cx - dx - 0.5522848F * dy;
        y = cy - dy + 0.5522848F * dx;

        writer.curveTo(cx - dy, cy + dx, px, py, x, y, cx - dx, cy - dy);
    }


}
