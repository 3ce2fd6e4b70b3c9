package com.aspose.email.internal.compositing;

import com.aspose.email.internal.drawing2.Graphics;

import java.awt.AlphaComposite;

/**
 * The compositing settings of a graphics object: the mode (0 blends over the existing pixels,
 * 1 copies the source over them) and the quality level. Setting the mode changes the composite
 * of the underlying java.awt graphics.
 */
public final class CompositingState
{
    private final Graphics owner;
    private int mode;
    private int quality;

    public CompositingState(Graphics owner)
    {
        this.owner = owner;
    }

    public int getMode()
    {
        return mode;
    }

    public void setMode(int value)
    {
        mode = value;
        owner.getGraphics2D().setComposite(value == 1 ? AlphaComposite.Src : AlphaComposite.SrcOver);
    }

    public int getQuality()
    {
        return quality;
    }

    public void setQuality(int value)
    {
        quality = value;
    }
}
