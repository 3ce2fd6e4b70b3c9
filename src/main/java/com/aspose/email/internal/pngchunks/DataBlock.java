package com.aspose.email.internal.pngchunks;

import com.aspose.email.internal.gif4.BigEndianStreamWriter;

import java.util.zip.CRC32;

/**
 * A PNG chunk (ISO/IEC 15948 section 5.3): the four-byte type and the data, written with the
 * length before and the CRC of type and data after.
 */
public abstract class DataBlock
{
    /**
     * Gets the chunk type (four bytes) followed by the chunk data.
     */
    protected abstract byte[] toBytes();

    /**
     * Writes the whole chunk: length, type, data and CRC.
     */
    public void writeTo(BigEndianStreamWriter writer)
    {
        byte[] bytes = toBytes();
        writer.writeBigEndianInt(bytes.length - 4);
        writer.writeRange(bytes, 0, bytes.length);
        CRC32 crc = new CRC32();
        crc.update(bytes, 0, bytes.length);
        writer.writeBigEndianInt(crc.getValue());
    }

    /**
     * Puts a chunk type name in front of the data.
     */
    protected static byte[] withType(String type, byte[] data)
    {
        byte[] result = new byte[4 + data.length];
        for (int i = 0; i < 4; i++)
        {
            result[i] = (byte)type.charAt(i);
        }
        System.arraycopy(data, 0, result, 4, data.length);
        return result;
    }
}
