/*
 * Record type 74 loads through the inherited BoundsRecord, and rendering fills the shape held in
 * its inherited extra field on the render target.
 */
package com.aspose.email.internal.emfdraw;

import com.aspose.email.internal.metafile4.RenderContext;
import com.aspose.email.internal.records2.BoundsRecord;
import com.aspose.email.internal.render.GdiRenderTarget;

public final class FillRecord extends BoundsRecord
{

    @Override
    public final int getRecordType()
    {
        return 74;
    }

    @Override
    protected final void render(GdiRenderTarget renderTarget, RenderContext context, int idx)
    {
        renderTarget.fillShape(extra);
    }
}
