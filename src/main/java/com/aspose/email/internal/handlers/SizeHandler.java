/*
 * Applies a size record's index to the render wrapper as a size; the value is neither masked nor
 * checked.
 */
package com.aspose.email.internal.handlers;

import com.aspose.email.internal.drawrecords.RecordBase;
import com.aspose.email.internal.commands.SizeRecord;
import com.aspose.email.internal.metafile4.RenderContext;
import com.aspose.email.internal.recordhandling.RecordHandler;
import com.aspose.email.internal.render.GdiRenderTarget;

public class SizeHandler implements RecordHandler {
    @Override
    public void handle(RecordBase record, GdiRenderTarget target, RenderContext context) {
        SizeRecord sizeRecord = (SizeRecord) record;
        target.getWrapper().applySize(sizeRecord.getIndex());
    }
}
