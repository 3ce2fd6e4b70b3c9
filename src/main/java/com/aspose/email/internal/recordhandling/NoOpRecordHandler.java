/*
 * Gives records that have no registered handler a target that leaves the render state and context
 * unchanged.
 */
package com.aspose.email.internal.recordhandling;

import com.aspose.email.internal.metafile4.RenderContext;
import com.aspose.email.internal.drawrecords.RecordBase;
import com.aspose.email.internal.render.GdiRenderTarget;

/**
 * Handler that ignores the record.
 */
public class NoOpRecordHandler implements RecordHandler {
    /**
     * The empty body reads nothing from its arguments.
     */
    @Override
    public void handle(RecordBase record, GdiRenderTarget state, RenderContext context) {
    }
}
