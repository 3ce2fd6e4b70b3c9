package com.aspose.email.internal.handlers;

import com.aspose.email.internal.commands.PolyRecordB;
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
 * Draws a closed curve with a stored pen, passing the record's step and a fixed 0 as the last
 * argument.
 */
public class PenClosedCurveHandler implements RecordHandler {
    @Override
    public void handle(RecordBase record, GdiRenderTarget target, RenderContext context) {
        PolyRecordB polyRecord = (PolyRecordB) record;
        PenResource penResource = (PenResource) target.getResource(polyRecord.getResourceIndex() & 0xff);
        Pen pen = PenConverter.convertPen(penResource);
        // Flag P (0x0800) marks points relative to the previous one; true repeats the first point
        // at the end, closing the curve.
        FloatPoint[] points = PointConverter.toPoints(polyRecord.getPoints(), (polyRecord.getFlags() & 0x0800) != 0, true);
        target.getWrapper().drawClosedCurve(pen, points, polyRecord.getStep(), 0);
    }
}
