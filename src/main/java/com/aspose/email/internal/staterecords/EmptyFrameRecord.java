/*
 * Takes the integer loaded by IntRecord and passes it unchanged to setStretchMode on the target
 * when rendered; type code 21.
 */
package com.aspose.email.internal.staterecords;

import com.aspose.email.internal.render.GdiRenderTarget;
import com.aspose.email.internal.metafile4.RenderContext;
import com.aspose.email.internal.records2.IntRecord;

public final class EmptyFrameRecord extends IntRecord {
    @Override
    public int getType() {
        return 21;
    }



    @Override
    protected void render(GdiRenderTarget target, RenderContext context, int flags) {
        target.setStretchMode(value);
    }
}
