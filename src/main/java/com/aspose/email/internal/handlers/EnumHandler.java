/*
 * Converts the record's value with ValueConverter.toEnum and hands the result to the render
 * target's applyEnum, not to its graphics wrapper.
 */
package com.aspose.email.internal.handlers;

import com.aspose.email.internal.commands.EnumRecord;
import com.aspose.email.internal.drawrecords.RecordBase;
import com.aspose.email.internal.metafile4.RenderContext;
import com.aspose.email.internal.emfplus.convert.ValueConverter;
import com.aspose.email.internal.recordhandling.RecordHandler;
import com.aspose.email.internal.render.GdiRenderTarget;

public class EnumHandler implements RecordHandler {
    @Override
    public void handle(RecordBase record, GdiRenderTarget target, RenderContext context) {
        EnumRecord enumRecord = (EnumRecord) record;
        // Unlike the byte-based handlers, the value is not masked to 0 to 255 before conversion.
        target.applyEnum(ValueConverter.toEnum(enumRecord.getValue()));
    }
}
