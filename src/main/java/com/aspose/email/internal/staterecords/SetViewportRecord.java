/*
 * A sized record of type code 11. Its render step passes the Dimension loaded by SizedRecordBase
 * to setViewportExtent on the target.
 */
package com.aspose.email.internal.staterecords;

import com.aspose.email.internal.metafile4.RenderContext;
import com.aspose.email.internal.render.GdiRenderTarget;

public final class SetViewportRecord extends SizedRecordBase {

    @Override
    public int getType() {
        return 11;
    }

    @Override
    protected void render(GdiRenderTarget target, RenderContext ctx, int mapModeSettingRecordCount) {
        target.setViewportExtent(this.size);
    }

}
