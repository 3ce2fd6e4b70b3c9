package com.aspose.email.internal.handlers;

import com.aspose.email.internal.commands.FillStateRecord;
import com.aspose.email.internal.drawrecords.RecordBase;
import com.aspose.email.internal.metafile4.RenderContext;
import com.aspose.email.internal.recordhandling.RecordHandler;
import com.aspose.email.internal.render.GdiRenderTarget;

/**
 * Scales the world transform of the graphics surface by two operands, with the enabled flag
 * encoded as 1 or 0.
 */
public class ScaleTransformHandler implements RecordHandler {
    @Override
    public void handle(RecordBase record, GdiRenderTarget target, RenderContext context) {
        FillStateRecord fillStateRecord = (FillStateRecord) record;
        int stateFlag = fillStateRecord.isEnabled() ? 1 : 0;
        target.getWrapper().setFillState(
                fillStateRecord.getFirst(),
                fillStateRecord.getSecond(),
                stateFlag);
    }
}
