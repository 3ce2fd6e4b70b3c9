package com.aspose.email.internal.handlers;

import com.aspose.email.internal.commands.ByteRecord;
import com.aspose.email.internal.drawrecords.RecordBase;
import com.aspose.email.internal.metafile4.RenderContext;
import com.aspose.email.internal.recordhandling.RecordHandler;
import com.aspose.email.internal.render.GdiRenderTarget;

/**
 * Sets the compositing mode taken from the record's count field, read as an unsigned byte so it
 * falls in 0 to 255.
 */
public class CompositingModeHandler implements RecordHandler {
    @Override
    public void handle(RecordBase record, GdiRenderTarget target, RenderContext context) {
        ByteRecord byteRecord = (ByteRecord) record;
        int mode = byteRecord.getCount() & 0xff;
        target.getWrapper().setCompositingMode(mode);
    }
}
