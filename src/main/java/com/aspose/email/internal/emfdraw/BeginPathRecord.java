/*
 * A bounded record of type 0x3E whose rendering asks the target to fill its current path.
 */
package com.aspose.email.internal.emfdraw;

import com.aspose.email.internal.metafile4.RenderContext;
import com.aspose.email.internal.render.GdiRenderTarget;

public final class BeginPathRecord extends BoundedRecord {
    @Override
    public final int getRecordType() {
        return 0x3E;
    }

    @Override
    protected final void render(GdiRenderTarget target, RenderContext data, int offset) {
        target.fillPath();
    }
}
