package com.aspose.email.internal.painting;

import com.aspose.email.internal.drawing2.Graphics;

/**
 * Draws one run of laid-out text at a baseline position and reports the run's height.
 */
public interface TextPainter {
    float getHeight();

    void draw(Graphics graphics, float x, float y);
}
