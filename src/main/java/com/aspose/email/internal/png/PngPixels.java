package com.aspose.email.internal.png;

/**
 * Pixel access to the stored bytes of 8-bit PNG rows.
 */
public final class PngPixels
{
    private PngPixels()
    {
    }

    /**
     * Gets pixel x of an 8-bit RGB row as 0xRRGGBB.
     */
    public static int getRgb(PngRow row, int x)
    {
        byte[] b = row.getBytes();
        int i = x * 3;
        return ((b[i] & 0xFF) << 16) | ((b[i + 1] & 0xFF) << 8) | (b[i + 2] & 0xFF);
    }

    /**
     * Gets pixel x of an 8-bit RGBA row as 0xAARRGGBB.
     */
    public static int getArgb(PngRow row, int x)
    {
        byte[] b = row.getBytes();
        int i = x << 2;
        return ((b[i + 3] & 0xFF) << 24) | ((b[i] & 0xFF) << 16) | ((b[i + 1] & 0xFF) << 8) | (b[i + 2] & 0xFF);
    }
}
