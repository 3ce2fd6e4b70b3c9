/*
 * Fills the rectangle that RectRecord reads and, when the target has a pen, outlines it
 * afterwards, passing the rectangle itself as the shape.
 */
package com.aspose.email.internal.emfdraw;

import com.aspose.email.internal.metafile4.RenderContext;
import com.aspose.email.internal.records2.RectRecord;
import com.aspose.email.internal.render.GdiRenderTarget;

public final class ShapeRecord extends RectRecord {
    @Override
    public final int getRecordType() {
        return 0x2B;
    }

    @Override
    protected final void render(GdiRenderTarget target, RenderContext data, int offset) {
        target.fillShape(bounds);
        if (target.hasPen()) {
            target.drawShape(bounds);
        }

    }

}
