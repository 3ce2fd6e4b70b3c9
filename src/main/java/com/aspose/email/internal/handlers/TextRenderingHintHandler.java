package com.aspose.email.internal.handlers;

import com.aspose.email.internal.commands.ByteValueRecord;
import com.aspose.email.internal.drawrecords.RecordBase;
import com.aspose.email.internal.metafile4.RenderContext;
import com.aspose.email.internal.recordhandling.RecordHandler;
import com.aspose.email.internal.render.GdiRenderTarget;

/**
 * Sets the text rendering hint from the record's value, read as an unsigned byte so negative bytes
 * map to 128 through 255.
 */
public class TextRenderingHintHandler implements RecordHandler {
    @Override
    public void handle(RecordBase record, GdiRenderTarget target, RenderContext context) {
        ByteValueRecord byteValueRecord = (ByteValueRecord) record;
        target.getWrapper().setTextRenderingHint(byteValueRecord.getValue() & 0xff);
    }
}
