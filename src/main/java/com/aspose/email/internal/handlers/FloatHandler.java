package com.aspose.email.internal.handlers;

import com.aspose.email.internal.commands.FloatRecord;
import com.aspose.email.internal.drawrecords.RecordBase;
import com.aspose.email.internal.metafile4.RenderContext;
import com.aspose.email.internal.recordhandling.RecordHandler;
import com.aspose.email.internal.render.GdiRenderTarget;

/**
 * Sets the page unit (the record's index) and then the page scale (its float value) of the graphics
 * surface; the unit is set first.
 */
public class FloatHandler implements RecordHandler {
    @Override
    public void handle(RecordBase record, GdiRenderTarget target, RenderContext context) {
        FloatRecord floatRecord = (FloatRecord) record;
        int first = floatRecord.getIndex();
        float second = floatRecord.getValue();
        // The unit goes in before the scale; keep that order if the scale depends on the current
        // unit.
        target.getWrapper().setPageUnit(first);
        target.getWrapper().setPageScale(second);
    }
}
