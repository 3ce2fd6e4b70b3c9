/*
 * A payload-free record of type code 60. Its render step calls endPath on the target; since
 * nothing is loaded, the record carries no fields.
 */
package com.aspose.email.internal.commandrecords;

import com.aspose.email.internal.metafile4.RenderContext;
import com.aspose.email.internal.records2.PassiveRecord;
import com.aspose.email.internal.render.GdiRenderTarget;

public final class RestoreRecord extends PassiveRecord {

    @Override
    public int getType() {
        return 60;
    }

    @Override
    protected void render(GdiRenderTarget target, RenderContext ctx, int mapModeSettingRecordCount) {
        target.endPath();
    }

}
