/*
 * Renders record type 47 as a pie slice: the arc is closed to its centre with Arc2D.PIE, filled,
 * then outlined.
 */
package com.aspose.email.internal.emfdraw;

import java.awt.geom.Arc2D;
import com.aspose.email.internal.metafile4.RenderContext;
import com.aspose.email.internal.render.GdiRenderTarget;

public final class PieSliceRecord extends AbstractArcRecord
{
    public final int getRecordType()
    {
        return 47;
    }

    @Override
    protected final void render(GdiRenderTarget renderer, RenderContext context, int idx)
    {
        Arc2D.Float directArea = buildArc(renderer.getDeviceContext().getArcDirection(), Arc2D.PIE);
        renderer.fillShape(directArea);
        // The fill is always drawn; the outline is added on top only when the target has stroking
        // enabled.
        if (renderer.isStrokeEnabled())
        {
            renderer.strokeShape(directArea);
        }
    }
}
