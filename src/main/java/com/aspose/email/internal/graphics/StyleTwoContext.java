package com.aspose.email.internal.graphics;

/**
 * Forward diagonal hatch (style 2): lines from the top left to the bottom right.
 */
class StyleTwoContext extends PatternBase
{
    public StyleTwoContext(LinearBrush brush)
    {
        super(brush, false);
    }

    @Override
    protected boolean isOnBoard(int x, int y)
    {
        return x == y;
    }
}
