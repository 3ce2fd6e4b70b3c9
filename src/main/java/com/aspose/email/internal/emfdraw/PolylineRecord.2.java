package com.aspose.email.internal.emfdraw;

import com.aspose.email.internal.rendering.RenderContext;
import com.aspose.email.internal.render.GdiRenderTarget;

public final class PolylineRecord extends PointArrayRecord
{

    @Override
    public final int getRecordType()
    {
        return 85;
    }

    @Override
    protected final void render(GdiRenderTarget renderTarget, RenderContext context, int idx)
    {
        renderTarget.drawPolyline(points);
    }

}
