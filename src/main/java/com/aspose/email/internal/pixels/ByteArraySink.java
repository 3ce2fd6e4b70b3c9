package com.aspose.email.internal.pixels;

/**
 * Reads 1-bit pixels, eight to a byte, most significant bit first; each row ends on a byte boundary followed by the stride padding.
 */
public class ByteArraySink extends ByteSink
{
    public ByteArraySink(int width, int stride, byte[] buffer)
    {
        super(width, stride, buffer, 1);
    }
}
