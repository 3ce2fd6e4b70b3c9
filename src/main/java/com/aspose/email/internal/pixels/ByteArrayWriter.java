package com.aspose.email.internal.pixels;

/**
 * Reads and writes 4-bit pixels, two to a byte, high nibble first; each row ends on a byte boundary followed by the stride padding.
 */
public class ByteArrayWriter extends ByteSink
{
    public ByteArrayWriter(int width, int stride, byte[] buffer)
    {
        super(width, stride, buffer, 4);
    }
}
