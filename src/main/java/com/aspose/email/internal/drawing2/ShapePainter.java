/*
 * Fills shapes with brushes on the wrapped ImageGraphics. fillPath first tries fillLargeShape,
 * which refills oversized paths at reduced coordinates, and otherwise calls fillWithBrush.
 * fillWithBrush maps the shape through the render transform, optionally snapping it to whole
 * pixels, then calls fillShape. fillShape goes through paintShape, which sets the brush as the
 * Graphics2D paint, and fillOffset, which fills with an optional half-pixel shift. The clip,
 * context matrix, Graphics2D transform and brush matrix are saved beforehand and restored in
 * finally blocks.
 */
package com.aspose.email.internal.drawing2;

import com.aspose.email.system.exceptions.ArgumentNullException;

import com.aspose.email.internal.drawing.GraphicsUtils;
import com.aspose.email.internal.graphics.GradientPaint;
import com.aspose.email.internal.graphics.GraphicsPath;
import com.aspose.email.internal.graphics.LinearBrush;
import com.aspose.email.internal.graphics.LinearGradientBrush;
import com.aspose.email.internal.graphics.Matrix;
import com.aspose.email.internal.graphics.PathData;
import com.aspose.email.internal.matrix.MatrixElements;
import com.aspose.email.internal.pathgeom.PathConverter;

import java.awt.Shape;
import java.awt.geom.AffineTransform;
import java.awt.geom.Rectangle2D;

class ShapePainter
{
    private final ImageGraphics context;
    /**
     * Half-pixel shift used by fillOffset.
     */
    private final AffineTransform halfPixelTransform = AffineTransform.getTranslateInstance(0.5d, 0.5d);



    public ShapePainter( ImageGraphics context )
    {
        this.context = context;
    }

    /**
     * fillLargeShape returns true when it has already filled the path, so the normal fill runs
     * only when it declines.
     */
    public void fillPath( PaintBase paint, GraphicsPath path )
    {
        if ( !fillLargeShape( paint, path ) )
        {
            fillWithBrush( paint, (Shape) path );
        }
    }

    void fillShape(PaintBase paint, Shape shape)
    {
        paintShape(paint, shape, false, true);
    }

    /**
     * Brushes other than SolidBrush and LinearBrush first take the context matrix as their
     * transform when it is not identity, saving the old matrix for the finally block. They then
     * get a scaling built from the context's length and position, applied only if invertible. The
     * brush matrix is restored only when that first step saved it.
     */
    private void paintShape(PaintBase paint, Shape shape, boolean draw, boolean fill)
    {
        Matrix oldMatrix = null;

        try {
            if (!(paint instanceof SolidBrush) && !(paint instanceof LinearBrush) && !context.getCurrentMatrix().isIdentity()) {
                oldMatrix = paint.getMatrix();
                paint.setTransform3(context.getCurrentMatrix());
            }

            Matrix matrix;
            if (!(paint instanceof SolidBrush) && !(paint instanceof LinearBrush)) {
                matrix = Matrix.wrap(GraphicsUtils.scaleTransform(paint.getMatrix().getTransform(), context.getLength(), context.getPosition()));
                if (matrix.isInvertible()) {
                    paint.applyTransform(matrix);
                }
            }

            if (paint instanceof SolidBrush) {
                context.getGraphics2D().setPaint(paint.getBasePaint());
            } else {
                context.getGraphics2D().setPaint(paint);
            }

            // Gradient paints fill a copy of the shape with every coordinate rounded to the
            // nearest integer.
            if(paint instanceof GradientPaint)
            {
                shape = roundCoordinates(shape);
            }

            if (draw) {
                context.getGraphics2D().draw(shape);
            }

            if (fill) {
                fillOffset(shape);
            }
        } finally {
            if (oldMatrix != null) {
                paint.applyTransform(oldMatrix);
            }
        }
    }

    /**
     * Rounds each path point with Math.round, e.g. (2.4, 3.5) becomes (2, 4); point types are kept
     * so curves stay curves.
     */
    private Shape roundCoordinates(Shape shape)
    {
        GraphicsPath path = GraphicsPath.fromShape(shape);
        PathData data = path.getPathData();
        FloatPoint[] points = data.getPoints();
        for(FloatPoint p : points)
        {
            p.setX((float)Math.round(p.getX()));
            p.setY((float)Math.round(p.getY()));
        }
        return new GraphicsPath(points, data.getTypes()).getPath();
    }

    /**
     * Normalises the shape through PathConverter, then maps it by the transform; a null or
     * identity transform leaves the converted shape in place.
     */
    public static Shape transformShape( Shape shape, AffineTransform transform )
    {
        Shape result = PathConverter.toShape( shape );
        if ( transform != null && !transform.isIdentity() )
        {
            result = transform.createTransformedShape( result );
        }
        return result ;
    }

    /**
     * Acts only on paths whose bounds exceed 8000 in width or height while a render scale factor
     * is below 0.0002. The path is cloned and shrunk by 0.01 while the context is scaled by 100,
     * e.g. a width of 20000 becomes 200 in path units. The context transform is restored even if
     * filling fails. Returns false for null arguments or smaller cases, leaving the caller to fill
     * normally.
     */
    private boolean fillLargeShape( PaintBase paint, GraphicsPath path )
    {
        if ( path != null && paint != null )
        {
            Rectangle2D bounds = path.getBounds2D();
            if ( ( bounds.getWidth() > 8000 ) || ( bounds.getHeight() > 8000 ) )
            {
                float[] scales = MatrixElements.getScaleFactors( Matrix.wrap( context.getRenderTransform() ) );
                if ( ( scales[0] < 0.0002 ) || ( scales[1] < 0.0002 ) )
                {
                    // Scale the path down
                    GraphicsPath scaledPath = (GraphicsPath) path.deepClone();
                    Matrix origTransform = context.getTransform2();
                    try
                    {
                        scaledPath.transform(new Matrix(0.01f, 0, 0, 0.01f, 0, 0));
                        context.scale2(100f, 100f);
                        fillWithBrush(paint, (Shape) scaledPath);
                    }
                    finally
                    {
                        context.setTransform2(origTransform);
                    }
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Throws for a null brush or shape before anything is changed. It saves the clip, brush matrix
     * and context transform, builds the shape for either compositing or direct rendering, then
     * fills through fillShape with the saved state put back in finally.
     */
    void fillWithBrush(PaintBase paint, Shape shape)
    {
        if (paint == null)
        {
            throw new ArgumentNullException("Value of 'brush' cannot be null");
        }
        if (shape == null)
        {
            throw new ArgumentNullException("Value of 'shape' cannot be null");
        }
        Shape oldClip = context.getGraphics2D().getClip();
        Matrix origBrushMatrix = paint.getMatrix();
        Shape shapeToFill = PathConverter.toShape(shape);

        Matrix origTransform = context.getTransform2();
        context.captureScaledMatrix();

        AffineTransform oldGraphicsTransform = null;
        // The existing Graphics2D transform is folded into a clone of the render transform, so the
        // context's render transform object is not altered here. The Graphics2D transform is later
        // reset to identity so it is not applied twice.
        if (context.needsCompositing())
        {
            oldGraphicsTransform = context.getGraphics2D().getTransform();
            AffineTransform renderTransform = context.getRenderTransform();
            if (!oldGraphicsTransform.isIdentity())
            {
                renderTransform = (AffineTransform) renderTransform.clone();
                renderTransform.preConcatenate(oldGraphicsTransform);
            }
            Rectangle2D bounds = shapeToFill.getBounds2D();
            // Bounds are truncated toward zero to check whether the shape's origin already sits on
            // whole units.
            int scaledX = (int) bounds.getX();
            int scaledY = (int) bounds.getY();
            GraphicsUtils.compareFloats((float) bounds.getX(), scaledX);
            GraphicsUtils.compareFloats((float) bounds.getY(), scaledY);

            if (renderTransform.isIdentity() && paint instanceof SolidBrush)
            {
                if (context.getFlags() != 4 && context.getFlags() == 2)
                {
                    // nothing to adjust
                }
            }
            else if (paint instanceof LinearGradientBrush && !((LinearGradientBrush) paint).isGammaEnabled())
            {
                // For a non-unit length the path is scaled down by the length factor, mapped into
                // device space by the context matrix, ceiled point by point, mapped back by the
                // inverse and scaled up again. Both matrix steps are skipped when the matrix is
                // not invertible.
                if (!GraphicsUtils.isUnitScale(context.getLength()))
                {
                    // snap the path to whole pixels in device units, then scale it back
                    float scale = (float) GraphicsUtils.getScaleFactor(1, context.getLength(), 1.0);
                    GraphicsPath path = PathConverter.toPath(shapeToFill);
                    path.transform(new Matrix(1.0f / scale, 0, 0, 1.0f / scale, 0, 0));
                    if (context.getTransform2().isInvertible())
                    {
                        path.transform(context.getTransform2());
                    }
                    GraphicsPath snappedPath = snapToPixels(path);
                    if (context.getTransform2().isInvertible())
                    {
                        Matrix inverse = context.getTransform2();
                        inverse.invert();
                        snappedPath.transform(inverse);
                    }
                    snappedPath.transform(new Matrix(scale, 0, 0, scale, 0, 0));
                    shapeToFill = PathConverter.toShape(snappedPath);
                }

                // position snapping translate
                boolean needsTranslation = !(bounds.getX() == (float) scaledX && bounds.getY() == (float) scaledY);
                // The delta moves the bounds' origin onto the nearest integer, e.g. x = 10.3 gives
                // -0.3 and x = 10.6 gives +0.4; it is applied only when x or y differs from its
                // truncated value.
                double deltaX = Math.round(bounds.getX()) - bounds.getX();
                double deltaY = Math.round(bounds.getY()) - bounds.getY();
                if (needsTranslation)
                {
                    shapeToFill = AffineTransform.getTranslateInstance(deltaX, deltaY).createTransformedShape(shapeToFill);
                }
            }
            // The render transform is applied last, after any snapping done in the shape's own
            // coordinates.
            shapeToFill = transformShape(shapeToFill, renderTransform);
        }
        else
        {
            AffineTransform renderTransform = context.getRenderTransform();
            if (!renderTransform.isIdentity())
            {
                shapeToFill = renderTransform.createTransformedShape(shapeToFill);
            }

            if ((paint instanceof TextureBrush) && ((TextureBrush) paint).getWrapMode() == 4)
            {
                if (context.getOffset() == 4)
                {
                    ((TextureBrush) paint).setTransparency(context.getOffset());
                }
            }
        }

        context.getRenderTransform();

        if(oldGraphicsTransform != null)
        {
            // The render transform already includes the old Graphics2D transform, so the device
            // transform is cleared before filling.
            context.getGraphics2D().setTransform(Matrix.identity.getTransform());
        }



        try
        {
            fillShape(paint, shapeToFill);
        }
        finally
        {
            // Restore all changes made with the context
            if (oldGraphicsTransform != null)
            {
                context.getGraphics2D().setTransform(oldGraphicsTransform);
            }
            if (origTransform != null)
            {
                context.setTransform2(origTransform);
            }
            context.getGraphics2D().setClip(oldClip);
            // The brush matrix is reapplied only when it was non-null and the fill left it
            // different by equals.
            if ((origBrushMatrix != null) && !origBrushMatrix.equals(paint.getMatrix()))
            {
                paint.applyTransform(origBrushMatrix);
            }
        }

    }

    /**
     * Replaces each point with the ceiling of both coordinates, e.g. (3.2, -1.7) becomes (4, -1);
     * the loop runs over the type array, one type per point.
     */
    private GraphicsPath snapToPixels(GraphicsPath path)
    {
        // get points
        FloatPoint[] points = path.getPoints();
        byte[] types = path.getTypes();

        for (int index = 0; index < types.length; index++)
        {
            // ceil both coordinates to the int value
            points[index] = new FloatPoint((float)Math.ceil(points[index].getX()), (float)Math.ceil(points[index].getY()));
        }
        return new GraphicsPath(points, types);
    }

    /**
     * The offset and flag tests are the same pair PathDrawer.needsScaling checks, so both classes
     * shift fills by half a pixel under the same context settings.
     */
    private void fillOffset(Shape shape)
    {
        // shift by half a pixel for these offset modes and raster flags
        if (((context.getOffset() == 0) || (context.getOffset() == 3) || (context.getOffset() == 1)) && ((context.getFlags() == 4) || (context.getFlags() == 2)))
        {
            shape = this.halfPixelTransform.createTransformedShape(shape);
        }
        context.getGraphics2D().fill(shape);
    }

    private static int debugIndex = 0;

    private static String debugFilePath = "c:/tmp/fillPath-debug.java";

}
