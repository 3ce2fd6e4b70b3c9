package com.aspose.email.internal.paths;

import com.aspose.email.internal.drawing2.FloatPoint;

/**
 * One point of a path with the kind of command that reaches it.
 */
public class PathVertex
{
    public static final int MOVE = 0;
    public static final int LINE = 1;
    /** A control point of a cubic Bezier. */
    public static final int CONTROL = 2;
    /** The end point of a cubic Bezier. */
    public static final int BEZIER = 3;

    private final FloatPoint point;
    private final int type;

    public PathVertex(FloatPoint point, int type)
    {
        this.point = point;
        this.type = type;
    }

    public FloatPoint getPoint()
    {
        return point;
    }

    public int getType()
    {
        return type;
    }
}
