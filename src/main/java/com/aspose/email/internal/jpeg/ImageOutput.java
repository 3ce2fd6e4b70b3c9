package com.aspose.email.internal.jpeg;

import com.aspose.email.internal.geometry.OffsetStream;
import com.aspose.email.system.io.Stream;

/**
 * A JPEG data stream over a base stream: marker segments are written (and read) in big-endian
 * byte order, relative to where the base stream stood when this view was made.
 */
public class ImageOutput extends OffsetStream
{
    public ImageOutput(Stream stream)
    {
        super(stream);
    }

    /**
     * Moves to the start of this view, where the JPEG data begins.
     */
    public void begin()
    {
        rewind();
    }

    /**
     * Gets the base stream written to.
     */
    public Stream getStream()
    {
        return getBaseStream();
    }

    /**
     * Writes a 16-bit value, high byte first.
     */
    public void writeUInt16(int value)
    {
        writeByte((byte)((value >> 8) & 0xFF));
        writeByte((byte)(value & 0xFF));
    }

    public void writeBytes(byte[] bytes)
    {
        write(bytes);
    }
}
