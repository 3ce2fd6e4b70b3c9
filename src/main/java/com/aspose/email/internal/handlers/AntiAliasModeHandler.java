/*
 * Maps a flagged record to one fixed value on the graphics surface's flags and otherwise forwards
 * the record's mode, turning mode 5 into that same value.
 */
package com.aspose.email.internal.handlers;

import com.aspose.email.internal.commands.FlaggedRecord;
import com.aspose.email.internal.drawrecords.RecordBase;
import com.aspose.email.internal.metafile4.RenderContext;
import com.aspose.email.internal.recordhandling.RecordHandler;
import com.aspose.email.internal.render.GdiRenderTarget;

public class AntiAliasModeHandler implements RecordHandler {
    @Override
    public void handle(RecordBase record, GdiRenderTarget target, RenderContext context) {
        FlaggedRecord flaggedRecord = (FlaggedRecord) record;
        // A flagged record wins: its mode is never read, so any mode gives 4.
        if (flaggedRecord.isFlagged()) {
            target.getWrapper().setFlags(4);
        } else {
            int mode = flaggedRecord.getMode();
            // Mode 5 is applied the same way as the flagged case.
            if (mode == 5) {
                target.getWrapper().setFlags(4);
            } else {
                // Any other mode, including a negative one, passes through unmasked, so mode 2
                // sets 2.
                target.getWrapper().setFlags(mode);
            }
        }
    }
}
