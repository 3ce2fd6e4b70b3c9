/*
 * Applies a select record's index to the render wrapper as a selection value, after reading it as
 * an unsigned byte.
 */
package com.aspose.email.internal.handlers;

import com.aspose.email.internal.drawrecords.RecordBase;
import com.aspose.email.internal.commands.SelectRecord;
import com.aspose.email.internal.metafile4.RenderContext;
import com.aspose.email.internal.recordhandling.RecordHandler;
import com.aspose.email.internal.render.GdiRenderTarget;

public class SelectHandler implements RecordHandler {
    @Override
    public void handle(RecordBase record, GdiRenderTarget target, RenderContext context) {
        SelectRecord selectRecord = (SelectRecord) record;
        // The 0xff mask maps negative bytes to 128..255; for example -1 gives 255.
        int value = selectRecord.getIndex() & 0xff;
        target.getWrapper().applySelection(value);
    }
}
