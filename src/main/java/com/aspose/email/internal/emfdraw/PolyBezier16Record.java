/*
 * Renders an EMR_POLYBEZIER16 record by handing its inherited points to the render target's Bézier
 * drawing.
 */
package com.aspose.email.internal.emfdraw;

import com.aspose.email.internal.metafile4.RenderContext;
import com.aspose.email.internal.render.GdiRenderTarget;

/**
 * EMR_POLYBEZIER16: Bézier curves with 16-bit points.
 */
public final class PolyBezier16Record extends PointArrayRecord
{

    @Override
    public final int getRecordType()
    {
        // 85 is the record type number EMF gives EMR_POLYBEZIER16.
        return 85;
    }

    @Override
    protected final void render(GdiRenderTarget renderTarget, RenderContext context, int idx)
    {
        // The render index is not used.
        renderTarget.drawPolyBezier(points);
    }

}
