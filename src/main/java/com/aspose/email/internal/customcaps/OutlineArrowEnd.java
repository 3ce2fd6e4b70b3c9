/*
 * Draws a custom line-end cap that has a stroke path. The cap's stroke path is first placed at the
 * line end through OutlineSink, and the placed shape is then stroked with a pen built from the
 * cap's width scale, join and caps. The resulting outline segments go to the caller's
 * PathListener. Each call reconfigures the StrokeSource held here, not the one passed to the
 * constructor.
 */
package com.aspose.email.internal.customcaps;

import com.aspose.email.internal.pathgeom.PathBuilder;
import com.aspose.email.internal.curves.PathDispatcher;
import com.aspose.email.internal.curves.PathListener;
import com.aspose.email.internal.curves.PathSpan;
import com.aspose.email.internal.curves.PathStrokeBuilder;
import com.aspose.email.internal.curves.StrokeSource;
import com.aspose.email.internal.drawing2.Pen;
import com.aspose.email.internal.graphics.GraphicsPath;
import com.aspose.email.internal.graphics.LineCap;
import com.aspose.email.internal.graphics.Matrix;
import com.aspose.email.internal.pathitems.OutlineResult;
import com.aspose.email.internal.outlines.OutlineSegment;
import com.aspose.email.internal.scaling.ScaleCalculator;

import java.awt.Shape;
import java.awt.geom.AffineTransform;

public class OutlineArrowEnd extends AbstractArrowEnd
{
    private final StrokeSource stroke;
    private final ScaleCalculator transformer;




    public OutlineArrowEnd(StrokeSource stroke) {
        super(stroke.getSpan());
        // Works on a new StrokeSource because drawOutline overwrites its path, span, world
        // transform and line-end flag.
        this.stroke = new StrokeSource(stroke);
        this.transformer = new ScaleCalculator(stroke.getWorldTransform(), stroke.getSpan());
    }

    @Override
    protected void drawOutline(PathListener segment, LineCap cap, float offsetX, float offsetY, float ab1x, float ab1y)
    {
        Pen strokeProperties = buildStrokeProperties(cap);
        // Skips the cap when twice the pen width is below the span offset; for example, width 1
        // with offset 3 gives 2 < 3, so nothing is drawn.
        if (2 * strokeProperties.getWidth() < geometry.getOffset())
        {
            return;
        }

        float scale = transformer.computeScale(cap);
        GraphicsPath arrowAnchor = GraphicsPath.fromShape(
                buildOutline(cap.getStrokePath(), offsetX, offsetY,
                        scale * ab1x, scale * ab1y));

        stroke.setPath(arrowAnchor);

        stroke.setSpan(new PathSpan(strokeProperties, stroke.getSpan().getOffset()));
        // Uses an identity world transform because buildOutline has already placed the points at
        // the line end.
        stroke.setWorldTransform(Matrix.identity.getTransform());
        stroke.setLineEndsEnabled(false);


        PathStrokeBuilder strokeBuilder = new PathStrokeBuilder(stroke);
        OutlineResult outline = strokeBuilder.getOutline();

        // Each outline segment contributes its body, then its start caps, then its end caps, in
        // that order.
        for (OutlineSegment lineSegment : outline.getSegments())
        {
            PathDispatcher.emitShape(lineSegment.body, segment);
            PathDispatcher.emitShape(lineSegment.startCaps, segment);
            PathDispatcher.emitShape(lineSegment.endCaps, segment);
        }
    }

    private Pen buildStrokeProperties(LineCap customCap)
    {
        Pen pen = new Pen(geometry.getPath().getBrush());

        // build the anchor transform from the absolute scales of the main transform
        AffineTransform mainTransform = geometry.getPath().getTransform().getTransform();
        // Scales below 1 are inverted, so 0.5 and 2 both give 2 in the anchor transform, while 1
        // stays 1.
        double scaleX = Math.abs(mainTransform.getScaleX());
        double scaleY = Math.abs(mainTransform.getScaleY());
        double shearX = Math.abs(mainTransform.getShearX());
        double shearY = Math.abs(mainTransform.getShearY());
        AffineTransform anchorTransform = new AffineTransform(
                scaleX < 1 ? 1 / scaleX : scaleX, 0,
                0, scaleY < 1 ? 1/ scaleY : scaleY, 0, 0);
        pen.setTransform(Matrix.wrap(anchorTransform));

        // The width follows the span length only when neither axis is shrunk; for example, length
        // 4 and width scale 0.5 give width 2. Otherwise the width stays as the Pen constructor set
        // it.
        if (scaleX >= 1 && scaleY >= 1)
        {
            pen.setWidth(geometry.getLength() * customCap.getWidthScale());
        }

        pen.setLineJoin(customCap.getLineJoin());

        int[] startCap = new int[1];
        int[] endCap = new int[1];

        // getStrokeCaps fills the two one-element arrays as out-parameters.
        customCap.getStrokeCaps(startCap, endCap);


        pen.setStartCap(startCap[0]);
        pen.setEndCap(endCap[0]);

        return pen;
    }

    private Shape buildOutline(GraphicsPath source, float offsetX, float offsetY, float ab1x, float ab1y) {
        PathBuilder outline = new PathBuilder();
        // The arguments are ordered offsetX, direction x, direction y, offsetY, matching the
        // OutlineSink constructor.
        OutlineSink sink = new OutlineSink(this, outline, offsetX, ab1x, ab1y, offsetY);
        PathDispatcher.emitShape(source, sink);
        return outline.toShape();
    }
}
