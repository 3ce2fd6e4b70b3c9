/*
 * Polygons parsed from 4-byte points, record type 0x5B, rendered with the target's
 * drawPolyPolygon16.
 */
package com.aspose.email.internal.emfdraw;

import com.aspose.email.internal.metafile4.RenderContext;
import com.aspose.email.internal.render.GdiRenderTarget;

public final class PolyPolygonRecord extends AbstractPolyPolyIntRecord {
    @Override
    public final int getRecordType() {
        return 0x5B;
    }

    @Override
    protected final void render(GdiRenderTarget target, RenderContext data, int offset) {
        target.drawPolyPolygon16(polygons);
    }
}
