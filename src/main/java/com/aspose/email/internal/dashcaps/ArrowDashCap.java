/*
 * Adapts a LineEndingRenderer to the DashCap interface. DashStyleFactory builds it for dash cap 2
 * when the pen transform is not identity, passing half the pen width and the pen's transform.
 */
package com.aspose.email.internal.dashcaps;

import com.aspose.email.internal.curves.PathListener;
import com.aspose.email.internal.linemarkers.LineEndingRenderer;
import com.aspose.email.internal.margin.MarginData;
import com.aspose.email.internal.rendering.RenderHints.RenderContext;

import java.awt.geom.AffineTransform;

public class ArrowDashCap implements DashCap
{
    private final LineEndingRenderer delegate;

    public ArrowDashCap(float length, AffineTransform transform) {
        this.delegate = new LineEndingRenderer(length, transform);
    }

    @Override
    public void drawStartCap(PathListener segment, MarginData margin, RenderContext hints)
    {
        delegate.drawStart(segment, margin, hints);
    }

    @Override
    public void drawEndCap(PathListener segment, MarginData margin, RenderContext hints)
    {
        delegate.drawStart(segment, margin, hints);
    }

}
