package com.aspose.email.internal.handlers;

import com.aspose.email.internal.commands.PolyRecord;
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
 * Draws connected lines through the points with a stored pen; the point array is sized by the
 * record's count.
 */
public class PenLinesHandler implements RecordHandler {
    @Override
    public void handle(RecordBase record, GdiRenderTarget target, RenderContext context) {
        PolyRecord polyRecord = (PolyRecord) record;
        PenResource penResource = (PenResource) target.getResource(polyRecord.getResourceIndex() & 0xff);
        Pen pen = PenConverter.convertPen(penResource);
        // The record holds exactly count points; all of them are converted, as absolute points.
        FloatPoint[] points = PointConverter.toPoints(polyRecord.getPoints(), false, false);
        target.getWrapper().drawPoints(pen, points);
    }
}
