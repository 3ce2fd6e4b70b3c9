package com.aspose.email.internal.paint;

import com.aspose.email.internal.drawing.RenderHintKeys;
import com.aspose.email.internal.drawing2.BitmapImage;
import com.aspose.email.internal.drawing2.FloatPoint;
import com.aspose.email.internal.drawing2.FloatRectangle;
import com.aspose.email.internal.drawing2.Graphics;
import com.aspose.email.internal.drawing2.IntSize;
import com.aspose.email.internal.drawing2.TextureBrush;
import com.aspose.email.internal.graphics.GradientPaint;
import com.aspose.email.internal.graphics.GraphicsPath;
import com.aspose.email.internal.graphics.Matrix;
import com.aspose.email.internal.geometry.GeometryUtils;

import java.awt.PaintContext;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.geom.AffineTransform;
import java.awt.geom.Rectangle2D;
import java.awt.image.ColorModel;

/// <summary>
/// Provides a gradient for stroke or non-rectangular fill as a Java PaintContext object.
/// </summary>
public class GradientPaintProvider
{
    private GradientPaint sourcePaint;
    private GraphicsPath geometry;

    public GradientPaintProvider(GradientPaint gradientPaint, GraphicsPath geometry)
    {
        this.sourcePaint = gradientPaint;
        this.geometry = geometry;
    }

    /**
     * Picks per-pixel shading for small visible areas or simple outlines, and a tiled rendering
     * otherwise.
     */
    public PaintContext createContext(ColorModel cm, Rectangle deviceBounds, Rectangle2D usrBounds2D, AffineTransform xform, RenderingHints hints)
    {
        // The device transform is copied before the paint transform is appended, so the caller's
        // transform is not changed.
        Matrix transform = Matrix.wrap(new AffineTransform(xform));
        transform.append(sourcePaint.getTransform());

        GraphicsPath deviceGeometry = GeometryTransforms.transformGeometry(geometry, transform);
        int subSegments;

        // Small visible areas are shaded pixel by pixel
        if (hints.containsKey(RenderHintKeys.graphicsKey))
        {
            Graphics g = (Graphics)hints.get(RenderHintKeys.graphicsKey);
            Rectangle clipRect = g.getClip2().getBounds();
            Rectangle screenRect = clipRect.intersection(deviceBounds);
            double area = screenRect.getWidth() * screenRect.getHeight();
            // 1024 * 1024 is about one million pixels.
            if (area <= 1024 * 1024)
            {
                return new GradientPaintContext(sourcePaint, geometry, transform, deviceGeometry);
            }
        }

        // Simple outlines are shaded pixel by pixel as well
        subSegments = deviceGeometry.getPoints().length;
        // Counts points after flattening, so curves add to this count.
        if (subSegments <= 257)
        {
            return new GradientPaintContext(sourcePaint, geometry, transform, deviceGeometry);
        }

        return createTiledContext(cm, deviceBounds, usrBounds2D, hints, transform, deviceGeometry);
    }

    private PaintContext createTiledContext(ColorModel cm, Rectangle deviceBounds, Rectangle2D usrBounds2D, RenderingHints hints, Matrix transform, GraphicsPath deviceGeometry)
    {
        // Create a fill for the current transformed geometry
        FloatRectangle targetBounds = fitBoundsAround(geometry, sourcePaint.getStartPoint());
        // And one for the optimally sized target context, after the transform is applied
        FloatRectangle deviceBounds2 = fitBoundsAround(deviceGeometry,
            GeometryUtils.transformPoint(sourcePaint.getStartPoint(), transform));

        // Determine an appropriate area to draw for the target ctxt
        IntSize fillSize = computeTileSize(targetBounds, deviceBounds2, transform);
        // Create a transform which scales to the new target ctxt
        Matrix desired = computeTileTransform(targetBounds, fillSize);
        GraphicsPath tileGeometry = GeometryTransforms.transformGeometry(geometry, desired);

        // Create the gradient fill for the tile bounds,
        FloatPoint newStartPoint = GeometryUtils.transformPoint(sourcePaint.getStartPoint(), desired);
        // Create a GradientBrush for the new tile ctxt,
        GradientPaint tileBrush = (GradientPaint)sourcePaint.deepClone();
        // The tile geometry already carries the tile transform; the paint transform is reset so it
        // is not applied twice.
        tileBrush.setTransform6(new Matrix());
        tileBrush.setStartPoint(newStartPoint);
        // Create the image to repeatedly stamp for the fill transform
        BitmapImage fillPattern = renderTile(fillSize, tileBrush, tileGeometry);
        TextureBrush finalPaint = createTileRenderer(fillPattern, desired, transform);

        return finalPaint.createContext(cm, deviceBounds, usrBounds2D, new AffineTransform(), hints);
    }

    /**
     * For wrap mode 4 the bounds grow to include forceInclude; other modes keep the path bounds.
     */
    private FloatRectangle fitBoundsAround(GraphicsPath gp, FloatPoint forceInclude)
    {
        Rectangle2D outerBounds = gp.getBounds2D();

        FloatRectangle innerBounds = new FloatRectangle((float)outerBounds.getX(), (float)outerBounds.getY(), (float)outerBounds.getWidth(), (float)outerBounds.getHeight());

        if (sourcePaint.getWrapMode() != 4)
        {
            return innerBounds;
        }

        // resize the bounds if the rotation center is outside
        if (forceInclude.getX() < innerBounds.getLeft())
        {
            float spread = innerBounds.getX() - forceInclude.getX();
            innerBounds.setX(forceInclude.getX());
            innerBounds.setWidth(innerBounds.getWidth() + spread);
        }
        else if (forceInclude.getX() > innerBounds.getRight())
        {
            // The spread is measured from the right edge, so the right edge lands exactly on the point.
            float spread = forceInclude.getX() - innerBounds.getRight();
            innerBounds.setWidth(innerBounds.getWidth() + spread);
        }
        if (forceInclude.getY() < innerBounds.getTop())
        {
            float spread = innerBounds.getY() - forceInclude.getY();
            innerBounds.setY(forceInclude.getY());
            innerBounds.setHeight(innerBounds.getHeight() + spread);
        }
        else if (forceInclude.getY() > innerBounds.getBottom())
        {
            float spread = forceInclude.getY() - innerBounds.getBottom();
            innerBounds.setHeight(innerBounds.getHeight() + spread);
        }

        return innerBounds;
    }

    /**
     * Longest side is at most 256 with the aspect ratio kept. Example: 400x100 gives 256x64. The
     * tile shrinks when the drawn area is smaller, and each side is at least 1.
     */
    private IntSize computeTileSize(FloatRectangle targetBrushBounds, FloatRectangle drawnBounds, Matrix drawnTransform)
    {
        // Determine an appropriate area to draw for the target brush.
        // Limit sides maximum of 256 pixels but also keep it the same proportions
        // so that we don't further distort gradients.
        double targetWidth = 256;
        double targetHeight = 256;

        // A zero height gives an infinite or NaN ratio.
        double boundsRatio = targetBrushBounds.getWidth() / targetBrushBounds.getHeight();
        if (boundsRatio > 1)
        {
            // wider than tall
            targetHeight = 256 / boundsRatio;
        }
        else
        {
            // taller than wide
            targetWidth = 256 * boundsRatio;
        }

        // Determine appropriate scaling to support the final resolution
        double targetAreaSize = (targetWidth * targetHeight);
        double drawnAreaSize;
        // With shear the axis-aligned bounds overstate the area, so the transformed edge lengths
        // are used instead.
        if (drawnTransform.getTransform().getShearX() != 0 ||
            drawnTransform.getTransform().getShearY() != 0)
        {
            // Rotation involved!
            // Determine the rect for the rotated corners
            FloatPoint topLeft = GeometryUtils.transformPoint(new FloatPoint(targetBrushBounds.getLeft(), targetBrushBounds.getTop()),
                drawnTransform);
            FloatPoint topRight = GeometryUtils.transformPoint(new FloatPoint(targetBrushBounds.getRight(), targetBrushBounds.getTop()),
                drawnTransform);
            FloatPoint bottomLeft = GeometryUtils.transformPoint(new FloatPoint(targetBrushBounds.getLeft(), targetBrushBounds.getBottom()),
                drawnTransform);
            double drawnWidth = GeometryUtils.distance(topLeft, topRight);
            double drawnHeight = GeometryUtils.distance(topLeft, bottomLeft);
            drawnAreaSize = drawnWidth * drawnHeight;
        }
        else
        {
            drawnAreaSize = (drawnBounds.getWidth() * drawnBounds.getHeight());
        }

        if (targetAreaSize > drawnAreaSize)
        {
            // Wouldn't make sense to raise target area size beyond the max effective size.
            double scaling = targetAreaSize / drawnAreaSize;

            // Reduce targetWidth/Height
            targetWidth /= Math.sqrt(scaling);
            targetHeight /= Math.sqrt(scaling);
        }

        return new IntSize(Math.max(1, (int)Math.round(targetWidth)), Math.max(1, (int)Math.round(targetHeight)));
    }

    private Matrix computeTileTransform(FloatRectangle targetBounds, IntSize targetSize)
    {
        // Calculate a fill that fits exactly into the
        // pixel rectangle for the target graphics context
        float scalex = Math.max(targetSize.getWidth(), targetSize.getHeight()) / Math.max(targetBounds.getWidth(), targetBounds.getHeight());
        float scaley = scalex;
        float transx = -targetBounds.getX();
        float transy = -targetBounds.getY();

        Matrix desired = new Matrix();
        desired.scale(scalex, scaley);
        // Translation is appended after the scale, so the bounds origin moves to the tile's zero
        // point.
        desired.translate3(transx, transy);

        return desired;
    }

    private BitmapImage renderTile(IntSize fillSize, GradientPaint desiredBrush, GraphicsPath tileGeometry)
    {
        // 2498570: 32 bpp ARGB pixel format
        final BitmapImage fillPattern = new BitmapImage(fillSize.getWidth(), fillSize.getHeight(), 2498570);

        Graphics g2d = Graphics.createFor(fillPattern);

        g2d.getGraphics2D().setPaint(new GradientFillPaint(desiredBrush, tileGeometry));

        g2d.getGraphics2D().fill(new Rectangle(0, 0, fillSize.getWidth(), fillSize.getHeight()));

        return fillPattern;
    }

    private TextureBrush createTileRenderer(BitmapImage fillPattern, Matrix desired, Matrix currentTransform)
    {
        // Create a new repeat-mode brush that uses stretches this fill as appropriate
        // to match the device transform
        Matrix finalTransform = desired.clone2();
        finalTransform.invert();
        finalTransform.multiply(currentTransform, 1);

        TextureBrush finalPaint = new TextureBrush(fillPattern, sourcePaint.getWrapMode());
        finalPaint.setTransform4(finalTransform);

        return finalPaint;
    }
}
