/*
 * Sets the clip of the graphics surface from a stored DrawRecord resource converted to a
 * GraphicsPath, with the record's value as the clip mode.
 */
package com.aspose.email.internal.handlers;

import com.aspose.email.internal.commands.CountRecord;
import com.aspose.email.internal.drawrecords.RecordBase;
import com.aspose.email.internal.metafile4.RenderContext;
import com.aspose.email.internal.emfplus.convert.PathConverter;
import com.aspose.email.internal.recordhandling.RecordHandler;
import com.aspose.email.internal.graphics.GraphicsPath;
import com.aspose.email.internal.records.DrawRecord;
import com.aspose.email.internal.render.GdiRenderTarget;

public class PathHandler implements RecordHandler {
    @Override
    public void handle(RecordBase record, GdiRenderTarget target, RenderContext context) {
        CountRecord countRecord = (CountRecord) record;
        GraphicsPath path = PathConverter.convertPath((DrawRecord) target.getResource(countRecord.getResourceIndex() & 0xff));
        // Unlike ListHandler, the mode comes from the value, not the count; masking keeps it in 0
        // to 255, so a byte of -2 yields 254.
        int mode = countRecord.getValue() & 0xff;
        target.getWrapper().setClip(path, mode);
    }
}
