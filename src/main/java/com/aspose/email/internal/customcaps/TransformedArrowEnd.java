/*
 * Draws a custom line-end cap that has no stroke path by streaming the cap's fill path through
 * TransformingSink straight into the caller's PathListener. The direction from AbstractArrowEnd is
 * multiplied by the ScaleCalculator scale, so rotation and sizing happen in one mapping.
 */
package com.aspose.email.internal.customcaps;

import com.aspose.email.internal.curves.PathDispatcher;
import com.aspose.email.internal.curves.PathListener;
import com.aspose.email.internal.curves.PathSpan;
import com.aspose.email.internal.graphics.GraphicsPath;
import com.aspose.email.internal.graphics.LineCap;
import com.aspose.email.internal.scaling.ScaleCalculator;

import java.awt.geom.AffineTransform;

public class TransformedArrowEnd extends AbstractArrowEnd
{
    private final ScaleCalculator transformer;

    public TransformedArrowEnd(AffineTransform world, PathSpan geometry) {
        super(geometry);
        transformer = new ScaleCalculator(world, geometry);
    }

    @Override
    protected void drawOutline(PathListener segment, LineCap cap, float offsetX, float offsetY, float ab1x, float ab1y)
    {
        float scale = transformer.computeScale(cap);
        drawTransformed(cap.getFillPath(), segment, offsetX, offsetY,
                scale * ab1x, scale * ab1y);
    }

    private void drawTransformed(GraphicsPath source, PathListener segment, float offsetX, float offsetY, float ab1x, float ab1y) {

        // Nothing is buffered: each path command reaches segment as soon as emitShape produces it.
        TransformingSink sink = new TransformingSink(this, segment, offsetX, ab1x, ab1y, offsetY);
        PathDispatcher.emitShape(source, sink);
    }
}
