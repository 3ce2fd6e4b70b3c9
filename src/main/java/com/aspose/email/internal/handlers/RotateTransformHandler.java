package com.aspose.email.internal.handlers;

import com.aspose.email.internal.commands.FlagRecord;
import com.aspose.email.internal.drawrecords.RecordBase;
import com.aspose.email.internal.metafile4.RenderContext;
import com.aspose.email.internal.recordhandling.RecordHandler;
import com.aspose.email.internal.render.GdiRenderTarget;

/**
 * Rotates the world transform of the graphics surface, with order 1 when the record is enabled
 * and 0 otherwise.
 */
public class RotateTransformHandler implements RecordHandler {
    @Override
    public void handle(RecordBase record, GdiRenderTarget target, RenderContext context) {
        FlagRecord flagRecord = (FlagRecord) record;
        int stateFlag = flagRecord.isEnabled() ? 1 : 0;
        target.getWrapper().setFlagState(flagRecord.getTarget(), stateFlag);
    }
}
