package com.aspose.email.internal.handlers;

import com.aspose.email.internal.commands.IndexRecord;
import com.aspose.email.internal.drawrecords.RecordBase;
import com.aspose.email.internal.metafile4.RenderContext;
import com.aspose.email.internal.recordhandling.RecordHandler;
import com.aspose.email.internal.render.GdiRenderTarget;

/**
 * Saves the target's graphics state under the stack index of an IndexRecord, without masking.
 */
public class SaveStateHandler implements RecordHandler {
    @Override
    public void handle(RecordBase record, GdiRenderTarget target, RenderContext context) {
        IndexRecord indexRecord = (IndexRecord) record;
        target.applyDepth(indexRecord.getValue());
    }
}
