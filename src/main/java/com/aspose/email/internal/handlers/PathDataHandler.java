/*
 * Converts the record's start and end point data to rectangles and passes them, with the record's
 * flags and low byte, to the render target's drawPathRecord rather than to the graphics wrapper.
 */
package com.aspose.email.internal.handlers;

import com.aspose.email.internal.drawrecords.PathRecord;
import com.aspose.email.internal.drawrecords.RecordBase;
import com.aspose.email.internal.metafile4.RenderContext;
import com.aspose.email.internal.recordhandling.RecordHandler;
import com.aspose.email.internal.drawing2.RectangleF;
import com.aspose.email.internal.converters2.PointFConverter;
import com.aspose.email.internal.render.GdiRenderTarget;

public class PathDataHandler implements RecordHandler {
    @Override
    public void handle(RecordBase record, GdiRenderTarget target, RenderContext context) {
        PathRecord pathRecord = (PathRecord) record;
        RectangleF startPoints = PointFConverter.toPointF(pathRecord.getStartPoints());
        RectangleF endPoints = PointFConverter.toPointF(pathRecord.getEndPoints());
        int flags = pathRecord.getFlags();
        int lowByte = pathRecord.getLowByteMasked();
        // The low byte goes first and the flags go last, which differs from the order in which
        // they are read.
        target.drawPathRecord(lowByte, startPoints, endPoints, flags);
    }
}
