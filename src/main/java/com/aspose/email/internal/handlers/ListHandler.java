/*
 * Sets the clip of the graphics surface from a stored list resource converted to a Canvas, with
 * the record's count as the clip mode.
 */
package com.aspose.email.internal.handlers;

import com.aspose.email.internal.commands.ListDrawRecord;
import com.aspose.email.internal.drawrecords.RecordBase;
import com.aspose.email.internal.metafile4.RenderContext;
import com.aspose.email.internal.emfplus.convert.GraphicsPathConverter;
import com.aspose.email.internal.recordhandling.RecordHandler;
import com.aspose.email.internal.drawing2.Canvas;
import com.aspose.email.internal.records.ListRecord;
import com.aspose.email.internal.render.GdiRenderTarget;

public class ListHandler implements RecordHandler {
    @Override
    public void handle(RecordBase record, GdiRenderTarget target, RenderContext context) {
        ListDrawRecord listDrawRecord = (ListDrawRecord) record;
        ListRecord listRecord = (ListRecord) target.getResource(listDrawRecord.getResourceIndex() & 0xff);
        Canvas canvas = GraphicsPathConverter.convertPath(listRecord);
        // The count is read as an unsigned byte, so a stored 0x81 gives mode 129; the resource
        // index on the line above is masked the same way.
        int mode = listDrawRecord.getCount() & 0xff;
        target.getWrapper().setClip(canvas, mode);
    }
}
