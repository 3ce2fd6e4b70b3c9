/*
 * A color record of type code 25 that passes its loaded color to setBackgroundColor on the target
 * during render.
 */
package com.aspose.email.internal.staterecords;

import com.aspose.email.internal.metafile4.RenderContext;
import com.aspose.email.internal.render.GdiRenderTarget;

public final class BrushColorRecord extends ColorRecordBase {

    @Override
    public int getType() {
        return 25;
    }

    @Override
    protected void render(GdiRenderTarget target, RenderContext ctx, int mapModeSettingRecordCount) {
        target.setBackgroundColor(this.color);
    }

}
