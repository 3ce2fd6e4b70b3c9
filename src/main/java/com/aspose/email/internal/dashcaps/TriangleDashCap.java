/*
 * Dash cap that hands both ends to a CircleEnd built from a length and a transform.
 * DashStyleFactory uses it for dash cap 3 when the pen transform is not identity, passing half the
 * pen width.
 */
package com.aspose.email.internal.dashcaps;

import com.aspose.email.internal.curves.PathListener;
import com.aspose.email.internal.linemarkers.CircleEnd;
import com.aspose.email.internal.margin.MarginData;
import com.aspose.email.internal.rendering.RenderHints.RenderContext;

import java.awt.geom.AffineTransform;

public class TriangleDashCap implements DashCap
{
    private final CircleEnd delegate;

    public TriangleDashCap(float length, AffineTransform transform) {
        this.delegate = new CircleEnd(length, transform);
    }

    @Override
    public void drawStartCap(PathListener segment, MarginData margin, RenderContext hints) {
        delegate.drawStart(segment, margin, hints);
    }

    @Override
    public void drawEndCap(PathListener segment, MarginData margin, RenderContext hints) {
        delegate.drawEnd(segment, margin, hints);
    }
}
