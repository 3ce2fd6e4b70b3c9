/*
 * An origin record of type code 10. Its render step passes the origin loaded by OriginRecord to
 * setWindowOrigin on the target.
 */
package com.aspose.email.internal.staterecords;

import com.aspose.email.internal.metafile4.RenderContext;
import com.aspose.email.internal.records2.OriginRecord;
import com.aspose.email.internal.render.GdiRenderTarget;

public final class RectRecord extends OriginRecord {

    @Override
    public int getType() {
        return 10;
    }

    @Override
    protected void render(GdiRenderTarget target, RenderContext ctx, int mapModeSettingRecordCount) {
        target.setWindowOrigin(this.origin);
    }

}
