package com.aspose.email.internal.pixels;

/**
 * Writes 1-bit pixels (0 or 1), eight to a byte, most significant bit first; each row ends on a byte boundary followed by the stride padding.
 */
public class PackedByteSink extends ByteSink
{
    public PackedByteSink(int width, int stride, byte[] buffer)
    {
        super(width, stride, buffer, 1);
    }
}
