/*
 * Decides which cells of an 8 by 8 pattern are drawn. A cell is drawn if it lies on the
 * anti-diagonal x + y = 7, is next to it horizontally or vertically, or is the corner (0,0) or
 * (7,7).
 */
package com.aspose.email.internal.graphics;

class BoardPattern extends PatternBase
{
    public BoardPattern(LinearBrush brush)
    {
        super(brush, false);
    }

    private boolean isAntiDiagonal(int x, int y)
    {
        if (x == 7 - y)
        {
            return true;
        }

        return false;
    }

    @Override
    protected boolean isOnBoard(int x, int y)
    {
        return isAntiDiagonal(x, y) || isNeighbor(x, y);
    }

    @Override
    protected boolean isNeighbor(int x, int y)
    {
        // For example, (3,3) counts because (4,3) lies on the anti-diagonal, and (0,0) counts only
        // through isCorner.
        if (isAntiDiagonal(x + 1, y) || isAntiDiagonal(x - 1, y) || isAntiDiagonal(x, y + 1) || isAntiDiagonal(x, y - 1) || isCorner(x, y))
        {
            return true;
        }

        return false;
    }

    @Override
    protected boolean isCorner(int x, int y)
    {
        if ((x == 0 && y == 0) || (x == 7 && y == 7))
        {
            return true;
        }

        return false;
    }
}
