/*
 * Draws a square cap as a four-point open polyline around one end of a stroke. computeCorners
 * finds two points on the segment axis, half the width behind and half the width beyond the end
 * point, and offsets each to both sides, which gives an inner and an outer pair of corners.
 * drawCap goes inner, outer, outer, inner. The flipped flag takes the start of the path and
 * reverses the order; only the end branch passes both pairs through adjustPair.
 */
package com.aspose.email.internal.caps;

import com.aspose.email.internal.capping.CapTarget;
import com.aspose.email.internal.drawing2.FloatPoint;

/**
 * Cap stroke with square tip
 */
 public class SquareCapStroke extends CapStrokeBase{

    private boolean flipped;

    /**
     * Inner corners sit around the axis point half the width back toward midPt; the outer corners
     * sit around the point half the width past the end.
     */
    protected FloatPoint innerLeft;
    protected FloatPoint outerLeft;

    protected FloatPoint innerRight;
    protected FloatPoint outerRight;

    public SquareCapStroke(
            boolean flipped, float width, CapTarget matrix, FloatPoint startPt,
            FloatPoint midJoin, FloatPoint topJoin, FloatPoint botJoin){

        super(width, matrix, startPt, midJoin, topJoin, botJoin);

        this.flipped = flipped;
    }

    @Override
    public void computePoints(){

        if (flipped)
            computeCorners(secondPoint, firstPoint);
        else {

            computeCorners(beforeLastPoint, lastPoint);

            adjustPair(innerLeft, innerRight);

            adjustPair(outerLeft, outerRight);
        }
    }

    @Override
    public void drawEdges(){

    }

    @Override
    public void drawCap(){

        if (flipped){

            writer.moveTo(innerRight.getX(), innerRight.getY());

            writer.lineTo(outerRight.getX(), outerRight.getY());

            writer.lineTo(outerLeft.getX(), outerLeft.getY());

            writer.lineTo(innerLeft.getX(), innerLeft.getY());

        }
        else{

            writer.moveTo(innerLeft.getX(), innerLeft.getY());

            writer.lineTo(outerLeft.getX(), outerLeft.getY());

            writer.lineTo(outerRight.getX(), outerRight.getY());

            writer.lineTo(innerRight.getX(), innerRight.getY());

        }

    }

    /**
     * Example: midPt (0,0), startPt (10,0) and width 4 give dx 2 and dy 0. topx becomes 8 and bx
     * becomes 12, both at y 0, and topVector is (2,0). The inner pair is placed around (8,0) and
     * the outer pair around (12,0), so the cap spans 4 along the axis, centered on the end point.
     */
    protected void computeCorners(FloatPoint midPt, FloatPoint startPt){

        float radius = width / 2;

        float dy = Math.abs(midPt.getY() - startPt.getY());
        float dx = Math.abs(midPt.getX() - startPt.getX());

        float dist = (float)Math.sqrt(dx * dx + dy * dy);

        float sin = ( dy /  dist );

        float cos = ( dx /  dist );

        dy = radius * sin;
        dx = radius * cos;

        float topx = startPt.getX();
        float topy = startPt.getY();

        float bx = startPt.getX();
        float by = startPt.getY();

        // topx and bx move in opposite directions along the axis: topx toward midPt and bx away
        // from it.
        if (midPt.getX() < startPt.getX()){
            topx = topx - dx;
            bx = bx + dx;
        }
        else{
            topx = topx + dx;
            bx = bx - dx;
        }

        if (midPt.getY() < startPt.getY()){
            topy = topy - dy;
            by = by + dy;
        }
        else{
            topy = topy + dy;
            by = by - dy;
        }

        FloatPoint topVector = new FloatPoint(startPt.getX() - topx, startPt.getY() - topy);

        // A horizontal topVector gets a vertical perpendicular; otherwise (1, -x/y) is
        // perpendicular to it.
        FloatPoint orthVector = topVector.getY() == 0
                ? new FloatPoint(-topVector.getY()/topVector.getX(), 1)
                :new FloatPoint(1, -topVector.getX()/topVector.getY());

        FloatPoint offset = scaleToLength(orthVector, width / 2);

        dx = Math.abs(offset.getX());

        dy = Math.abs(offset.getY());

        // Only the offset magnitudes are used, and the signs of topVector choose the side of the
        // axis for each corner. In every branch the inner and outer corners with the same name
        // share the same offset signs.
        if (topVector.getX() > 0){

            if (topVector.getY() > 0){

                innerLeft = new FloatPoint(
                        topx - dx, topy + dy);

                innerRight = new FloatPoint(
                        topx + dx, topy - dy);

                outerLeft = new FloatPoint(
                        bx - dx, by + dy);

                outerRight = new FloatPoint(
                        bx + dx, by - dy);

            }
            else{

                innerLeft = new FloatPoint(
                        topx + dx, topy + dy);

                innerRight = new FloatPoint(
                        topx - dx, topy - dy);

                outerLeft = new FloatPoint(
                        bx + dx, by + dy);

                outerRight = new FloatPoint(
                        bx - dx, by - dy);

            }
        }
        else{

            if (topVector.getY() > 0){

                innerLeft = new FloatPoint(
                        topx - dx, topy - dy);

                innerRight = new FloatPoint(
                        topx + dx, topy + dy);

                outerLeft = new FloatPoint(
                        bx- dx, by - dy);

                outerRight = new FloatPoint(
                        bx + dx, by + dy);

            }
            else{

                innerLeft = new FloatPoint(
                        topx + dx, topy - dy);

                innerRight = new FloatPoint(
                        topx - dx, topy + dy);

                outerLeft = new FloatPoint(
                        bx + dx, by - dy);

                outerRight = new FloatPoint(
                        bx - dx, by + dy);

            }

        }

    }
}
