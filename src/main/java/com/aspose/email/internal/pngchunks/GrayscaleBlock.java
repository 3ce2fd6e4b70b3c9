package com.aspose.email.internal.pngchunks;

/**
 * The tRNS chunk of a grayscale image: the 16-bit gray level that is transparent.
 */
public class GrayscaleBlock extends DataBlock
{
    private int color;

    public int getColor()
    {
        return color;
    }

    public void setColor(int value)
    {
        color = value;
    }

    @Override
    protected byte[] toBytes()
    {
        return withType("tRNS", new byte[] { (byte)(color >> 8), (byte)color });
    }
}
