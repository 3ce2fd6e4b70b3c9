/*
 * Lets Java2D fill with a path-gradient brush. Each createContext call builds a device-to-brush
 * matrix and maps the stored geometry through it. It then hands the brush, the original geometry,
 * the matrix and the mapped geometry to a GradientPaintContext, which computes the pixels.
 */
package com.aspose.email.internal.paint;

import com.aspose.email.internal.graphics.GradientPaint;
import com.aspose.email.internal.graphics.GraphicsPath;
import com.aspose.email.internal.graphics.Matrix;

import java.awt.Paint;
import java.awt.PaintContext;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.Transparency;
import java.awt.geom.AffineTransform;
import java.awt.geom.Rectangle2D;
import java.awt.image.ColorModel;

/**
 * A java.awt paint that shades a path gradient pixel by pixel over the given geometry; used to
 * render the tile that larger areas repeat.
 */
public class GradientFillPaint implements Paint
{
    private final GradientPaint brush;
    private final GraphicsPath geometry;

    public GradientFillPaint(GradientPaint brush, GraphicsPath geometry)
    {
        this.brush = brush;
        this.geometry = geometry;
    }

    @Override
    public PaintContext createContext(ColorModel cm, Rectangle deviceBounds, Rectangle2D userBounds, AffineTransform xform, RenderingHints hints)
    {
        // The device transform is copied first, so appending the brush transform leaves the
        // caller's AffineTransform unchanged.
        Matrix transform = Matrix.wrap(new AffineTransform(xform));
        transform.append(brush.getTransform());
        GraphicsPath deviceGeometry = GeometryTransforms.transformGeometry(geometry, transform);
        return new GradientPaintContext(brush, geometry, transform, deviceGeometry);
    }

    @Override
    public int getTransparency()
    {
        // Reports translucent so Java2D blends each pixel by its alpha instead of assuming opaque
        // output.
        return Transparency.TRANSLUCENT;
    }
}
