package com.aspose.email.internal.capping;

import com.aspose.email.internal.drawing2.FloatPoint;

/**
 * The left and right side points of a stroked line's outline at one of its ends; either is null
 * when the outline has no such side.
 */
public class CapEdges
{
    private final FloatPoint left;
    private final FloatPoint right;

    public CapEdges(FloatPoint left, FloatPoint right)
    {
        this.left = left;
        this.right = right;
    }

    public FloatPoint getLeft()
    {
        return left;
    }

    public FloatPoint getRight()
    {
        return right;
    }
}
