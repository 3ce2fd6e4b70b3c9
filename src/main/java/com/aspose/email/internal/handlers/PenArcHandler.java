/*
 * Draws a shape inside a rectangle with a stored pen. The pen resource is picked by a masked byte
 * index and converted through PenConverter. The rectangle comes from the record's rect data, and
 * the record's width and height are passed with it.
 */
package com.aspose.email.internal.handlers;

import com.aspose.email.internal.commands.PenRectRecord;
import com.aspose.email.internal.drawrecords.RecordBase;
import com.aspose.email.internal.metafile4.RenderContext;
import com.aspose.email.internal.emfplus.convert.PenConverter;
import com.aspose.email.internal.recordhandling.RecordHandler;
import com.aspose.email.internal.drawing2.Pen;
import com.aspose.email.internal.drawing2.RectangleF;
import com.aspose.email.internal.converters2.PointFConverter;
import com.aspose.email.internal.records.PenResource;
import com.aspose.email.internal.render.GdiRenderTarget;

public class PenArcHandler implements RecordHandler {
    @Override
    public void handle(RecordBase record, GdiRenderTarget target, RenderContext context) {
        PenRectRecord penRectRecord = (PenRectRecord) record;
        PenResource penResource = (PenResource) target.getResource(penRectRecord.getResourceIndex() & 0xff);
        Pen pen = PenConverter.convertPen(penResource);
        RectangleF rect = PointFConverter.toPointF(penRectRecord.getRect());
        // Width and height go to drawShape as read, with no masking or conversion.
        target.getWrapper().drawShape(pen, rect, penRectRecord.getWidth(), penRectRecord.getHeight());
    }
}
