/*
 * Ends the current frame on the render target when this record arrives; the record's contents and
 * the context are ignored.
 */
package com.aspose.email.internal.handlers;

import com.aspose.email.internal.drawrecords.RecordBase;
import com.aspose.email.internal.metafile4.RenderContext;
import com.aspose.email.internal.recordhandling.RecordHandler;
import com.aspose.email.internal.render.GdiRenderTarget;

public class EndFrameHandler implements RecordHandler {
    @Override
    public void handle(RecordBase record, GdiRenderTarget target, RenderContext context) {
        target.endFrame();
    }
}
