/*
 * Takes the integer loaded by IntRecord and passes it unchanged to setBackgroundMode on the target
 * when rendered; type code 18.
 */
package com.aspose.email.internal.staterecords;

import com.aspose.email.internal.metafile4.RenderContext;
import com.aspose.email.internal.records2.IntRecord;
import com.aspose.email.internal.render.GdiRenderTarget;

public final class TextAlignRecord extends IntRecord {

    @Override
    public int getType() {
        return 18;
    }

    @Override
    protected void render(GdiRenderTarget target, RenderContext ctx, int mapModeSettingRecordCount) {
        target.setBackgroundMode(this.value);
    }

}
