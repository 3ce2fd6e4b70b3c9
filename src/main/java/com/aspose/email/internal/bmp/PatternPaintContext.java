package com.aspose.email.internal.bmp;

import java.awt.Color;
import java.awt.PaintContext;
import java.awt.geom.AffineTransform;
import java.awt.geom.NoninvertibleTransformException;
import java.awt.image.ColorModel;
import java.awt.image.DataBufferInt;
import java.awt.image.Raster;
import java.awt.image.WritableRaster;

/**
 * Paint context of a hatch pattern (PatternPaint): an 8 by 8 cell, mapped to device space by the
 * given transform, shows the foreground color on the hatch lines and the background color
 * elsewhere. Modes 0..5 are the GDI hatch styles (horizontal, vertical, forward diagonal,
 * backward diagonal, cross, diagonal cross); other modes draw a 50% checker.
 */
final class PatternPaintContext implements PaintContext
{
    private static final int CELL = 8;

    private final int mode;
    private final int foreground;
    private final int background;
    private final ColorModel colorModel;
    private final boolean smooth;
    private final AffineTransform inverse;
    private WritableRaster cached;

    PatternPaintContext(int mode, Color foreground, Color background, ColorModel cm, boolean smooth,
            AffineTransform transform)
    {
        this.mode = mode;
        this.foreground = foreground.getRGB();
        this.background = background.getRGB();
        this.smooth = smooth;
        // Pixels are produced as ARGB ints; the suggested model is not needed for that.
        this.colorModel = ColorModel.getRGBdefault();
        AffineTransform inv;
        try
        {
            inv = transform != null ? transform.createInverse() : new AffineTransform();
        }
        catch (NoninvertibleTransformException e)
        {
            inv = new AffineTransform();
        }
        this.inverse = inv;
    }

    /** True where the cell (x and y in 0..7) lies on a hatch line. */
    private boolean isSet(int x, int y)
    {
        switch (mode)
        {
            case 0: // horizontal
                return y == 0;
            case 1: // vertical
                return x == 0;
            case 2: // forward diagonal, top-left to bottom-right
                return x == y;
            case 3: // backward diagonal, bottom-left to top-right
                return x + y == CELL - 1;
            case 4: // cross
                return x == 0 || y == 0;
            case 5: // diagonal cross
                return x == y || x + y == CELL - 1;
            default:
                return ((x + y) & 1) == 0;
        }
    }

    @Override
    public void dispose()
    {
        cached = null;
    }

    @Override
    public ColorModel getColorModel()
    {
        return colorModel;
    }

    @Override
    public Raster getRaster(int x, int y, int w, int h)
    {
        WritableRaster raster = cached;
        if (raster == null || raster.getWidth() < w || raster.getHeight() < h)
        {
            raster = colorModel.createCompatibleWritableRaster(w, h);
            cached = raster;
        }
        int[] data = ((DataBufferInt) raster.getDataBuffer()).getData();
        int scan = raster.getWidth();
        double[] pt = new double[2];
        for (int j = 0; j < h; j++)
        {
            for (int i = 0; i < w; i++)
            {
                // Pixel centers are mapped back into pattern space.
                pt[0] = x + i + 0.5;
                pt[1] = y + j + 0.5;
                inverse.transform(pt, 0, pt, 0, 1);
                int px = Math.floorMod((int) Math.floor(pt[0]), CELL);
                int py = Math.floorMod((int) Math.floor(pt[1]), CELL);
                data[j * scan + i] = isSet(px, py) ? foreground : background;
            }
        }
        return raster;
    }
}
