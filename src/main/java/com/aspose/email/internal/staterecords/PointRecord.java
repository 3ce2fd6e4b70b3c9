/*
 * A position record of type code 27. Its render step moves the target's current point to the
 * loaded position's x and y.
 */
package com.aspose.email.internal.staterecords;

import com.aspose.email.internal.metafile4.RenderContext;
import com.aspose.email.internal.records2.PositionRecord;
import com.aspose.email.internal.render.GdiRenderTarget;

public final class PointRecord extends PositionRecord {


    @Override
    public int getType() {
        return 27;
    }

    @Override
    protected void render(GdiRenderTarget target, RenderContext ctx, int mapModeSettingRecordCount) {
        target.moveTo(position.x, position.y);
    }


}
