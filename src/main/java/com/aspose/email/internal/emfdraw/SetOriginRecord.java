/*
 * Record type 54: the position read by the inherited PositionRecord becomes, at render time, the
 * end point of a lineTo on the render target.
 */
package com.aspose.email.internal.emfdraw;

import com.aspose.email.internal.metafile4.RenderContext;
import com.aspose.email.internal.records2.PositionRecord;
import com.aspose.email.internal.render.GdiRenderTarget;

public final class SetOriginRecord extends PositionRecord
{

    @Override
    public final int getRecordType()
    {
        return 54;
    }

    @Override
    protected final void render(GdiRenderTarget renderTarget, RenderContext context, int idx)
    {
        renderTarget.lineTo(position.x, position.y);
    }

}
