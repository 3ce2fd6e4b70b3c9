/*
 * Draws a triangular cap at one end of a stroke. computePoints puts a tip half the width beyond
 * the end point along the segment direction, and two corners half the width to each side of the
 * end point. drawCap joins corner, tip and corner as an open polyline. The flipped flag takes the
 * start of the path (second and first point) and reverses the drawing order; otherwise the end of
 * the path is used. drawEdges adds nothing.
 */
package com.aspose.email.internal.caps;

import com.aspose.email.internal.capping.CapTarget;
import com.aspose.email.internal.drawing2.FloatPoint;

/**
 * Cap stroke with pointed tip
 */
public class ButtCapStroke extends CapStrokeBase{

    private boolean flipped;

    private FloatPoint leftCorner;

    private FloatPoint rightCorner;

    private FloatPoint tip;

    protected ButtCapStroke(
            boolean flipped, float width, CapTarget matrix, FloatPoint startPt,
            FloatPoint midJoin, FloatPoint topJoin, FloatPoint botJoin){

        super(width, matrix, startPt, midJoin, topJoin, botJoin);

        this.flipped = flipped;
    }

    @Override
    public void computePoints(){

        // Only the non-flipped corners go through adjustPair; flipped corners are used exactly as
        // computed.
        if (flipped)
            computeCorners(secondPoint, firstPoint);
        else {

            computeCorners(beforeLastPoint, lastPoint);

            adjustPair(leftCorner, rightCorner);
        }

    }

    @Override
    public void drawEdges(){

    }

    @Override
    public void drawCap(){

        if (flipped){
            writer.moveTo(rightCorner.getX(), rightCorner.getY());

            writer.lineTo(tip.getX(), tip.getY());

            writer.lineTo(leftCorner.getX(), leftCorner.getY());
        }
        else{
            writer.moveTo(leftCorner.getX(), leftCorner.getY());

            writer.lineTo(tip.getX(), tip.getY());

            writer.lineTo(rightCorner.getX(), rightCorner.getY());
        }

    }

    /**
     * Example: midPt (0,0), startPt (10,0) and width 4 give radius 2, sin 0 and cos 1, so dx is 2
     * and dy is 0. The tip becomes (12,0), the base point (ax, ay) steps back to (10,0), and
     * topVector is (2,0).
     */
    private void computeCorners(FloatPoint midPt, FloatPoint startPt){

        float radius = width / 2;

        float dy = Math.abs(midPt.getY() - startPt.getY());
        float dx = Math.abs(midPt.getX() - startPt.getX());

        float dist = (float)Math.sqrt(dx * dx + dy * dy);

        float sin = ( dy /  dist );

        float cos = ( dx /  dist );

        dy = radius * sin;
        dx = radius  * cos;

        float topx = startPt.getX();
        float topy = startPt.getY();

        // dx and dy are absolute values, so each axis takes its sign from the side midPt lies on,
        // and the tip moves away from midPt.
        if (midPt.getX() < startPt.getX()){
            topx = topx + dx;
        }
        else{
            topx = topx - dx;
        }

        if (midPt.getY() < startPt.getY()){
            topy = topy + dy;
        }
        else{
            topy = topy - dy;
        }

        float ax = topx;
        float ay = topy;

        if (midPt.getX() < startPt.getX()){
            ax = ax - dx;
        }
        else{
            ax = ax + dx;
        }

        if (midPt.getY() < startPt.getY()){
            ay = ay - dy;
        }
        else{
            ay = ay + dy;
        }

        FloatPoint topVector = new FloatPoint(topx - ax, topy - ay);

        // A horizontal topVector gets the perpendicular (0, 1), up to the sign of zero. Otherwise
        // (1, -x/y) is perpendicular, because its dot product with (x, y) is zero.
        FloatPoint orthVector = topVector.getY() == 0
                ? new FloatPoint(-topVector.getY()/topVector.getX(), 1)
                :new FloatPoint(1, -topVector.getX()/topVector.getY());

        float distance = width / 2;

        FloatPoint offset = scaleToLength(orthVector, distance);

        dx = Math.abs(offset.getX());

        dy = Math.abs(offset.getY());

        // Only the offset magnitudes are kept. The four sign branches put leftCorner and
        // rightCorner on opposite sides of the base point and swap the sides as the signs of
        // topVector change.
        if (topVector.getX() > 0){
            if (topVector.getY() > 0){
                leftCorner = new FloatPoint(ax - dx, ay + dy);

                rightCorner = new FloatPoint(ax + dx, ay - dy);
            }
            else{
                leftCorner = new FloatPoint(ax + dx, ay + dy);

                rightCorner = new FloatPoint(ax - dx, ay - dy);
            }
        }
        else{
            if (topVector.getY() > 0){
                leftCorner = new FloatPoint(ax - dx, ay - dy);

                rightCorner = new FloatPoint(ax + dx, ay + dy);
            }
            else{
                leftCorner = new FloatPoint(ax + dx, ay - dy);

                rightCorner = new FloatPoint(ax - dx, ay + dy);
            }
        }

        tip = new FloatPoint(topx, topy);
    }
}
