/*
 * Wraps a stream as an OffsetStream and adds a writer for 4-byte big-endian integers;
 * GifFrameWriter passes one instance of it to every block it writes.
 */
package com.aspose.email.internal.gif4;

import com.aspose.email.internal.geometry.OffsetStream;
import com.aspose.email.internal.types.TypeCast;
import com.aspose.email.system.io.Stream;

public class BigEndianStreamWriter extends OffsetStream
{
    public BigEndianStreamWriter(Stream stream)
    {
        super(stream);
    }
    // Writes the low 32 bits of the value, most significant byte first.
    public void writeBigEndianInt(long value)
    {
        byte[] buff = new byte[4];
        // Each shift brings one byte down into the low 8 bits. Example: 0x0102030405 yields 02 03
        // 04 05, because bits above 31 are dropped.
        buff[0] = TypeCast.toByte((value >> 24) & 0xff, 10);
        buff[1] = TypeCast.toByte((value >> 16) & 0xff, 10);
        buff[2] = TypeCast.toByte((value >> 8) & 0xff, 10);
        buff[3] = TypeCast.toByte(value & 0xff, 10);
        writeRange(buff, 0, buff.length);
    }
}
