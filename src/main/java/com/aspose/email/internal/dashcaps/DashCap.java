/*
 * Contract for the shape drawn at each end of a dash; DashStyleFactory.createDashCap picks the
 * implementation from the pen's dash cap.
 */
package com.aspose.email.internal.dashcaps;

import com.aspose.email.internal.curves.PathListener;
import com.aspose.email.internal.margin.MarginData;
import com.aspose.email.internal.rendering.RenderHints.RenderContext;

public interface DashCap
{
    void drawStartCap(PathListener segment, MarginData margin, RenderContext hints);
    void drawEndCap(PathListener segment, MarginData margin, RenderContext hints);
}
