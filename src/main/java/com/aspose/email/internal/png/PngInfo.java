package com.aspose.email.internal.png;

/**
 * The layout of a PNG image, from its header: size, channels and sample depth, the bits of one
 * pixel and the bytes of one unfiltered row, and for grayscale the gray level of each sample
 * value (0 to 255).
 */
public class PngInfo
{
    public int width;
    public int height;
    public int bitDepth;
    public int colorType;
    public int channels;
    public int bitsPerPixel;
    public int bytesPerRow;
    public boolean interlaced;

    /** Gray level (0 to 255) of each possible sample value of a grayscale image. */
    public int[] palette;

    PngInfo(int width, int height, int bitDepth, int colorType, boolean interlaced)
    {
        this.width = width;
        this.height = height;
        this.bitDepth = bitDepth;
        this.colorType = colorType;
        this.interlaced = interlaced;
        switch (colorType)
        {
            case 2: channels = 3; break;
            case 4: channels = 2; break;
            case 6: channels = 4; break;
            default: channels = 1; break;
        }
        this.bitsPerPixel = channels * bitDepth;
        this.bytesPerRow = (width * bitsPerPixel + 7) / 8;
        if (colorType == 0 || colorType == 4)
        {
            int levels = 1 << Math.min(bitDepth, 16);
            palette = new int[levels];
            for (int i = 0; i < levels; i++)
            {
                palette[i] = (int)((long)i * 255 / (levels - 1));
            }
        }
    }
}
