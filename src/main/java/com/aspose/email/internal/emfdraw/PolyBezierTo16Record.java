/*
 * Renders an EMR_POLYBEZIERTO16 record by passing its inherited points to the render target's
 * drawPolyBezierTo.
 */
package com.aspose.email.internal.emfdraw;

import com.aspose.email.internal.metafile4.RenderContext;
import com.aspose.email.internal.render.GdiRenderTarget;

/**
 * EMR_POLYBEZIERTO16: Bézier curves with 16-bit points.
 */
public final class PolyBezierTo16Record extends PointArrayRecord
{

    @Override
    public final int getRecordType()
    {
        // 88 is the record type number EMF gives EMR_POLYBEZIERTO16.
        return 88;
    }

    @Override
    protected final void render(GdiRenderTarget renderTarget, RenderContext context, int idx)
    {
        // Differs from PolyBezier16Record only in this ...To call.
        renderTarget.drawPolyBezierTo(points);
    }

}
