/*
 * Points read by PointArrayRecord, record type 0x57, drawn through the same drawPolyline as the
 * wide variant.
 */
package com.aspose.email.internal.emfdraw;

import com.aspose.email.internal.metafile4.RenderContext;
import com.aspose.email.internal.render.GdiRenderTarget;

public final class Polyline16Record extends PointArrayRecord {
    @Override
    public final int getRecordType() {
        return 0x57;
    }

    @Override
    protected final void render(GdiRenderTarget target, RenderContext data, int offset) {
        target.drawPolyline(points);
    }

}
