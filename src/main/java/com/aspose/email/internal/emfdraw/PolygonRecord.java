/*
 * Points read by WidePointArrayRecord, record type 0x03, drawn as one polygon through drawPolygon.
 */
package com.aspose.email.internal.emfdraw;

import com.aspose.email.internal.metafile4.RenderContext;
import com.aspose.email.internal.render.GdiRenderTarget;

public final class PolygonRecord extends WidePointArrayRecord {
    @Override
    public final int getRecordType() {
        return 0x03;
    }

    @Override
    protected final void render(GdiRenderTarget target, RenderContext data, int offset) {
        target.drawPolygon(points);
    }

}
