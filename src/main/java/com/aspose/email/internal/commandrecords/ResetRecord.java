/*
 * A payload-free record of type code 68. Its render step calls abortPath on the target, and no
 * data of its own is involved.
 */
package com.aspose.email.internal.commandrecords;

import com.aspose.email.internal.metafile4.RenderContext;
import com.aspose.email.internal.records2.PassiveRecord;
import com.aspose.email.internal.render.GdiRenderTarget;

public final class ResetRecord extends PassiveRecord {

    @Override
    public int getType() {
        return 68;
    }

    @Override
    public void render(GdiRenderTarget target, RenderContext ctx, int mapModeSettingRecordCount) {
        target.abortPath();
    }
}
