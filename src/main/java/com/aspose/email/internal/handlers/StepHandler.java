/*
 * A single-call handler: it casts the record, derives one integer and passes it to the graphics
 * wrapper.
 */
package com.aspose.email.internal.handlers;

import com.aspose.email.internal.drawrecords.RecordBase;
import com.aspose.email.internal.commands.StepRecord;
import com.aspose.email.internal.metafile4.RenderContext;
import com.aspose.email.internal.recordhandling.RecordHandler;
import com.aspose.email.internal.render.GdiRenderTarget;

/**
 * Sets the compositing quality to one less than the stored unsigned byte.
 */
public class StepHandler implements RecordHandler {
    @Override
    public void handle(RecordBase record, GdiRenderTarget target, RenderContext context) {
        StepRecord stepRecord = (StepRecord) record;
        // A stored 0 gives -1, and a stored 0xFF (read as -1 before masking) gives 254, so the
        // result spans -1 to 254.
        int count = (stepRecord.getStep() & 0xff) - 1;
        target.getWrapper().setCompositingQuality(count);
    }
}
