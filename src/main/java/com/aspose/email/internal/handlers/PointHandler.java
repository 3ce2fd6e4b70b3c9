/*
 * Builds an integer point from the record's X and Y and applies it to the graphics surface through
 * applyPoint.
 */
package com.aspose.email.internal.handlers;

import com.aspose.email.internal.commands.PointRecord;
import com.aspose.email.internal.drawrecords.RecordBase;
import com.aspose.email.internal.metafile4.RenderContext;
import com.aspose.email.internal.recordhandling.RecordHandler;
import com.aspose.email.internal.drawing2.IntPoint;
import com.aspose.email.internal.render.GdiRenderTarget;

public class PointHandler implements RecordHandler {
    @Override
    public void handle(RecordBase record, GdiRenderTarget target, RenderContext context) {
        PointRecord pointRecord = (PointRecord) record;
        // The coordinates are passed as read, with no scaling, rounding or masking.
        target.getWrapper().applyPoint(new IntPoint(pointRecord.getX(), pointRecord.getY()));
    }
}
