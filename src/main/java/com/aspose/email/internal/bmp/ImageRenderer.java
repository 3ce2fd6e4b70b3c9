package com.aspose.email.internal.bmp;

import java.awt.Graphics2D;
import java.awt.image.BufferedImage;

/**
 * One page surface of a played metafile: the image the page was drawn on.
 */
public class ImageRenderer
{
    private final BufferedImage surface;

    public ImageRenderer(BufferedImage surface)
    {
        this.surface = surface;
    }

    public BufferedImage getImage()
    {
        return surface;
    }

    /**
     * Creates graphics that draw on the page.
     */
    public Graphics2D createGraphics()
    {
        return surface.createGraphics();
    }
}
