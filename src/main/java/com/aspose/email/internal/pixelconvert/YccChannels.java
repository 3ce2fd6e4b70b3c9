package com.aspose.email.internal.pixelconvert;

/**
 * JFIF YCbCr to RGB conversion of one pixel (full-range BT.601): R = Y + 1.402 (Cr - 128),
 * G = Y - 0.344136 (Cb - 128) - 0.714136 (Cr - 128), B = Y + 1.772 (Cb - 128), each clamped to
 * 0..255. The byte arguments are read unsigned.
 */
final class YccChannels
{
    private YccChannels()
    {
    }

    private static int clamp(double v)
    {
        int i = (int) Math.round(v);
        return i < 0 ? 0 : (i > 255 ? 255 : i);
    }

    static int red(byte y, byte cb, byte cr)
    {
        return clamp((y & 0xFF) + 1.402 * ((cr & 0xFF) - 128));
    }

    static int green(byte y, byte cb, byte cr)
    {
        return clamp((y & 0xFF) - 0.344136 * ((cb & 0xFF) - 128) - 0.714136 * ((cr & 0xFF) - 128));
    }

    static int blue(byte y, byte cb, byte cr)
    {
        return clamp((y & 0xFF) + 1.772 * ((cb & 0xFF) - 128));
    }
}
