/*
 * Builds an anchor cap at the end of an open stroke. computePoints places the tip and two corners
 * from the last two path points, intersects the end outline's right edges, and passes the writer's
 * end edges with those hit points to adjustPair. drawEdges and drawCap then emit the result, so
 * computePoints must run first: the other two read leftHit, rightHit and the corners it sets.
 */
package com.aspose.email.internal.caps;

import com.aspose.email.internal.capping.CapTarget;
import com.aspose.email.internal.drawing2.FloatPoint;

/**
 * Anchor cap outlined by a tip and two corner points.
 */
public class BevelJoinStroke extends AnchorStroke {

    public BevelJoinStroke(

            float width, CapTarget matrix, FloatPoint vector1,
            FloatPoint vector2, FloatPoint vector3, FloatPoint vector4){

        super(width, matrix, vector1, vector2, vector3, vector4);
    }

    @Override
    public void computePoints(){

        computeAnchorPoints(beforeLastPoint, lastPoint);

        adjustPair(leftCorner, rightCorner);

        leftHit = intersect(endOutline.getStartEdges().getRight());

        rightHit = intersect(endOutline.getEndEdges().getRight());

        // Both intersect calls above must come before these lines, because the writer's end edges
        // are paired with their hit points.
        adjustPair(writer.getEndEdges().getLeft(), leftHit.getPoint());

        adjustPair(writer.getEndEdges().getRight(), rightHit.getPoint());
    }

    @Override
    public void drawEdges() {
        if (leftHit.getIntersection() != null) {

            writer.lineTo(leftHit.getIntersection().getX(), leftHit.getIntersection().getY());
        }

        if (rightHit.getIntersection() != null) {

            writer.addEndRight(rightHit.getIntersection().getX(), rightHit.getIntersection().getY());
        }
    }

    @Override
    public void drawCap(){

        writer.moveTo(leftCorner.getX(), leftCorner.getY());

        writer.lineTo(tip.getX(), tip.getY());

        writer.lineTo(rightCorner.getX(), rightCorner.getY());
    }
}
