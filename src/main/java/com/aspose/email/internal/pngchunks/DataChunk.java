/*
 * Wraps a compressed data buffer as a chunk body: toBytes emits the type code and then the bytes
 * given to setData. setData must run first, since data.length is read without a null check.
 */
package com.aspose.email.internal.pngchunks;

import com.aspose.email.internal.geometry.BigEndianBytes;
import com.aspose.email.system.io.MemoryStream;

public class DataChunk extends com.aspose.email.internal.pngchunks.DataBlock
{
    private byte[] data;

    public void setData(byte[] value)
    {
        data = value;
    }

    @Override
    protected byte[] toBytes()
    {
        byte[] t = new byte[4];
        BigEndianBytes.writeInt64(1229209940, t, 0); // IDAT
        // The stream joins the tag and the payload into one array, whose length is the tag size
        // plus data.length.
        MemoryStream buffer = new MemoryStream();
        buffer.write(t, 0, t.length);
        buffer.write(data, 0, data.length);
        return buffer.toArray();
    }
}
