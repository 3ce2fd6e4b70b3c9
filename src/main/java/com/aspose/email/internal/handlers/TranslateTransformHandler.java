package com.aspose.email.internal.handlers;

import com.aspose.email.internal.commands.BoolFlagRecord;
import com.aspose.email.internal.drawrecords.RecordBase;
import com.aspose.email.internal.metafile4.RenderContext;
import com.aspose.email.internal.recordhandling.RecordHandler;
import com.aspose.email.internal.render.GdiRenderTarget;

/**
 * Translates the world transform of the graphics surface, encoding the enabled state as 1 or 0
 * after the two operands.
 */
public class TranslateTransformHandler implements RecordHandler {
    @Override
    public void handle(RecordBase record, GdiRenderTarget target, RenderContext context) {
        BoolFlagRecord boolFlagRecord = (BoolFlagRecord) record;
        int stateFlag = boolFlagRecord.isEnabled() ? 1 : 0;
        target.getWrapper().setFlagPair(
                boolFlagRecord.getFirst(),
                boolFlagRecord.getSecond(),
                stateFlag);
    }
}
