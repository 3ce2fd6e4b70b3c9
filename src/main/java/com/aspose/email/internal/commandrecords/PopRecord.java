/*
 * A non-final, payload-free record reporting type code 59. Its render step tells the target to
 * begin a new path; subclasses inherit that unless they override it.
 */
package com.aspose.email.internal.commandrecords;

import com.aspose.email.internal.metafile4.RenderContext;
import com.aspose.email.internal.records2.PassiveRecord;
import com.aspose.email.internal.render.GdiRenderTarget;

public class PopRecord extends PassiveRecord {

    @Override
    public int getType() {
        return 59;
    }


    @Override
    public void render(GdiRenderTarget target, RenderContext ctx, int mapModeSettingRecordCount) {
        target.beginPath();
    }


}
