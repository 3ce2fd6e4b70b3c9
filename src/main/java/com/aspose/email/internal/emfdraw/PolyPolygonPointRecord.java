/*
 * Polygons with 8-byte points, record type 0x08, drawn through drawPolyPolygon. Unlike its
 * siblings, this class is not final.
 */
package com.aspose.email.internal.emfdraw;

import com.aspose.email.internal.metafile4.RenderContext;
import com.aspose.email.internal.render.GdiRenderTarget;

public class PolyPolygonPointRecord extends AbstractPolyPolyPointRecord {

    @Override
    public int getRecordType() {
        return 0x08;
    }

    @Override
    protected void render(GdiRenderTarget target, RenderContext data, int offset) {
        target.drawPolyPolygon(polygons);
   }
}
