/*
 * A payload-free record of type code 33. Its render step calls saveState on the target, the
 * counterpart of the restoreState call made by IndexRecord.
 */
package com.aspose.email.internal.staterecords;

import com.aspose.email.internal.metafile4.RenderContext;
import com.aspose.email.internal.records2.PassiveRecord;
import com.aspose.email.internal.render.GdiRenderTarget;

public final class InitRecord extends PassiveRecord {

    @Override
    public int getType() {
        return 33;
    }

    @Override
    protected void render(GdiRenderTarget target, RenderContext ctx, int mapModeSettingRecordCount) {
        target.saveState();
    }
}
