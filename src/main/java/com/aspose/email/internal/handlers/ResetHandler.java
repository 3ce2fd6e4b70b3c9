/*
 * Resets the render wrapper when this record is handled; the record and the context are not read.
 */
package com.aspose.email.internal.handlers;

import com.aspose.email.internal.drawrecords.RecordBase;
import com.aspose.email.internal.metafile4.RenderContext;
import com.aspose.email.internal.recordhandling.RecordHandler;
import com.aspose.email.internal.render.GdiRenderTarget;

public class ResetHandler implements RecordHandler {
    @Override
    public void handle(RecordBase record, GdiRenderTarget target, RenderContext context) {
        target.getWrapper().reset();
    }
}
