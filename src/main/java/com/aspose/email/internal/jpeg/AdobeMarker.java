/*
 * Reads and writes the Adobe segment of a JPEG stream: a five-byte "Adobe" signature, three 16-bit
 * big-endian flag words and a transform byte. read consumes the segment length and body from a
 * JpegStreamReader and returns null when the signature does not match. write emits the marker, a
 * fixed length and the twelve body bytes, in the same field order read expects.
 */
package com.aspose.email.internal.jpeg;

import com.aspose.email.internal.types.TypeCast;
import com.aspose.email.system.io.Stream;

/**
 * Adobe info marker data structure
 */
public class AdobeMarker {
    private int flags1;
    private int flags2;
    private byte transform;
    private int flags0;

    /**
     * Adobe flags1
     */
    public void setFlags1(int value)
    {
        flags1 = value;
    }

    /**
     * Adobe Flags2
     */
    public void setFlags2(int value)
    {
        flags2 = value;
    }

    /**
     * Adobe transform information
     */
    public byte getTransform()
    {
        return transform;
    }
    /**
     * Adobe transform information
     */
    public void setTransform(byte value)
    {
        transform = value;
    }

    /**
     * Adobe flags0
     */
    public void setFlags0(int value)
    {
        flags0 = value;
    }

    public static AdobeMarker read(JpegStreamReader reader)
    {
        AdobeMarker marker = new AdobeMarker();

        int[] holder = new int[] {0};
        reader.readUInt16(holder);
        int length = holder[0];
        // The length counts its own two bytes, so the body is length - 2 bytes, and all of it is
        // consumed from the reader.
        byte[] value = new byte[length - 2];
        reader.readBytes(value, value.length);

        if (TypeCast.toInt32(Byte.valueOf(value[0]), 6) == 'A' &&
            TypeCast.toInt32(Byte.valueOf(value[1]), 6) == 'd' &&
            TypeCast.toInt32(Byte.valueOf(value[2]), 6) == 'o' &&
            TypeCast.toInt32(Byte.valueOf(value[3]), 6) == 'b' &&
            TypeCast.toInt32(Byte.valueOf(value[4]), 6) == 'e')
        {
            // Each flag word is high byte times 256 plus low byte, e.g. bytes 0x01 and 0x02 give
            // 258.
            marker.setFlags0((TypeCast.toInt32(Byte.valueOf(value[5]), 6) << 8) + TypeCast.toInt32(Byte.valueOf(value[6]), 6));
            marker.setFlags1((TypeCast.toInt32(Byte.valueOf(value[7]), 6) << 8) + TypeCast.toInt32(Byte.valueOf(value[8]), 6));
            marker.setFlags2((TypeCast.toInt32(Byte.valueOf(value[9]), 6) << 8) + TypeCast.toInt32(Byte.valueOf(value[10]), 6));
            marker.setTransform(value[11]);

            return marker;
        }
        else
            return null;
    }

    public static void write(Stream stream, AdobeMarker marker)
    {
        // Marker 0xFF 0xEE, then length 0x000E = 14: twelve body bytes plus the two length bytes.
        stream.writeByte((byte)0xff);
        stream.writeByte((byte)0xee);
        stream.writeByte((byte)0x00);
        stream.writeByte((byte)0x0e);

        byte[] value = new byte[12];
        value[0] = 'A';
        value[1] = 'd';
        value[2] = 'o';
        value[3] = 'b';
        value[4] = 'e';

        // The inverse of read: 258 splits into 0x01 and 0x02.
        value[5] = TypeCast.toByte(Integer.valueOf(marker.flags0 >> 8), 9);
        value[6] = TypeCast.toByte(Integer.valueOf(marker.flags0 & 0xff), 9);
        value[7] = TypeCast.toByte(Integer.valueOf(marker.flags1 >> 8), 9);
        value[8] = TypeCast.toByte(Integer.valueOf(marker.flags1 & 0xff), 9);
        value[9] = TypeCast.toByte(Integer.valueOf(marker.flags2 >> 8), 9);
        value[10] = TypeCast.toByte(Integer.valueOf(marker.flags2 & 0xff), 9);
        value[11] = marker.transform;

        stream.write(value, 0, value.length);
    }
}
