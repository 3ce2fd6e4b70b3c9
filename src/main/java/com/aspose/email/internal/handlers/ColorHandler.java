package com.aspose.email.internal.handlers;

import com.aspose.email.internal.commands.ColorRecord;
import com.aspose.email.internal.drawrecords.RecordBase;
import com.aspose.email.internal.metafile4.RenderContext;
import com.aspose.email.internal.emfplus.convert.ValueConverter;
import com.aspose.email.internal.recordhandling.RecordHandler;
import com.aspose.email.internal.render.GdiRenderTarget;

/**
 * Converts the record's color to ARGB through CommonConverter and clears the graphics surface to
 * it.
 */
public class ColorHandler implements RecordHandler {
    @Override
    public void handle(RecordBase record, GdiRenderTarget target, RenderContext context) {
        ColorRecord colorRecord = (ColorRecord) record;
        target.getWrapper().clear(ValueConverter.toEnum(colorRecord.getColor()));
    }
}
