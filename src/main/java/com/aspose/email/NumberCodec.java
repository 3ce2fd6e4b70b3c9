package com.aspose.email;

import com.aspose.email.internal.io.BinaryReader;
import com.aspose.email.internal.io.BinaryWriter;

/**
 * Network byte order (big-endian) numbers and length-prefixed label names
 * (RFC 1035 section 3.1 and 4.1.4) for the archive header and entry records.
 */
final class NumberCodec
{
    private NumberCodec()
    {
    }

    /**
     * Writes a 16-bit value in network byte order at position[0] and advances the position by 2.
     */
    static void writeUInt16(byte[] buffer, int[] position, int value)
    {
        buffer[position[0]] = (byte) ((value >> 8) & 0xFF);
        buffer[position[0] + 1] = (byte) (value & 0xFF);
        position[0] += 2;
    }

    /**
     * Writes a 16-bit value in network byte order.
     */
    static void writeUInt16(BinaryWriter writer, int value)
    {
        writer.writeByte((byte) ((value >> 8) & 0xFF));
        writer.writeByte((byte) (value & 0xFF));
    }

    /**
     * Reads a 16-bit value in network byte order.
     */
    static int readUInt16(BinaryReader reader)
    {
        int high = reader.readByte() & 0xFF;
        int low = reader.readByte() & 0xFF;
        return (high << 8) | low;
    }

    /**
     * Encodes one label: its length byte followed by its ASCII characters (at most 63).
     */
    static byte[] toBytes(String label)
    {
        int length = Math.min(label.length(), 63);
        byte[] bytes = new byte[length + 1];
        bytes[0] = (byte) length;
        for (int i = 0; i < length; i++)
        {
            bytes[i + 1] = (byte) label.charAt(i);
        }
        return bytes;
    }

    /**
     * Reads a name of length-prefixed labels ending with a zero byte or a compression pointer,
     * joined with dots. Advances position[0] and reduces size[0] by the bytes the name takes in place.
     */
    static String readString(byte[] buffer, int[] position, int[] size)
    {
        StringBuilder sb = new StringBuilder();
        int offset = position[0];
        int consumed = -1;
        int jumps = 0;
        while (offset < buffer.length)
        {
            int length = buffer[offset] & 0xFF;
            if (length == 0)
            {
                offset++;
                break;
            }
            if ((length & 0xC0) == 0xC0)
            {
                if (offset + 1 >= buffer.length || ++jumps > buffer.length)
                {
                    offset = buffer.length;
                    break;
                }
                if (consumed < 0)
                {
                    consumed = offset + 2 - position[0];
                }
                offset = ((length & 0x3F) << 8) | (buffer[offset + 1] & 0xFF);
                continue;
            }
            offset++;
            int end = Math.min(offset + length, buffer.length);
            if (sb.length() > 0)
            {
                sb.append('.');
            }
            for (int i = offset; i < end; i++)
            {
                sb.append((char) (buffer[i] & 0xFF));
            }
            offset = end;
        }
        if (consumed < 0)
        {
            consumed = offset - position[0];
        }
        position[0] += consumed;
        size[0] -= consumed;
        return sb.toString();
    }
}
