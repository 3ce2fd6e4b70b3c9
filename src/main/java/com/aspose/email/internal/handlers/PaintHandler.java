/*
 * Sets a range on the render wrapper's settings from a paint record's first and second values, in
 * that order and without change.
 */
package com.aspose.email.internal.handlers;

import com.aspose.email.internal.commands.PaintRecord;
import com.aspose.email.internal.drawrecords.RecordBase;
import com.aspose.email.internal.metafile4.RenderContext;
import com.aspose.email.internal.recordhandling.RecordHandler;
import com.aspose.email.internal.render.GdiRenderTarget;

public class PaintHandler implements RecordHandler {
    @Override
    public void handle(RecordBase record, GdiRenderTarget target, RenderContext context) {
        PaintRecord paintRecord = (PaintRecord) record;
        // This call changes the settings object reached through the wrapper rather than calling
        // the wrapper directly.
        target.getWrapper().getSettings().setRange(paintRecord.getValue(), paintRecord.getSecondValue());
    }
}
