/*
 * LineEndFactory returns implementations of this, or null for no end; each method writes one end
 * decoration into the given PathListener, placed using margin.
 */
package com.aspose.email.internal.lineends;

import com.aspose.email.internal.curves.PathListener;
import com.aspose.email.internal.margin.MarginData;
import com.aspose.email.internal.rendering.RenderHints.RenderContext;

/**
 * Interface for line end decorations
 */
public interface LineEndRenderer
{
    void drawStart(PathListener segment, MarginData margin, RenderContext hints);
    void drawEnd(PathListener segment, MarginData margin, RenderContext hints);

}
