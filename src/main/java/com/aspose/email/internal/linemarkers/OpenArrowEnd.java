package com.aspose.email.internal.linemarkers;

import com.aspose.email.internal.curves.PathListener;

/**
 * Triangle line cap for a pen without a transform: the tip lies half the width beyond the end.
 */
public class OpenArrowEnd extends EndShape
{
    public OpenArrowEnd()
    {
    }

    @Override
    protected void drawShape(PathListener sink, float sx, float sy, float ab1x, float ab1y, float ab2x, float ab2y)
    {
        triangle(sink, sx, sy, ab1x, ab1y, ab2x, ab2y, reach(ab1x, ab1y));
    }
}
