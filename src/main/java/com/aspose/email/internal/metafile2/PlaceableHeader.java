/*
 * Reads a header of twelve 16-bit values, 24 bytes, into fields and returns a size. The first
 * value is the declared size; left, top, right, bottom, units per inch, a reserved value and a
 * checksum follow as unsigned shorts, then four signed shorts for scale and offset.
 */
package com.aspose.email.internal.metafile2;

public final class PlaceableHeader {
    int left;
    int top;
    int right;
    int bottom;
    int unitsPerInch;
    int reserved;
    int checksum;
    short xScale;
    short yScale;
    short xOffset;
    short yOffset;
    public final int read(byte[] data, int startPos) {
        int size = com.aspose.email.internal.bytes2.ByteReader.readUnsignedShort(data, startPos);
        startPos += 2;
        left = com.aspose.email.internal.bytes2.ByteReader.readUnsignedShort(data, startPos);
        startPos += 2;
        top = com.aspose.email.internal.bytes2.ByteReader.readUnsignedShort(data, startPos);
        startPos += 2;
        right = com.aspose.email.internal.bytes2.ByteReader.readUnsignedShort(data, startPos);
        startPos += 2;
        bottom = com.aspose.email.internal.bytes2.ByteReader.readUnsignedShort(data, startPos);
        startPos += 2;
        unitsPerInch = com.aspose.email.internal.bytes2.ByteReader.readUnsignedShort(data, startPos);
        startPos += 2;
        reserved = com.aspose.email.internal.bytes2.ByteReader.readUnsignedShort(data, startPos);
        startPos += 2;
        checksum = com.aspose.email.internal.bytes2.ByteReader.readUnsignedShort(data, startPos);
        startPos += 2;
        xScale = com.aspose.email.internal.bytes2.ByteReader.readShort(data, startPos);
        startPos += 2;
        yScale = com.aspose.email.internal.bytes2.ByteReader.readShort(data, startPos);
        startPos += 2;
        xOffset = com.aspose.email.internal.bytes2.ByteReader.readShort(data, startPos);
        startPos += 2;
        yOffset = com.aspose.email.internal.bytes2.ByteReader.readShort(data, startPos);
        // The declared size is raised to 24, the number of bytes read here, so the result is never
        // below that: 0 gives 24, 40 stays 40.
        if (size < 24) {
            size = 24;
        }
        return size;
    }

}
