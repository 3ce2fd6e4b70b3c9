package com.aspose.email.internal.png;

/**
 * The IHDR chunk of a PNG image.
 */
public class PngHeader
{
    private final int width;
    private final int height;
    private final int bitDepth;
    private final int colorType;
    private final int interlace;

    public PngHeader(int width, int height, int bitDepth, int colorType, int interlace)
    {
        this.width = width;
        this.height = height;
        this.bitDepth = bitDepth;
        this.colorType = colorType;
        this.interlace = interlace;
    }

    public int getWidth()
    {
        return width;
    }

    public int getHeight()
    {
        return height;
    }

    public int getBitDepth()
    {
        return bitDepth;
    }

    /** Gets the color type: 0 gray, 2 RGB, 3 palette, 4 gray and alpha, 6 RGBA. */
    public int getColorType()
    {
        return colorType;
    }

    /** Gets the interlace method: 0 none, 1 Adam7. */
    public int getInterlace()
    {
        return interlace;
    }
}
