/*
 * Sets the cell points where x equals y or x equals 7 minus y, such as (2,2) and (2,5).
 */
package com.aspose.email.internal.graphics;

/**
 * Diagonal cross hatch (style 5): both diagonals.
 */
class StyleFiveContext extends PatternBase
{
    public StyleFiveContext(LinearBrush brush)
    {
        super(brush, false);
    }

    @Override
    protected boolean isOnBoard(int x, int y)
    {
        return x == y || x == 7 - y;
    }
}
