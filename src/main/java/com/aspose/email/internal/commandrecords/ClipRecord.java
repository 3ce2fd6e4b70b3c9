/*
 * A record with no payload of its own that reports type code 65; when rendered, it asks the target
 * to flatten the path currently being built.
 */
package com.aspose.email.internal.commandrecords;

import com.aspose.email.internal.metafile4.RenderContext;
import com.aspose.email.internal.records2.PassiveRecord;
import com.aspose.email.internal.render.GdiRenderTarget;

public final class ClipRecord extends PassiveRecord {

    @Override
    public int getType() {
        return 65;
    }

    @Override
    protected void render(GdiRenderTarget gr, RenderContext ctx, int mapModeSettingRecordCount) {
        gr.flattenPath();

    }
}
