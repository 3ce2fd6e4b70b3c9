/*
 * Takes the integer loaded by IntRecord and passes it unchanged to setRasterOperation on the
 * target when rendered; type code 20.
 */
package com.aspose.email.internal.staterecords;

import com.aspose.email.internal.metafile4.RenderContext;
import com.aspose.email.internal.records2.IntRecord;
import com.aspose.email.internal.render.GdiRenderTarget;

public final class LineCapRecord extends IntRecord {

    @Override
    public int getType() {
        return 20;
    }

    @Override
    protected void render(GdiRenderTarget target, RenderContext ctx, int mapModeSettingRecordCount) {
        target.setRasterOperation(value);
    }


}
