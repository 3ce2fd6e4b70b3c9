package com.aspose.email.internal.linemarkers;

import com.aspose.email.internal.curves.PathListener;

/**
 * Square line cap for a pen without a transform: the line is extended by half its width.
 */
public class BlankEnd extends EndShape
{
    public BlankEnd()
    {
    }

    @Override
    protected void drawShape(PathListener sink, float sx, float sy, float ab1x, float ab1y, float ab2x, float ab2y)
    {
        square(sink, sx, sy, ab1x, ab1y, ab2x, ab2y, reach(ab1x, ab1y));
    }
}
