package com.aspose.email.internal.frames;

import com.aspose.email.internal.render.BaseRenderer;
import com.aspose.email.internal.metafile4.RenderContext;

/**
 * One record of a metafile picture that can draw itself onto a renderer.
 * <p>
 * Records name the drawing method {@code render} or {@code apply}; each forwards to the other, so
 * a record overrides one of them.
 */
public interface ImageFrame
{
    /**
     * Gets the record type.
     */
    int getType();

    default void render(BaseRenderer renderer, RenderContext context, int flags)
    {
        apply(renderer, context, flags);
    }

    default void apply(BaseRenderer renderer, RenderContext context, int flags)
    {
        render(renderer, context, flags);
    }
}
