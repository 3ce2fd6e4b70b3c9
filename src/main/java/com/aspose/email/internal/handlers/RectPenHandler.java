/*
 * Outlines the record's bounds with a stored pen. The pen resource is looked up by a byte index
 * masked to 0 to 255 and converted through PenConverter. drawRect then uses it with the bounds
 * converted to a floating-point rectangle.
 */
package com.aspose.email.internal.handlers;

import com.aspose.email.internal.drawrecords.RecordBase;
import com.aspose.email.internal.commands.RectFRecord;
import com.aspose.email.internal.metafile4.RenderContext;
import com.aspose.email.internal.emfplus.convert.PenConverter;
import com.aspose.email.internal.recordhandling.RecordHandler;
import com.aspose.email.internal.drawing2.Pen;
import com.aspose.email.internal.drawing2.RectangleF;
import com.aspose.email.internal.converters2.PointFConverter;
import com.aspose.email.internal.records.PenResource;
import com.aspose.email.internal.render.GdiRenderTarget;

public class RectPenHandler implements RecordHandler {
    @Override
    public void handle(RecordBase record, GdiRenderTarget target, RenderContext context) {
        RectFRecord rectFRecord = (RectFRecord) record;
        // The cast throws ClassCastException if the slot holds a resource that is not a
        // PenResource.
        PenResource penResource = (PenResource) target.getResource(rectFRecord.getResourceIndex() & 0xff);
        Pen pen = PenConverter.convertPen(penResource);
        RectangleF bounds = PointFConverter.toPointF(rectFRecord.getBounds());
        target.getWrapper().drawRect(pen, bounds);
    }
}
