/*
 * Builds an arc closed by a chord from the inherited rectangle and points, fills it, and then
 * outlines it only when the target has a pen, so the stroke lies over the fill.
 */
package com.aspose.email.internal.emfdraw;

import com.aspose.email.internal.metafile4.RenderContext;
import com.aspose.email.internal.render.GdiRenderTarget;

import java.awt.geom.Arc2D;

public final class ChordRecord extends AbstractArcRecord {
    @Override
    public final int getRecordType() {
        return 0x2E;
    }

    @Override
    public final void render(GdiRenderTarget target, RenderContext data, int index) {
		Arc2D.Float arc = this.buildArc(target.getDeviceContext().getArcDirection(), Arc2D.CHORD);
        target.fillShape(arc);
        if (target.hasPen()) {
            target.drawShape(arc);
        }
    }
}
