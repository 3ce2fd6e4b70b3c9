package com.aspose.email.internal.converters;

/**
 * YCbCr to RGB conversion tables (ITU T.871): red = Y + crToRed[Cr], blue = Y + cbToBlue[Cb],
 * green = Y + ((cbToGreen[Cb] + crToGreen[Cr]) >> 13); the green terms are scaled by 2^13, the
 * rounding half included in cbToGreen.
 */
final class YCbCrTables
{
    private YCbCrTables()
    {
    }

    private static final int SCALE_BITS = 13;
    private static final int HALF = 1 << (SCALE_BITS - 1);

    static final int[] crToRed = new int[256];
    static final int[] cbToBlue = new int[256];
    static final int[] crToGreen = new int[256];
    static final int[] cbToGreen = new int[256];

    static
    {
        for (int i = 0; i < 256; i++)
        {
            int x = i - 128;
            crToRed[i] = (int)Math.round(1.40200 * x);
            cbToBlue[i] = (int)Math.round(1.77200 * x);
            crToGreen[i] = -(int)Math.round(0.71414 * (1 << SCALE_BITS)) * x;
            cbToGreen[i] = -(int)Math.round(0.34414 * (1 << SCALE_BITS)) * x + HALF;
        }
    }
}
