/*
 * A PaintContext that paints nothing: dispose releases nothing, and both getColorModel and
 * getRaster return null.
 */
package com.aspose.email.internal.drawing2;

import java.awt.PaintContext;
import java.awt.image.ColorModel;
import java.awt.image.Raster;

class EmptyPaintContext implements PaintContext {
    @Override 
    public void dispose() {
    }

    @Override 
    public ColorModel getColorModel() {
        return null;
    }

    @Override 
    public Raster getRaster(int x, int y, int w, int h) {
        return null;
    }
}
