package com.aspose.email.internal.graphics;

/**
 * Backward diagonal hatch (style 3): lines from the top right to the bottom left.
 */
class StyleThreeContext extends PatternBase
{
    public StyleThreeContext(LinearBrush brush)
    {
        super(brush, false);
    }

    @Override
    protected boolean isOnBoard(int x, int y)
    {
        return x == 7 - y;
    }
}
