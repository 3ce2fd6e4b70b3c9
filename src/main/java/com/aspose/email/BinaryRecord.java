/*
 * Reads one record from a byte buffer and writes its header back to a stream. The static read
 * looks past the name at the first 16-bit word, which it uses as a type code, without moving the
 * caller's position. It then picks a subclass constructor for that code, or falls back to a plain
 * BinaryRecord. Constructors share a cursor: offset[0] and length[0] are one-element arrays
 * updated in place, so successive reads walk the same buffer. write emits the name segments, a
 * zero byte and the header words in the order the constructor reads them.
 */
package com.aspose.email;

import com.aspose.email.internal.contracts.ArrayCopier;
import com.aspose.email.internal.contracts.StringFormatter;
import com.aspose.email.internal.io.BinaryReader;
import com.aspose.email.internal.io.BinaryWriter;
import com.aspose.email.system.Array;
import com.aspose.email.system.exceptions.ArgumentOutOfRangeException;
import com.aspose.email.system.io.MemoryStream;

class BinaryRecord {
    /**
     * Payload byte count, taken from the last 16-bit header word; masking keeps it in 0..65535.
     */
    private int length;
    private String name;
    private int flags;
    private int headerFlags;
    /**
     * Copy of the payload bytes that follow the header in the buffer.
     */
    private byte[] data;
    /**
     * 32-bit header value read after the two 16-bit words; write splits it into two 16-bit halves.
     */
    private long timestamp;

    /**
     * Initializes a new instance of the class.
     */
    public BinaryRecord() {
    }

    /**
     * Initializes a new instance of the class.
     *
     * @param buffer The buffer.
     * @param offset The offset.
     * @param length The length.
     */
    BinaryRecord(byte[] buffer, int[] offset, int[] length) {
        this();
        // A null or zero-length buffer is rejected before any reading starts.
        if (buffer == null || buffer.length <= 0)
            throw new AsposeArgumentNullException(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));

        // The cursor must start inside the buffer and have a non-negative remaining count.
        if (offset[0] < 0)
            throw new ArgumentOutOfRangeException(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
        if (length[0] < 0)
            throw new ArgumentOutOfRangeException(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
        // The stated window must fit the buffer; for example, offset 10 with length 8 on a 16-byte
        // buffer throws.
        if (offset[0] + length[0] > buffer.length)
            throw new AsposeArgumentException(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
        // readName moves offset and length past the name, so the header reads below start right
        // after it.
        name = DnsNameReaderAccessor.readName(buffer, offset, length);
        // Each 16-bit read moves the cursor by 2 bytes and the 32-bit read by 4; the mask turns
        // the value into 0..65535. This first word is the one read uses to choose the subclass.
        headerFlags = DnsNameCodec.readUint16At(buffer, offset, length) & 0xffff;
        flags = DnsNameCodec.readUint16At(buffer, offset, length) & 0xffff;
        timestamp = DnsNameCodec.readUint32At(buffer, offset, length);
        this.length = DnsNameCodec.readUint16At(buffer, offset, length) & 0xffff;
        data = new byte[this.length];
        // The cursor now points just past the header, so this copies exactly the payload.
        ArrayCopier.copy(Array.boxing(buffer), offset[0], Array.boxing(data), 0, this.length);
        // Moves past the payload so the next record starts right after it; for example, a 4-byte
        // payload at offset 30 leaves offset 34 and 4 fewer bytes remaining.
        offset[0] += this.length;
        length[0] -= this.length;
    }

    /**
     * Reads the specified buffer.
     *
     * @param buffer The buffer.
     * @param offset The offset.
     * @param length The length.
     * @return Binary record instance.
     */
    static BinaryRecord read(byte[] buffer, int[] offset, int[] length) {
        // The caller's cursor is kept as it is because the chosen constructor reads the record
        // again from the start, name included.
        int startOffset = offset[0];
        int recordLength = length[0];
        // Skip the name on copies so the caller's position is untouched.
        int[] typeOffset = {startOffset};
        int[] typeLength = {recordLength};
        // Called only to move typeOffset and typeLength past the name; the name it returns is
        // discarded.
        DnsNameReaderAccessor.readName(buffer, typeOffset, typeLength);
        int typePosition = typeOffset[0];
        int remaining = typeLength[0];
        int recordType = 0;
        // The reader sees only the bytes from the type word onward.
        BinaryReader reader = new BinaryReader(new MemoryStream(buffer, typePosition, remaining));
        try {
            recordType = DnsNameCodec.readUint16(reader) & 0xffff;
        } finally {
            // Disposed in finally so the stream is released even when the read throws.
            reader.dispose();
        }
        // Several codes map to the same class; for example, 2, 5, 7, 8, 9, 12 and 23 all build a
        // DnsNameRecord. Each constructor gets the original offset and length arrays and advances
        // them itself.
        switch (recordType) {
            case 1:
                return new HeaderRangeReader(buffer, offset, length);
            case 2:
                return new DnsNameRecord(buffer, offset, length);
            case 5:
                return new DnsNameRecord(buffer, offset, length);
            case 6:
                return new ParsedRecord(buffer, offset, length);
            case 7:
                return new DnsNameRecord(buffer, offset, length);
            case 8:
                return new DnsNameRecord(buffer, offset, length);
            case 9:
                return new DnsNameRecord(buffer, offset, length);
            case 10:
                return new BinaryRecord(buffer, offset, length);
            case 11:
                return new EncryptedBlock(buffer, offset, length);
            case 12:
                return new DnsNameRecord(buffer, offset, length);
            case 13:
                return new StringPairReader(buffer, offset, length);
            case 14:
                return new DnsNamePairRecord(buffer, offset, length);
            case 15:
                return new EncodedNameRecord(buffer, offset, length);
            case 16:
                return new DnsTextRecord(buffer, offset, length);
            case 17:
                return new DnsNamePairRecord(buffer, offset, length);
            case 18:
                return new EncodedRecord(buffer, offset, length);
            case 19:
                return new StringBlock(buffer, offset, length);
            case 20:
                return new DnsTextRecord(buffer, offset, length);
            case 21:
                return new EncodedRecord(buffer, offset, length);
            case 22:
                return new BinaryRecord(buffer, offset, length);
            case 23:
                return new DnsNameRecord(buffer, offset, length);
            case 26:
                return new DnsMappingRecord(buffer, offset, length);
            case 27:
                return new DnsTextRecord(buffer, offset, length);
            case 28:
                return new ParsedBlock(buffer, offset, length);
            case 29:
                return new DnsLocationRecord(buffer, offset, length);
            case 33:
                return new ParsedHeader(buffer, offset, length);
            case 38:
                return new EncryptionInfoHeader(buffer, offset, length);
        }
        // Codes with no case, such as 3, 4 or 24, produce a plain BinaryRecord, as do 10 and 22.
        return new BinaryRecord(buffer, offset, length);
    }

    /**
     * Gets length of the binary record.
     *
     * @return Length of the binary record.
     */
    public final int getLength() {
        // Payload length only; the name and header bytes are not counted.
        return length;
    }

    /**
     * Writes to stream.
     *
     * @param dataStream Data stream
     */
    void write(MemoryStream dataStream) {
        // A record with no name writes nothing at all, not even the header.
        if (StringFormatter.isNullOrEmpty(name))
            return;
        // Each segment is passed through encodeCharacterString and written in order.
        String[] segments = StringFormatter.split(name, new char[]{});
        BinaryWriter writer = new BinaryWriter(dataStream);
        try {
            for (String segment : segments) {
                writer.writeBytes(DnsNameCodec.encodeCharacterString(segment));
            }
            // The zero byte ends the name, matching the point where readName stops.
            writer.writeByte((byte) 0);
            DnsNameCodec.writeUint16(writer, headerFlags & 0xffff);
            DnsNameCodec.writeUint16(writer, flags & 0xffff);
            // the time to live is a 32-bit value: high half first
            DnsNameCodec.writeUint16(writer, (int) ((timestamp >> 16) & 0xffffL));
            DnsNameCodec.writeUint16(writer, (int) (timestamp & 0xffffL));
            // The header ends with the payload length word; this method writes no payload bytes.
            DnsNameCodec.writeUint16(writer, length & 0xffff);
        } finally {
            writer.dispose();
        }
    }
}
