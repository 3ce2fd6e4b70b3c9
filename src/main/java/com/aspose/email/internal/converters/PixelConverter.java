package com.aspose.email.internal.converters;

import java.awt.image.BufferedImage;

/**
 * Writes decoded JPEG sample planes (one byte per sample, rows padded to a stride) into the
 * byte buffer of a target image of width by height pixels, converting the color model on the way.
 */
public abstract class PixelConverter
{
    protected final int width;
    protected final int height;
    protected final BufferedImage image;

    protected PixelConverter(int width, int height, BufferedImage image)
    {
        this.width = width;
        this.height = height;
        this.image = image;
    }

    /**
     * Writes the planes; stride is the padded length of one plane row.
     */
    protected abstract void writeRows(byte[][] planes, int stride);

    /**
     * Writes the planes into the target image.
     */
    public void convertRows(byte[][] planes, int stride)
    {
        writeRows(planes, stride);
    }
}
