/*
 * Points read by WidePointArrayRecord, record type 0x04, drawn as one open line through
 * drawPolyline.
 */
package com.aspose.email.internal.emfdraw;

import com.aspose.email.internal.metafile4.RenderContext;
import com.aspose.email.internal.render.GdiRenderTarget;

public final class PolylineRecord extends WidePointArrayRecord {
    @Override
    public final int getRecordType() {
        return 0x04;
    }

    @Override
    protected final void render(GdiRenderTarget target, RenderContext data, int offset) {
        target.drawPolyline(points);
    }

}
