/*
 * Sends a resource index and a mode value from a mode record to the render target as one pair.
 */
package com.aspose.email.internal.handlers;

import com.aspose.email.internal.commands.ModeRecord;
import com.aspose.email.internal.drawrecords.RecordBase;
import com.aspose.email.internal.metafile4.RenderContext;
import com.aspose.email.internal.recordhandling.RecordHandler;
import com.aspose.email.internal.render.GdiRenderTarget;

public class ModeHandler implements RecordHandler {
    @Override
    public void handle(RecordBase record, GdiRenderTarget target, RenderContext context) {
        ModeRecord modeRecord = (ModeRecord) record;
        // Only the resource index is masked to 0..255; the mode value passes through whole.
        int resourceIndex = modeRecord.getResourceIndex() & 0xff;
        int modeValue = modeRecord.getValue();
        target.applyPair(resourceIndex, modeValue);
    }
}
