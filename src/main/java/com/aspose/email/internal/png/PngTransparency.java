package com.aspose.email.internal.png;

/**
 * The tRNS chunk of a PNG image: the transparent gray level or RGB color, or the alpha of each
 * palette entry.
 */
public class PngTransparency
{
    private final int colorType;
    private final int[] values;

    PngTransparency(int colorType, byte[] data)
    {
        this.colorType = colorType;
        if (colorType == 3)
        {
            values = new int[data.length];
            for (int i = 0; i < data.length; i++)
                values[i] = data[i] & 0xFF;
        }
        else
        {
            values = new int[data.length / 2];
            for (int i = 0; i < values.length; i++)
                values[i] = ((data[2 * i] & 0xFF) << 8) | (data[2 * i + 1] & 0xFF);
        }
    }

    /**
     * Gets the transparent color of an RGB image as {red, green, blue} (sample values).
     */
    public int[] getRgbKey()
    {
        return values.length >= 3 ? new int[] { values[0], values[1], values[2] } : new int[] { 0, 0, 0 };
    }

    /**
     * Gets the alpha of each palette entry (entries beyond are opaque); for other color types the
     * key sample values.
     */
    public int[] getAlphaValues()
    {
        return values.clone();
    }

    /**
     * Gets the transparent gray level (sample value) of a grayscale image.
     */
    public int getTransparentIndex()
    {
        return values.length > 0 ? values[0] : -1;
    }

    public int getColorType()
    {
        return colorType;
    }
}
