/*
 * Dash cap that emits nothing at either end. DashStyleFactory.createDashCap returns it when the
 * pen's dash cap is 0, so no geometry is added at dash ends.
 */
package com.aspose.email.internal.dashcaps;

import com.aspose.email.internal.curves.PathListener;
import com.aspose.email.internal.margin.MarginData;
import com.aspose.email.internal.rendering.RenderHints.RenderContext;

public class NoDashCap implements DashCap
{
    @Override
    public void drawStartCap(PathListener segment, MarginData margin, RenderContext hints)
    {
        // do nothing
    }

    @Override
    public void drawEndCap(PathListener segment, MarginData margin, RenderContext hints)
    {
        // do nothing
    }
}
