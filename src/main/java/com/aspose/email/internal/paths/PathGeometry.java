package com.aspose.email.internal.paths;

import com.aspose.email.internal.drawing2.FloatPoint;

/**
 * The outline of a stroked line that line endings are fitted to and drawn into: the outline
 * around the line's start and around its end, and the shapes the endings add.
 */
public class PathGeometry
{
    private final PathEnds start = new PathEnds();
    private final PathEnds end = new PathEnds();
    private final PathSegments shapes = new PathSegments();

    public PathEnds getStart()
    {
        return start;
    }

    public PathEnds getEnd()
    {
        return end;
    }

    /**
     * The vertices of the shapes added with moveTo and addBezier.
     */
    public PathSegments getShapes()
    {
        return shapes;
    }

    public void moveTo(float x, float y)
    {
        shapes.add(new PathVertex(new FloatPoint(x, y), PathVertex.MOVE));
    }

    /**
     * Adds a cubic Bezier from (x0, y0) through (x1, y1) and (x2, y2) to (x3, y3); the start is
     * joined by a line unless the shape is already there.
     */
    public void addBezier(float x0, float y0, float x1, float y1, float x2, float y2, float x3, float y3)
    {
        FloatPoint last = null;
        if (shapes.size() > 0)
            last = ((PathVertex) shapes.descendingIterator().next()).getPoint();
        if (last == null)
            shapes.add(new PathVertex(new FloatPoint(x0, y0), PathVertex.MOVE));
        else if (last.getX() != x0 || last.getY() != y0)
            shapes.add(new PathVertex(new FloatPoint(x0, y0), PathVertex.LINE));
        shapes.add(new PathVertex(new FloatPoint(x1, y1), PathVertex.CONTROL));
        shapes.add(new PathVertex(new FloatPoint(x2, y2), PathVertex.CONTROL));
        shapes.add(new PathVertex(new FloatPoint(x3, y3), PathVertex.BEZIER));
    }
}
