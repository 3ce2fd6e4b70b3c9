package com.aspose.email.internal.bmp;

import com.aspose.email.internal.render.BaseRenderer;

/**
 * A metafile fill style: sets the renderer's paint for the next fill and copies itself for a
 * saved graphics state.
 */
public abstract class Brush
{
    /**
     * Makes this brush the paint of the renderer's graphics.
     */
    public abstract void apply(BaseRenderer renderer);

    /**
     * Copies the brush, with its own copies of colors and images.
     */
    public abstract Object deepClone();
}
