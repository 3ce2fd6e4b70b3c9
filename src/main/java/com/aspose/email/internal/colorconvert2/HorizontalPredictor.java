package com.aspose.email.internal.colorconvert2;

/**
 * TIFF horizontal differencing (Predictor 2, TIFF 6.0 section 14) on bytes: each byte after the
 * first becomes its difference from the byte before it, modulo 256.
 */
final class HorizontalPredictor
{
    private HorizontalPredictor()
    {
    }

    /**
     * Replaces the count bytes from offset with their differences, working from the end so every
     * difference is taken against the original previous byte.
     */
    static void encode(byte[] data, int offset, int count)
    {
        for (int i = offset + count - 1; i > offset; i--)
        {
            data[i] = (byte)(data[i] - data[i - 1]);
        }
    }

    /**
     * Undoes encode: each byte after the first becomes the sum of itself and the byte before it.
     */
    static void decode(byte[] data, int offset, int count)
    {
        for (int i = offset + 1; i < offset + count; i++)
        {
            data[i] = (byte)(data[i] + data[i - 1]);
        }
    }
}
