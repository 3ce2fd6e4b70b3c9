package com.aspose.email.internal.bmp;

import java.awt.image.BufferedImage;

/**
 * A bitmap held in the object table of a metafile being played.
 */
public class ImageObject
{
    private final BufferedImage image;

    public ImageObject(BufferedImage image)
    {
        this.image = image;
    }

    public BufferedImage getImage()
    {
        return image;
    }

    public int getWidth()
    {
        return image.getWidth();
    }

    public int getHeight()
    {
        return image.getHeight();
    }
}
