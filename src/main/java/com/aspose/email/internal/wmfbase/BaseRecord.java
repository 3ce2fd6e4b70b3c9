/*
 * Base for metafile records: a caller fills a record from a byte range with load, reads its type
 * code, and later has it draw itself through render.
 */
package com.aspose.email.internal.wmfbase;

import com.aspose.email.internal.frames.ImageFrame;
import com.aspose.email.internal.metafile4.RenderContext;
import com.aspose.email.internal.render.BaseRenderer;

abstract public class BaseRecord implements ImageFrame {

    public abstract void load(byte[] buffer, int startIndex, int length);

    @Override
    public abstract int getType();

    @Override
    public void render(final BaseRenderer renderer, final RenderContext context, int depth) {
    }

    protected BaseRecord() {
    }
}
