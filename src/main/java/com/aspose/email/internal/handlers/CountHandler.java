package com.aspose.email.internal.handlers;

import com.aspose.email.internal.commands.CountByteRecord;
import com.aspose.email.internal.drawrecords.RecordBase;
import com.aspose.email.internal.metafile4.RenderContext;
import com.aspose.email.internal.recordhandling.RecordHandler;
import com.aspose.email.internal.render.GdiRenderTarget;

/**
 * Passes the record's count to the graphics surface as the interpolation mode, an unsigned byte in
 * the range 0 to 255.
 */
public class CountHandler implements RecordHandler {
    @Override
    public void handle(RecordBase record, GdiRenderTarget target, RenderContext context) {
        CountByteRecord countByteRecord = (CountByteRecord) record;
        int value = countByteRecord.getCount() & 0xff;
        target.getWrapper().setInterpolationMode(value);
    }
}
