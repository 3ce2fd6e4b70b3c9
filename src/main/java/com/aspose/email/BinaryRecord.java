package com.aspose.email;

import com.aspose.email.internal.contracts.ArrayCopier;
import com.aspose.email.internal.contracts.StringFormatter;
import com.aspose.email.internal.io.BinaryReader;
import com.aspose.email.internal.io.BinaryWriter;
import com.aspose.email.system.Array;
import com.aspose.email.system.exceptions.ArgumentOutOfRangeException;
import com.aspose.email.system.io.MemoryStream;

class BinaryRecord {
    private int length;
    private String name;
    private int flags;
    private int headerFlags;
    private byte[] data;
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
        if (buffer == null || buffer.length <= 0)
            throw new AsposeArgumentNullException(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));

        if (offset[0] < 0)
            throw new ArgumentOutOfRangeException(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
        if (length[0] < 0)
            throw new ArgumentOutOfRangeException(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
        if (offset[0] + length[0] > buffer.length)
            throw new AsposeArgumentException(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
        name = BinaryRecordHelper.NameReader.readName(buffer, offset, length);
        headerFlags = BinaryRecordHelper.readUInt16(buffer, offset, length) & 0xffff;
        flags = BinaryRecordHelper.readUInt16(buffer, offset, length) & 0xffff;
        timestamp = BinaryRecordHelper.readUInt32(buffer, offset, length);
        this.length = BinaryRecordHelper.readUInt16(buffer, offset, length) & 0xffff;
        data = new byte[this.length];
        ArrayCopier.copy(Array.boxing(buffer), offset[0], Array.boxing(data), 0, this.length);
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
        int startOffset = offset[0];
        int recordLength = length[0];
        // Skip the name on copies so the caller's position is untouched.
        int[] typeOffset = {startOffset};
        int[] typeLength = {recordLength};
        BinaryRecordHelper.NameReader.readName(buffer, typeOffset, typeLength);
        int typePosition = typeOffset[0];
        int remaining = typeLength[0];
        int recordType = 0;
        BinaryReader reader = new BinaryReader(new MemoryStream(buffer, typePosition, remaining));
        try {
            recordType = BinaryRecordHelper.readUInt16(reader) & 0xffff;
        } finally {
            reader.dispose();
        }
        switch (recordType) {
            case 1:
                return new BinaryRecordType1(buffer, offset, length);
            case 2:
                return new BinaryRecordType2(buffer, offset, length);
            case 5:
                return new BinaryRecordType5(buffer, offset, length);
            case 6:
                return new BinaryRecordType6(buffer, offset, length);
            case 7:
                return new BinaryRecordType7(buffer, offset, length);
            case 8:
                return new BinaryRecordType8(buffer, offset, length);
            case 9:
                return new BinaryRecordType9(buffer, offset, length);
            case 10:
                return new BinaryRecordType10(buffer, offset, length);
            case 11:
                return new BinaryRecordType11(buffer, offset, length);
            case 12:
                return new BinaryRecordType12(buffer, offset, length);
            case 13:
                return new BinaryRecordType13(buffer, offset, length);
            case 14:
                return new BinaryRecordType14(buffer, offset, length);
            case 15:
                return new BinaryRecordType15(buffer, offset, length);
            case 16:
                return new BinaryRecordType16(buffer, offset, length);
            case 17:
                return new BinaryRecordType17(buffer, offset, length);
            case 18:
                return new BinaryRecordType18(buffer, offset, length);
            case 19:
                return new BinaryRecordType19(buffer, offset, length);
            case 20:
                return new BinaryRecordType20(buffer, offset, length);
            case 21:
                return new BinaryRecordType21(buffer, offset, length);
            case 22:
                return new BinaryRecordType22(buffer, offset, length);
            case 23:
                return new BinaryRecordType23(buffer, offset, length);
            case 26:
                return new BinaryRecordType26(buffer, offset, length);
            case 27:
                return new BinaryRecordType27(buffer, offset, length);
            case 28:
                return new BinaryRecordType28(buffer, offset, length);
            case 29:
                return new BinaryRecordType29(buffer, offset, length);
            case 33:
                return new BinaryRecordType33(buffer, offset, length);
            case 38:
                return new BinaryRecordType38(buffer, offset, length);
        }
        return new BinaryRecord(buffer, offset, length);
    }

    /**
     * Gets length of the binary record.
     *
     * @return Length of the binary record.
     */
    public final int getLength() {
        return length;
    }

    /**
     * Writes to stream.
     *
     * @param dataStream Data stream
     */
    void write(MemoryStream dataStream) {
        if (StringFormatter.isNullOrEmpty(name))
            return;
        String[] segments = StringFormatter.split(name, new char[]{});
        BinaryWriter writer = new BinaryWriter(dataStream);
        try {
            for (String segment : segments) {
                writer.writeBytes(BinaryRecordHelper.getBytes(segment));
            }
            writer.writeByte((byte) 0);
            BinaryRecordHelper.writeUInt16(writer, headerFlags & 0xffff);
            BinaryRecordHelper.writeUInt16(writer, flags & 0xffff);
            BinaryRecordHelper.writeUInt16(writer, (int) (timestamp & 0xffffL));
            BinaryRecordHelper.writeUInt16(writer, length & 0xffff);
        } finally {
            writer.dispose();
        }
    }
}
