/*
 * Record type 2: its points come from WidePointArrayRecord's load, and rendering passes the whole
 * array to the target's drawPolyBezier.
 */
package com.aspose.email.internal.emfdraw;

import com.aspose.email.internal.metafile4.RenderContext;
import com.aspose.email.internal.render.GdiRenderTarget;

public final class PolylineWideRecord extends WidePointArrayRecord
{
    public final int getRecordType()
    {
        return 2;
    }

    @Override
    protected final void render(GdiRenderTarget renderTarget, RenderContext context, int idx)
    {
        renderTarget.drawPolyBezier(points);
    }

}
