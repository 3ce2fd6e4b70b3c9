/*
 * Sets the clip of the graphics surface to the record's rectangle, converted to floating point,
 * with the record's index as the clip mode.
 */
package com.aspose.email.internal.handlers;

import com.aspose.email.internal.drawrecords.RecordBase;
import com.aspose.email.internal.commands.RectRecord;
import com.aspose.email.internal.metafile4.RenderContext;
import com.aspose.email.internal.recordhandling.RecordHandler;
import com.aspose.email.internal.drawing2.RectangleF;
import com.aspose.email.internal.converters2.PointFConverter;
import com.aspose.email.internal.render.GdiRenderTarget;

public class RectHandler implements RecordHandler {
    @Override
    public void handle(RecordBase record, GdiRenderTarget target, RenderContext context) {
        RectRecord rectRecord = (RectRecord) record;
        RectangleF rect = PointFConverter.toPointF(rectRecord.getRect());
        // The index is read as an unsigned byte, so a stored -1 gives mode 255.
        int mode = rectRecord.getIndex() & 0xff;
        target.getWrapper().setClip(rect, mode);
    }
}
