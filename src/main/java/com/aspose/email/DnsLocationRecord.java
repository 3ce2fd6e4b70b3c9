package com.aspose.email;

/**
 * Location record: version, size and precisions as single bytes, then latitude, longitude and
 * altitude as 32-bit values.
 */
class DnsLocationRecord extends BinaryRecord {
    private int version;
    private int size;
    private int horizontalPrecision;
    private int verticalPrecision;
    private long latitude;
    private long longitude;
    private long altitude;

    /**
     * Initializes a new instance of the class from a byte buffer; the caller's offset and length
     * are restored afterwards.
     *
     * @param buffer The buffer.
     * @param offset The offset.
     * @param length The length.
     */
    DnsLocationRecord(byte[] buffer, int[] offset, int[] length) {
        super(buffer, offset, length);
        int startOffset = offset[0];
        int startLength = length[0];
        offset[0] -= super.getLength();
        length[0] += super.getLength();
        version = buffer[offset[0]] & 0xff;
        size = buffer[offset[0] + 1] & 0xff;
        horizontalPrecision = buffer[offset[0] + 2] & 0xff;
        verticalPrecision = buffer[offset[0] + 3] & 0xff;
        offset[0] += 4;
        length[0] -= 4;
        latitude = DnsNameCodec.readUint32At(buffer, offset, length);
        longitude = DnsNameCodec.readUint32At(buffer, offset, length);
        altitude = DnsNameCodec.readUint32At(buffer, offset, length);
        offset[0] = startOffset;
        length[0] = startLength;
    }
}
