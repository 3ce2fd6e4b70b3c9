package com.aspose.email.internal.colorconvert;

/**
 * Converts YCCK samples to CMYK (Adobe's JPEG transform 2): Y, Cb and Cr give RGB by the
 * ITU T.871 equations, C, M and Y are 255 minus red, green and blue, and K passes through.
 */
public class YcckConverter
{
    /**
     * Converts the four samples at inputOffset into four CMYK samples at outputOffset.
     */
    public void convert(byte[] input, int inputOffset, byte[] output, int outputOffset)
    {
        int y = input[inputOffset] & 0xFF;
        int cb = (input[inputOffset + 1] & 0xFF) - 128;
        int cr = (input[inputOffset + 2] & 0xFF) - 128;
        int k = input[inputOffset + 3] & 0xFF;
        int r = clamp((int)Math.round(y + 1.402 * cr));
        int g = clamp((int)Math.round(y - 0.344136 * cb - 0.714136 * cr));
        int b = clamp((int)Math.round(y + 1.772 * cb));
        output[outputOffset] = (byte)(255 - r);
        output[outputOffset + 1] = (byte)(255 - g);
        output[outputOffset + 2] = (byte)(255 - b);
        output[outputOffset + 3] = (byte)k;
    }

    private static int clamp(int value)
    {
        return value < 0 ? 0 : (value > 255 ? 255 : value);
    }
}
