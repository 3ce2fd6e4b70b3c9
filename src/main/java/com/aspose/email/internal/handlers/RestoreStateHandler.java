package com.aspose.email.internal.handlers;

import com.aspose.email.internal.drawrecords.RecordBase;
import com.aspose.email.internal.commands.ValueRecord;
import com.aspose.email.internal.metafile4.RenderContext;
import com.aspose.email.internal.recordhandling.RecordHandler;
import com.aspose.email.internal.render.GdiRenderTarget;

/**
 * Restores the target's graphics state saved under the stack index of a ValueRecord, with no
 * masking or range check here.
 */
public class RestoreStateHandler implements RecordHandler {
    @Override
    public void handle(RecordBase record, GdiRenderTarget target, RenderContext context) {
        ValueRecord valueRecord = (ValueRecord) record;
        target.setIndex(valueRecord.getValue());
    }
}
