/*
 * Splits a float record into its int index and float value and applies them to the render wrapper
 * as two separate calls, index first and value second.
 */
package com.aspose.email.internal.handlers;

import com.aspose.email.internal.commands.FloatRecord;
import com.aspose.email.internal.drawrecords.RecordBase;
import com.aspose.email.internal.metafile4.RenderContext;
import com.aspose.email.internal.recordhandling.RecordHandler;
import com.aspose.email.internal.render.GdiRenderTarget;

public class FloatHandler implements RecordHandler {
    @Override
    public void handle(RecordBase record, GdiRenderTarget target, RenderContext context) {
        FloatRecord floatRecord = (FloatRecord) record;
        int first = floatRecord.getIndex();
        float second = floatRecord.getValue();
        // The index is applied before the value, in the same order the record's getters are read.
        target.getWrapper().applyIndex(first);
        target.getWrapper().applyValue(second);
    }
}
