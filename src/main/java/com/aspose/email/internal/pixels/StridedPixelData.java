package com.aspose.email.internal.pixels;

/**
 * Writes 4-bit palette indices, two to a byte, high nibble first; each row ends on a byte boundary followed by the stride padding.
 */
public class StridedPixelData extends ByteSink
{
    public StridedPixelData(int width, int stride, byte[] buffer)
    {
        super(width, stride, buffer, 4);
    }
}
