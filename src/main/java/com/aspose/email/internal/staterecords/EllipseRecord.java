/*
 * Uses the four integers loaded by QuadRecordBase, in the order x1, y1, x2, y2, as the arguments
 * to scaleWindowExtent; type code 32.
 */
package com.aspose.email.internal.staterecords;

import com.aspose.email.internal.render.GdiRenderTarget;
import com.aspose.email.internal.metafile4.RenderContext;

public final class EllipseRecord extends QuadRecordBase {

    @Override
    public int getType() {
        return 32;
    }


    @Override
    protected void render(GdiRenderTarget target, RenderContext context, int flags) {
        target.scaleWindowExtent(x1, y1, x2, y2);
    }
}
