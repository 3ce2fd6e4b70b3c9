package com.aspose.email.internal.handlers;

import com.aspose.email.internal.commands.PolyRecordC;
import com.aspose.email.internal.drawrecords.RecordBase;
import com.aspose.email.internal.metafile4.RenderContext;
import com.aspose.email.internal.emfplus.convert.PenConverter;
import com.aspose.email.internal.recordhandling.RecordHandler;
import com.aspose.email.internal.drawing2.Pen;
import com.aspose.email.internal.drawing2.FloatPoint;
import com.aspose.email.internal.converters2.PointConverter;
import com.aspose.email.internal.records.PenResource;
import com.aspose.email.internal.render.GdiRenderTarget;

/**
 * Draws a cardinal curve with a stored pen; count, flags and mode go to the drawing call, not to
 * point conversion.
 */
public class PenCurveHandler implements RecordHandler {
    @Override
    public void handle(RecordBase record, GdiRenderTarget target, RenderContext context) {
        PolyRecordC polyRecord = (PolyRecordC) record;
        PenResource penResource = (PenResource) target.getResource(polyRecord.getResourceIndex() & 0xff);
        Pen pen = PenConverter.convertPen(penResource);
        // All stored points are converted with both options false; the count is applied later by
        // drawCurve, as the offset of the first point.
        FloatPoint[] points = PointConverter.toPoints(polyRecord.getPoints(), false, false);
        target.getWrapper().drawCurve(pen, points, polyRecord.getCount(), polyRecord.getFlags(), polyRecord.getMode());
    }
}
