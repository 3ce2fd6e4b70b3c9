/*
 * A color record of type code 24 that passes its loaded color to setTextColor on the target during
 * render.
 */
package com.aspose.email.internal.staterecords;

import com.aspose.email.internal.metafile4.RenderContext;
import com.aspose.email.internal.render.GdiRenderTarget;

public final class TextColorRecord extends ColorRecordBase {

    @Override
    public int getType() {
        return 24;
    }

    @Override
    protected void render(GdiRenderTarget target, RenderContext ctx, int mapModeSettingRecordCount) {
        target.setTextColor(this.color);
    }

}
