/*
 * Points read by PointArrayRecord, record type 0x56, drawn as one polygon through drawPolygon16.
 */
package com.aspose.email.internal.emfdraw;

import com.aspose.email.internal.metafile4.RenderContext;
import com.aspose.email.internal.render.GdiRenderTarget;

public final class Polygon16Record extends PointArrayRecord {
    @Override
    public final int getRecordType() {
        return 0x56;
    }

    @Override
    protected final void render(GdiRenderTarget target, RenderContext data, int offset) {
        target.drawPolygon16(points);
    }
}
