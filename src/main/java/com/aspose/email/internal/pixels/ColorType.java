package com.aspose.email.internal.pixels;

/**
 * The color type of raw raster data, with the PNG color type codes.
 */
public final class ColorType
{
    public static final ColorType GRAYSCALE = new ColorType(0, 1, false);
    public static final ColorType RGB = new ColorType(2, 3, false);
    public static final ColorType INDEXED = new ColorType(3, 1, false);
    public static final ColorType GRAYSCALE_ALPHA = new ColorType(4, 2, true);
    public static final ColorType RGBA = new ColorType(6, 4, true);

    private final int code;
    private final int channels;
    private final boolean alpha;

    private ColorType(int code, int channels, boolean alpha)
    {
        this.code = code;
        this.channels = channels;
        this.alpha = alpha;
    }

    public int getCode()
    {
        return code;
    }

    public int getChannelCount()
    {
        return channels;
    }

    public boolean hasAlpha()
    {
        return alpha;
    }

    /**
     * Gets the color type of a code, or null for an unknown one.
     */
    public static ColorType fromCode(int code)
    {
        switch (code)
        {
            case 0: return GRAYSCALE;
            case 2: return RGB;
            case 3: return INDEXED;
            case 4: return GRAYSCALE_ALPHA;
            case 6: return RGBA;
            default: return null;
        }
    }
}
