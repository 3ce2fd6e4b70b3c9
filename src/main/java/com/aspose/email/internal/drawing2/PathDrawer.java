/*
 * Strokes a pen along a shape onto the Graphics2D held by an ImageGraphics context, taking one of
 * three routes. drawPath snapshots graphics and brush state and folds the context's render
 * transform into the device transform. It then resets the device transform to identity and aligns
 * the brush with the combined transform. Thin SolidBrush pens are stroked directly, thin texture
 * or linear pens are painted through a pixel mask, and every other pen is expanded by
 * PathStrokeBuilder into outline segments that are filled. The saved state is restored in a
 * finally block whether or not drawing throws.
 */
package com.aspose.email.internal.drawing2;

import com.aspose.email.system.exceptions.ArgumentNullException;

import com.aspose.email.internal.curves.PathSpan;
import com.aspose.email.internal.curves.PathStrokeBuilder;
import com.aspose.email.internal.curves.StrokeSource;
import com.aspose.email.internal.graphics.GraphicsPath;
import com.aspose.email.internal.graphics.GraphicsSettings;
import com.aspose.email.internal.graphics.LinearBrush;
import com.aspose.email.internal.graphics.Matrix;
import com.aspose.email.internal.pathitems.OutlineResult;
import com.aspose.email.internal.outlines.OutlineSegment;

import java.awt.Graphics2D;
import java.awt.Paint;
import java.awt.Shape;
import java.awt.Stroke;
import java.awt.geom.AffineTransform;
import java.awt.geom.Area;

public class PathDrawer
{
    private final boolean enabled = false;

    private final ImageGraphics context;

    /**
     * Shifts geometry by half a pixel on both axes; applied only when needsScaling holds.
     */
    private final AffineTransform halfPixelTransform = AffineTransform.getTranslateInstance(0.5d, 0.5d);

    private static int debugIndex = 0;

    private static String debugFilePath = "c:/tmp/drawPath-debug.java";

    /**
     * Snapshot of everything drawPath alters: the Graphics2D transform, paint, clip and stroke,
     * the context's own matrix and the pen brush's matrix. It must be built before any of these
     * change and restored afterwards.
     */
    static class GraphicsState
    {
        AffineTransform transform;
        Paint paint;
        Shape clip;
        Stroke stroke;
        Matrix contextMatrix;
        Matrix brushMatrix;

        GraphicsState(Graphics context, Graphics2D g2d, Pen pen)
        {
            this.transform = g2d.getTransform();
            this.paint = g2d.getPaint();
            this.clip = g2d.getClip();
            this.stroke = g2d.getStroke();

            this.contextMatrix = context.getTransform2();
            this.brushMatrix = pen.getBrush().getMatrix();
        }

        /**
         * Writes each saved value back; the brush receives its saved matrix through
         * applyTransform.
         */
        public void restore(Graphics context, Graphics2D g2d, Pen pen)
        {
            g2d.setTransform(this.transform);
            g2d.setPaint(this.paint);
            g2d.setClip(this.clip);
            g2d.setStroke(this.stroke);

            context.setTransform2(this.contextMatrix);
            pen.getBrush().applyTransform(this.brushMatrix);
        }
    }

    public PathDrawer( ImageGraphics context )
    {
        this.context = context;
    }

    private void checkArgs(Pen pen, Shape shape)
    {
        if (pen == null)
        {
            throw new ArgumentNullException("Value of 'pen' cannot be null");
        }
        if (shape == null)
        {
            throw new ArgumentNullException("Value of 'path' cannot be null");
        }
    }


    public void drawPath(Pen pen, Shape shape)
    {
        checkArgs(pen, shape);
        Graphics2D g2d = context.getGraphics2D();
        PaintBase paint = pen.getBrush();

        GraphicsState state = new GraphicsState(context, g2d, pen);
        try {
            context.captureScaledMatrix();
            AffineTransform renderTransform = context.getRenderTransform();
            // The combined transform applies the render transform first and the original device
            // transform second; once the device transform is reset below, geometry has to be
            // mapped by this matrix explicitly, as strokeDirect and the stroke source do.
            renderTransform.preConcatenate(g2d.getTransform());

            g2d.setTransform(Matrix.identity.getTransform());
            // Non-linear brushes have their matrix multiplied by the combined transform so the
            // fill lines up with device-space geometry; linear brushes keep their own matrix.
            if (!(paint instanceof LinearBrush)) {
                Matrix matrix = paint.getMatrix();
                matrix.multiply(Matrix.wrap(renderTransform), 1);
                paint.applyTransform(matrix);
            }

            // A SolidBrush hands Graphics2D its underlying Paint rather than the brush object
            // itself.
            if (paint instanceof SolidBrush) {
                g2d.setPaint(paint.getBasePaint());
            } else {
                g2d.setPaint(paint);
            }

            boolean hairline = isHairline(pen, renderTransform);
            // The fast stroke and the masked draw both require a hairline, dash style 0, no
            // compound array, start and end caps of 0 and an identity pen transform; they differ
            // only in the brush types they accept.
            if (canUseFastStroke(pen, hairline)) {
                strokeDirect(g2d, pen, renderTransform, shape);
            } else if (canUseSimpleDraw(pen, hairline)) {
                rasterizeShape(pen, shape);
            } else {
                // The span gets getTransformScale with a base of 1, which is 1 divided by the
                // device scale, or 1 unchanged when either axis scale is exactly 1.
                PathSpan pathStrip = new PathSpan(pen, getTransformScale(renderTransform, 1.0F));

                StrokeSource source = new StrokeSource();
                source.setShape(shape);
                source.setSpan(pathStrip);
                source.setTransform(renderTransform);
                source.setHairline(hairline);

                PathStrokeBuilder strokeBuilder = new PathStrokeBuilder(source);
                OutlineResult result = strokeBuilder.getOutline();
                // Each outline segment is a body plus start-cap and end-cap shapes, drawn one
                // segment at a time.
                for (OutlineSegment segment : result.getSegments()) {
                    drawPathParts( segment, hairline);
                }
            }
        } finally {
            // Restore all changes made with the context
            state.restore(context, g2d, pen);
        }
    }

    /**
     * Hairline bodies are stroked with the current Graphics2D stroke instead of filled. Because
     * isHairline is false in special mode and needsScaling requires special mode, the half-pixel
     * shift never applies on the hairline branch while the context flags stay the same.
     */
    private void drawPathParts(OutlineSegment segment, boolean hairline)
    {
        if(hairline)
        {
            strokeShape(segment.body);
            fillShape(segment.startCaps);
            fillShape(segment.endCaps);
            return;
        }
        if (isEmpty(segment.startCaps) && isEmpty(segment.endCaps))
        {
            fillShape(segment.body);
            return;
        }
        // Outside the half-pixel case the three pieces are filled separately, so overlaps between
        // body and caps are painted more than once.
        if (!needsScaling())
        {
            fillShape(segment.body);
            fillShape(segment.startCaps);
            fillShape(segment.endCaps);
            return;
        }
        // With the shift active the pieces are first merged into one Area, so overlapping parts
        // are filled once.
        Area shape = combineShapes(segment);
        fillShape(shape);
    }

    private Area combineShapes(OutlineSegment segment)
    {
        Area result = new Area(segment.body);
        result.add(new Area(segment.startCaps));
        result.add(new Area(segment.endCaps));
        return result;
    }

    private void strokeShape(Shape shape)
    {
        shape = applyHalfPixel(shape);
        context.getGraphics2D().draw(shape);
    }

    private void fillShape(Shape shape)
    {
        shape = applyHalfPixel(shape);
        context.getGraphics2D().fill(shape);
    }

    /**
     * True only when the flags select special mode (2 or 4) and the offset is 0, 1 or 3.
     */
    private boolean needsScaling()
    {
        if(isSpecialMode() && isNormalMode())
        {
            return true;
        }
        return false;
    }

    private Shape applyHalfPixel(
            Shape shape
    )
    {
        if(needsScaling())
        {
            shape = this.halfPixelTransform.createTransformedShape(shape);
        }
        return shape;
    }

    /**
     * A pen is a hairline when its width is at most 1.5 divided by the scale of the pen transform
     * combined with the render transform, and its dash style is 0. For a uniform scale of 2 the
     * limit is 1.5 / 2 = 0.75, so width 0.5 qualifies and width 1 does not. Special mode always
     * yields false.
     */
    private boolean isHairline(Pen pen, AffineTransform renderTransform)
    {
        if (isSpecialMode())
        {
            return false;
        }
        // The pen transform is copied before concatenation so the pen's own matrix is left
        // untouched.
        AffineTransform transform = new AffineTransform(pen.getTransform().getTransform());
        transform.concatenate(renderTransform);
        float maxPen = 1.5f;
        float scale = this.getTransformScale(transform, maxPen);
        // A NaN ratio also counts as thin.
        boolean penWidthSmall = pen.getWidth() <= scale || Float.isNaN(scale);
        boolean result = penWidthSmall;
        if (result)
        {
            if (pen.getDashStyle() == 0)
            {
                return true;
            }
        }
        return false;
    }

    private boolean isSpecialMode()
    {
        if (context.getFlags() == 4 || context.getFlags() == 2)
        {
            return true;
        }
        return false;
    }

    private boolean isNormalMode()
    {
        if ((context.getOffset() == 0) || (context.getOffset() == 3) || (context.getOffset() == 1))
        {
            return true;
        }
        return false;


    }

    /**
     * A thin SolidBrush pen meeting every listed condition can be drawn with Graphics2D.draw
     * alone.
     */
    private boolean canUseFastStroke(Pen pen, boolean hairline)
    {
        if (!hairline)
        {
            return false;
        }
        PaintBase penBrush = pen.getBrush();
        if (!(penBrush instanceof SolidBrush))
        {
            return false;
        }
        if (pen.hasCompoundArray())
        {
            return false;
        }
        if (pen.getDashStyle() != 0)
        {
            return false;
        }
        if ((pen.getStartCap() != 0) || (pen.getEndCap() != 0))
        {
            return false;
        }
        if (!pen.getTransform().isIdentity())
        {
            return false;
        }
        return true;
    }

    private void strokeDirect(Graphics2D g2d, Pen pen, AffineTransform transform, Shape shape)
    {
        // draw hairlines directly, without GraphicsPath allocation
        Shape rasterShape = shape;
        // The device transform is identity at this point, so the shape is mapped into device space
        // here; with an identity transform no transformed copy is made.
        if (!transform.isIdentity())
        {
            rasterShape = transform.createTransformedShape(shape);
        }
        g2d.draw(rasterShape);
    }

    /**
     * Same conditions as canUseFastStroke, except that only TextureBrush and LinearBrush pens
     * pass; these go through rasterizeShape.
     */
    private boolean canUseSimpleDraw(Pen p, boolean hairline)
    {
        if (!hairline)
        {
            return false;
        }
        PaintBase penBrush = p.getBrush();
        if (!(penBrush instanceof TextureBrush) && !(penBrush instanceof LinearBrush))
        {
            return false;
        }
        if (p.hasCompoundArray())
        {
            return false;
        }
        if (p.getDashStyle() != 0)
        {
            return false;
        }
        if ((p.getStartCap() != 0) || (p.getEndCap() != 0))
        {
            return false;
        }
        if (!p.getTransform().isIdentity())
        {
            return false;
        }
        return true;
    }

    /**
     * Both bitmaps match the target image size, so the pixel loop visits width times height pixels
     * whatever the size of the shape.
     */
    private void rasterizeShape(Pen p, Shape outlinedShape)
    {
        // draw the outline as a mask, paint the brush into a second bitmap, then copy the masked pixels
        GraphicsPath outlinedPath = GraphicsPath.fromShape(outlinedShape);
        // The outline's top-left corner anchors the brush rectangle, rounded to whole pixels.
        float startX = (float)outlinedPath.getBounds2D().getMinX();
        float startY = (float)outlinedPath.getBounds2D().getMinY();
        int width = context.image.getWidth3();
        int height = context.image.getHeight2();
        BitmapImage bitmap1 = new BitmapImage(width, height);
        Graphics g2 = Graphics.createFor(bitmap1);
        GraphicsSettings state1 = new GraphicsSettings(this.context, null, false);
        state1.applyTo(g2);
        // The first bitmap is a mask: pixels the outline touches become non-zero.
        g2.drawPath(new Pen(ArgbColor.getPresetColorC()), outlinedPath);

        BitmapImage bitmap2 = new BitmapImage(width, height);
        g2 = Graphics.createFor(bitmap2);
        state1 = new GraphicsSettings(this.context, null, false);
        state1.applyTo(g2);
        // The second bitmap holds the brush painted from the rounded outline origin, under the
        // same settings as the context.
        g2.fillRectangle(p.getBrush(), new IntRectangle(Math.round(startX), Math.round(startY), width + Math.round(startX) + 1, height + Math.round(startY) + 1 ));
        for (int x = 0; x < width; x++)
        {
            for (int y = 0; y < height; y++)
            {
                ArgbColor pixel = bitmap1.readPixel(x, y);
                // Only mask pixels whose ARGB value is not zero are copied, and the copied value
                // comes from the brush bitmap.
                if (pixel.toArgb() != 0)
                {
                    // Bitmap targets take the pixel directly; other targets get a 1-by-1 region
                    // copied from the brush bitmap through drawSurfaceLine.
                    if(this.context.image instanceof BitmapImage)
                    {
                        BitmapImage image = (BitmapImage)this.context.image;
                        image.setPixel(x, y, bitmap2.readPixel(x, y));
                    }
                    else
                    {
                        this.context.drawSurfaceLine(bitmap2, new FloatRectangle( x, y, 1, 1), new FloatRectangle(x, y, 1f, 1f), g2.getLength() );
                    }
                }
            }
        }


    }

    /**
     * Returns pen divided by the transform's scale, or pen unchanged when either axis scale equals
     * exactly 1.
     */
    private float getTransformScale(AffineTransform transform, float pen)
    {
        double sx = transform.getScaleX();
        double sy = transform.getScaleY();
        if ((sx != 1.0) && (sy != 1.0))
        {
            double det = transform.getDeterminant();
            double scale;
            // General scaling or general transforms with a non-negative determinant use the square
            // root of the determinant; for a 2-by-3 scale that is sqrt 6 ≈ 2.449, giving 1.5 /
            // 2.449 ≈ 0.61.
            if (((transform.getType() & (AffineTransform.TYPE_GENERAL_SCALE | AffineTransform.TYPE_GENERAL_TRANSFORM)) != 0) && (det >= 0))
            {
                scale = Math.sqrt(det);
            }
            else
            {
                // largest singular value of the linear part
                double mtxA = transform.getScaleX();
                // Other cases, such as uniform scales, rotations or negative determinants, use the
                // largest singular value. A 90-degree rotation gives column lengths of 1 and a
                // zero dot term, so the scale is 1.
                double mtxB = transform.getShearX();
                double mtxC = transform.getShearY();
                double mtxD = transform.getScaleY();
                double firstColumnLenSq = mtxA * mtxA + mtxC * mtxC;
                double doubleDot = 2.0 * (mtxA * mtxB + mtxC * mtxD);
                double secondColumnLenSq = mtxB * mtxB + mtxD * mtxD;
                double spectralRadiusSq = (firstColumnLenSq + secondColumnLenSq
                        + Math.sqrt(doubleDot * doubleDot + (firstColumnLenSq - secondColumnLenSq) * (firstColumnLenSq - secondColumnLenSq))) / 2.0;
                scale = Math.sqrt(spectralRadiusSq);
            }
            return (float)(pen / scale);
        }
        return pen;
    }


    /**
     * A shape is empty when its path iterator has no first segment; the shape must not be null.
     */
    private boolean isEmpty( Shape shape )
    {
        return shape.getPathIterator(null).isDone();
    }

}
