package com.aspose.email.internal.drawing2;

import java.awt.GraphicsEnvironment;
import java.awt.Rectangle;

/**
 * The screen the program draws for: its bounds, or on a machine without a display the bounds of a
 * standard 1024 by 768 screen.
 */
public final class ScreenDevice
{
    public ScreenDevice()
    {
    }

    public Rectangle getBounds()
    {
        if (!GraphicsEnvironment.isHeadless())
        {
            try
            {
                return GraphicsEnvironment.getLocalGraphicsEnvironment().getDefaultScreenDevice()
                        .getDefaultConfiguration().getBounds();
            }
            catch (RuntimeException e)
            {
                // no usable screen: the standard size below
            }
        }
        return new Rectangle(0, 0, 1024, 768);
    }
}
