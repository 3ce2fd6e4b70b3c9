package com.aspose.email.internal.caps;

import com.aspose.email.internal.capping.CapTarget;
import com.aspose.email.internal.drawing2.FloatPoint;

/**
 * Base of the anchor caps: a shape (diamond, square, circle) centred on the line's end, about twice
 * the line width across. computeAnchorPoints places the shape; intersect finds where a side of the
 * line's outline meets it, so the outline can be fitted to the shape.
 */
public abstract class AnchorStroke extends CapStrokeBase {

    /** The outline the cap fits: the target, seen at the line's start and at its end. */
    protected final CapTarget startOutline;
    protected final CapTarget endOutline;

    /** The centre of the anchor. */
    protected FloatPoint center;

    /** The point ahead of the centre along the line, and the one behind it. */
    protected FloatPoint tip;
    protected FloatPoint base;

    /** The points beside the centre, to the left and right of the line. */
    protected FloatPoint leftCorner;
    protected FloatPoint rightCorner;

    /** The unit vector along the line at the anchor, and the unit normal to its left. */
    protected FloatPoint direction = new FloatPoint(1, 0);
    protected FloatPoint normal = new FloatPoint(0, 1);

    /** Where the outline's left and right sides meet the anchor. */
    protected Hit leftHit;
    protected Hit rightHit;

    protected AnchorStroke(float width, CapTarget matrix, FloatPoint firstPoint, FloatPoint secondPoint,
            FloatPoint beforeLastPoint, FloatPoint lastPoint) {
        super(width, matrix, firstPoint, secondPoint, beforeLastPoint, lastPoint);
        this.startOutline = matrix;
        this.endOutline = matrix;
    }

    /**
     * Places the anchor on to, facing away from from; the half size is the line width. Nothing
     * changes when either point is missing or both are the same.
     */
    protected void computeAnchorPoints(FloatPoint from, FloatPoint to) {
        if (from == null || to == null)
            return;
        float dx = to.getX() - from.getX();
        float dy = to.getY() - from.getY();
        float length = (float) Math.sqrt(dx * dx + dy * dy);
        if (length == 0)
            return;
        direction = new FloatPoint(dx / length, dy / length);
        normal = new FloatPoint(-direction.getY(), direction.getX());
        float r = width;
        center = new FloatPoint(to.getX(), to.getY());
        tip = new FloatPoint(to.getX() + direction.getX() * r, to.getY() + direction.getY() * r);
        base = new FloatPoint(to.getX() - direction.getX() * r, to.getY() - direction.getY() * r);
        leftCorner = new FloatPoint(to.getX() + normal.getX() * r, to.getY() + normal.getY() * r);
        rightCorner = new FloatPoint(to.getX() - normal.getX() * r, to.getY() - normal.getY() * r);
    }

    /**
     * The anchor's outline as a closed polygon; by default the diamond of tip and corners.
     */
    protected FloatPoint[] outline() {
        return new FloatPoint[] { leftCorner, tip, rightCorner, base };
    }

    /**
     * Where the outline side through edgePoint (running along the line) crosses the anchor's
     * outline, the crossing nearest to edgePoint.
     */
    protected Hit intersect(FloatPoint edgePoint) {
        if (edgePoint == null || center == null)
            return new Hit(edgePoint, null);
        float reach = 4 * width;
        FloatPoint start = new FloatPoint(edgePoint.getX() - direction.getX() * reach,
                edgePoint.getY() - direction.getY() * reach);
        FloatPoint end = new FloatPoint(edgePoint.getX() + direction.getX() * reach,
                edgePoint.getY() + direction.getY() * reach);
        FloatPoint[] polygon = outline();
        FloatPoint best = null;
        float bestDistance = Float.MAX_VALUE;
        for (int i = 0; i < polygon.length; i++) {
            FloatPoint a = polygon[i];
            FloatPoint b = polygon[(i + 1) % polygon.length];
            FloatPoint crossing = LineEnding.segmentIntersection(start, end, a, b);
            if (crossing == null)
                continue;
            float ddx = crossing.getX() - edgePoint.getX();
            float ddy = crossing.getY() - edgePoint.getY();
            float distance = ddx * ddx + ddy * ddy;
            if (distance < bestDistance) {
                bestDistance = distance;
                best = crossing;
            }
        }
        return new Hit(best != null ? best : edgePoint.copy(), best);
    }

    /**
     * Places the anchor on the line's first point (atStart) or on its last point and finds where
     * the outline's sides at that end meet it.
     */
    protected void computeAnchor(boolean atStart) {
        if (atStart) {
            computeAnchorPoints(secondPoint, firstPoint);
            leftHit = intersect(startOutline.getStartEdges().getLeft());
            rightHit = intersect(startOutline.getStartEdges().getRight());
        } else {
            computeAnchorPoints(beforeLastPoint, lastPoint);
            leftHit = intersect(endOutline.getEndEdges().getLeft());
            rightHit = intersect(endOutline.getEndEdges().getRight());
        }
    }

    /**
     * Lengthens the outline's sides at that end to where they meet the anchor.
     */
    protected void drawHitEdges(boolean atStart) {
        if (leftHit != null && leftHit.getIntersection() != null) {
            if (atStart)
                writer.addStartLeft(leftHit.getIntersection().getX(), leftHit.getIntersection().getY());
            else
                writer.addEndLeft(leftHit.getIntersection().getX(), leftHit.getIntersection().getY());
        }
        if (rightHit != null && rightHit.getIntersection() != null) {
            if (atStart)
                writer.addStartRight(rightHit.getIntersection().getX(), rightHit.getIntersection().getY());
            else
                writer.addEndRight(rightHit.getIntersection().getX(), rightHit.getIntersection().getY());
        }
    }

    /**
     * Draws the polygon as a closed shape of its own.
     */
    protected void drawPolygon(FloatPoint[] polygon) {
        writer.moveTo(polygon[0].getX(), polygon[0].getY());
        for (int i = 1; i < polygon.length; i++)
            writer.lineTo(polygon[i].getX(), polygon[i].getY());
        writer.lineTo(polygon[0].getX(), polygon[0].getY());
    }

    /**
     * Where an outline side meets the anchor: point is the crossing, or the side's own end point
     * when there is none; intersection is the crossing or null.
     */
    public static class Hit {
        private final FloatPoint point;
        private final FloatPoint intersection;

        public Hit(FloatPoint point, FloatPoint intersection) {
            this.point = point;
            this.intersection = intersection;
        }

        public FloatPoint getPoint() {
            return point;
        }

        public FloatPoint getIntersection() {
            return intersection;
        }
    }
}
