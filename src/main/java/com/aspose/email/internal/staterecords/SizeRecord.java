/*
 * A sized record of type code 9. Its render step passes the loaded Dimension to setWindowExtent,
 * and getSize exposes that same Dimension.
 */
package com.aspose.email.internal.staterecords;

import com.aspose.email.internal.metafile4.RenderContext;
import com.aspose.email.internal.render.GdiRenderTarget;

import java.awt.Dimension;

public final class SizeRecord extends SizedRecordBase {

    @Override
    public int getType() {
        return 9;
    }

    @Override
    protected void render(GdiRenderTarget target, RenderContext ctx, int mapModeSettingRecordCount) {
        target.setWindowExtent(this.size);
    }

    /**
     * Returns the Dimension set by load itself, so the value is null if load has not run yet.
     */
    public Dimension getSize() {
        return this.size;
    }
}
