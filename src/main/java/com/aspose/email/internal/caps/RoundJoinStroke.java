/*
 * Builds an anchor cap at the start of a stroke from the second and first points. It intersects
 * the start outline's left edges and feeds each hit point, with the writer's matching start edge,
 * into computeAnchorPoints. drawCap traces left corner, right corner and tip. computePoints must
 * run before drawEdges and drawCap, which read the hits and corners it stores.
 */
package com.aspose.email.internal.caps;

import com.aspose.email.internal.capping.CapTarget;
import com.aspose.email.internal.drawing2.FloatPoint;

/**
 * Flipped variant of the anchor cap outlined by a tip and two corner points.
 */
public class RoundJoinStroke extends AnchorStroke {

    public RoundJoinStroke(

            float width, CapTarget matrix, FloatPoint vector1,
            FloatPoint vector2, FloatPoint vector3, FloatPoint vector4){

        super(width, matrix, vector1, vector2, vector3, vector4);
    }

    @Override
    public void computePoints(){

        computeAnchorPoints(secondPoint, firstPoint);

        leftHit = intersect(startOutline.getStartEdges().getLeft());

        rightHit = intersect(startOutline.getEndEdges().getLeft());

        computeAnchorPoints(writer.getStartEdges().getLeft(), leftHit.getPoint());

        computeAnchorPoints(writer.getStartEdges().getRight(), rightHit.getPoint());
    }

    @Override
    public void drawEdges() {
        // A null intersection means no point is added to that start edge.
        if (leftHit.getIntersection() != null) {

            writer.addStartLeft(leftHit.getIntersection().getX(), leftHit.getIntersection().getY());
        }

        if (rightHit.getIntersection() != null) {

            writer.addStartRight(rightHit.getIntersection().getX(), rightHit.getIntersection().getY());
        }
    }

    @Override
    public void drawCap(){

        writer.moveTo(leftCorner.getX(), leftCorner.getY());

        writer.lineTo(rightCorner.getX(), rightCorner.getY());

        writer.lineTo(tip.getX(), tip.getY());
    }

}
