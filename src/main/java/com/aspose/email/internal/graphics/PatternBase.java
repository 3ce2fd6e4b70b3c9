package com.aspose.email.internal.graphics;

import java.awt.PaintContext;
import java.awt.image.ColorModel;
import java.awt.image.DirectColorModel;
import java.awt.image.Raster;
import java.awt.image.WritableRaster;

/**
 * Paint context of a hatch brush drawn straight from an 8 by 8 cell: a device pixel takes the
 * brush's start (foreground) colour where the cell is set and its end (background) colour
 * elsewhere. With swapColors the two colours trade places.
 */
abstract class PatternBase implements PaintContext
{
    private static final int CELL = 8;
    private static final ColorModel MODEL = new DirectColorModel(32, 0x00FF0000, 0x0000FF00, 0x000000FF, 0xFF000000);

    private final int foreground;
    private final int background;

    protected PatternBase(LinearBrush brush, boolean swapColors)
    {
        int start = brush.getStartColor().toArgb();
        int end = brush.getEndColor().toArgb();
        this.foreground = swapColors ? end : start;
        this.background = swapColors ? start : end;
    }

    /**
     * True where the cell (x and y in 0..7) shows the foreground.
     */
    protected abstract boolean isOnBoard(int x, int y);

    /**
     * True for cells bordering the pattern's line; patterns drawn with thick lines use it.
     */
    protected boolean isNeighbor(int x, int y)
    {
        return false;
    }

    /**
     * True for the cell corners a pattern adds to its line.
     */
    protected boolean isCorner(int x, int y)
    {
        return false;
    }

    @Override
    public void dispose()
    {
    }

    @Override
    public ColorModel getColorModel()
    {
        return MODEL;
    }

    @Override
    public Raster getRaster(int x, int y, int w, int h)
    {
        WritableRaster raster = MODEL.createCompatibleWritableRaster(w, h);
        int[] row = new int[w];
        for (int j = 0; j < h; j++)
        {
            int cy = Math.floorMod(y + j, CELL);
            for (int i = 0; i < w; i++)
            {
                int cx = Math.floorMod(x + i, CELL);
                row[i] = isOnBoard(cx, cy) ? foreground : background;
            }
            raster.setDataElements(0, j, w, 1, row);
        }
        return raster;
    }
}
