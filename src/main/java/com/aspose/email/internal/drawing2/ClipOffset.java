package com.aspose.email.internal.drawing2;

import com.aspose.email.internal.graphics.Matrix;

/**
 * Moves the clip of a drawing surface.
 */
public final class ClipOffset {
    private final Graphics graphics;

    ClipOffset(Graphics graphics) {
        this.graphics = graphics;
    }

    /**
     * Moves the clip by dx horizontally and dy vertically, in world units; an infinite clip stays
     * as it is.
     */
    public void setRange(float dx, float dy) {
        Canvas clip = graphics.getFormat();
        if (clip.isInfinite(graphics)) {
            return;
        }
        clip.transform(new Matrix(1f, 0f, 0f, 1f, dx, dy));
        graphics.setAxisFormat(clip, 0);
    }
}
