package com.aspose.email.internal.drawing2;

import java.awt.PaintContext;
import java.awt.image.ColorModel;
import java.awt.image.Raster;
import java.awt.image.WritableRaster;

/**
 * {@link PaintContext} wrapper that limits painting to a clip rectangle.
 * 
 */

class ClippedPaintContext implements PaintContext {
    // defines visible area of the paint.
    private IntRectangle clip;
    // wrapped paint context.
    private PaintContext context;
    // cached raster returned to callers.
    private WritableRaster cachedRaster;
    // blank raster used to clear the cached raster.
    private WritableRaster tempRaster;

    ClippedPaintContext(IntRectangle clip, PaintContext context) {
        this.clip = clip;
        this.context = context;
    }

    @Override
    public void dispose() {
        // clean return values for gc.
        context.dispose();
        cachedRaster = null;
        tempRaster = null;
    }

    @Override
    public ColorModel getColorModel() {
        return context.getColorModel();
    }

    @Override
    public Raster getRaster(int x, int y, int w, int h) {
        // The cached raster is reused only when it is at least w by h; otherwise both it and the
        // blank raster are reallocated together so they keep the same size.
        if ((cachedRaster == null) || (cachedRaster.getWidth() < w) || (cachedRaster.getHeight() < h)) {
            cachedRaster = getColorModel().createCompatibleWritableRaster(w, h);
            tempRaster = getColorModel().createCompatibleWritableRaster(w, h);
        } else {
            // Copying the untouched blank raster over the cache clears pixels left from the
            // previous call, so areas outside the clip stay empty.
            cachedRaster.setRect(tempRaster);
        }

        IntRectangle bounds = new IntRectangle(x, y, w, h);

        // trimming visible rectangle by clip bounds
        IntRectangle visible = IntRectangle.intersect(bounds, clip);
        w = visible.getWidth();
        h = visible.getHeight();

        // A request entirely outside the clip yields an empty intersection, and the blank cached
        // raster is returned without asking the wrapped context.
        if ((w > 0) && (h > 0)) {
            x = visible.getX();
            y = visible.getY();
            Raster from = context.getRaster(x, y, w, h);
            Object buffer = from.getDataElements(0, 0, w, h, null);
            // Offsets are relative to the requested origin; for a request at (10,10) clipped to
            // start at (15,12) the data lands at (5,2).
            cachedRaster.setDataElements(x - bounds.getX(), y - bounds.getY(), w, h, buffer);
        }

        // The same raster object is returned on every call, so callers must copy it before the
        // next request.
        return cachedRaster;
    }
}
