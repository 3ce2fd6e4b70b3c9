package com.aspose.email;

import com.aspose.email.internal.contracts.ArrayCopier;
import com.aspose.email.internal.types.TypeCast;
import com.aspose.email.system.Array;
import com.aspose.email.system.exceptions.ArgumentException;

/// Decoded block header.
class BlockHeader implements Cloneable
{
    /// Raw header payload.
    private byte[] payload;
    /// Payload length from the block header.
    private int payloadSize;
    /// block type.
    private int kind;
    /// Header flags.
    private int flags;
    /// Word count value stored in the header.
    private int wordCount;
    /// Version value stored in the header.
    private int version;
    /// Number of data bytes that follow the header.
    private long dataLength;
    /// Number of bytes in the trailing section.
    private long tailLength;
    /// Header checksum value.
    private int headerCrc;

    /// Initializes an empty header.
    public BlockHeader()
    {
    }

    /// <param name="headerData">Raw bytes that contain the header block.</param>
    public BlockHeader(byte[] headerData)
    {
        Arguments.requireNonNull(headerData, StringDecoder.decode(new byte[] {}));
        if (headerData.length < 23)
        {
            throw new ArgumentException(StringDecoder.decode(new byte[] {}));
        }

        int declaredLength = headerData[0] & 255;
        if (headerData.length - 22 < declaredLength)
        {
            throw new EmailException(StringDecoder.decode(new byte[] {}));
        }

        if (63 < declaredLength || declaredLength <= 0)
        {
            throw new EmailException(StringDecoder.decode(new byte[] {}));
        }

        int sectionLength =  declaredLength + 2;
        int calculatedCrc = Crc16Util.crcFinish(headerData, sectionLength + 18);

        int storedCrc = Crc16Util.readInt16BE(headerData, sectionLength + 18);
        if (calculatedCrc != storedCrc)
        {
            throw new EmailException(StringDecoder.decode(new byte[] {}));
        }

        if (headerData[declaredLength + 1] != 0)
        {
            throw new EmailException(StringDecoder.decode(new byte[] {}));
        }

        this.payloadSize = declaredLength;
        this.payload = new byte[declaredLength];
        ArrayCopier.copy(Array.boxing(headerData), 1, Array.boxing(this.payload), 0, this.payloadSize);
        this.kind = headerData[this.payloadSize + 1] & 255;
        this.flags = Crc16Util.readInt32BE(headerData, sectionLength);
        this.wordCount = Crc16Util.readInt32BE(headerData, sectionLength + BlockHeader.WordCountOffset);
        this.version = Crc16Util.readInt16BE(headerData, sectionLength + BlockHeader.VersionOffset) & 0xFFFF;
        this.dataLength = Crc16Util.readInt32BE(headerData, sectionLength + BlockHeader.DataLenOffset);
        this.tailLength = Crc16Util.readInt32BE(headerData, sectionLength + BlockHeader.TailLenOffset);
        this.headerCrc = storedCrc;
    }

    /// <returns>A deep copy of the current header object.</returns>
    public final BlockHeader copy()
    {
        BlockHeader result = (BlockHeader) this.duplicate();
        result.payload = this.payload == null ? null : TypeCast.asType(Array.boxing(this.payload).deepClone(), byte[].class);
        return result;
    }

    /// <returns>A byte array that represents the current header.</returns>
    public final byte[] toBytes()
    {
        byte[] buffer = new byte[(1 + getPayloadSize() + 1 + 4 + 4 + 2 + 4 + 4 + 2)];
        buffer[0] = (byte) (this.payloadSize & 255);
        ArrayCopier.copy(Array.boxing(this.payload), 0, Array.boxing(buffer), 1, this.payloadSize);
        int cursor = 1 + getPayloadSize();
        buffer[cursor++] = (byte) this.kind;
        cursor += Crc16Util.writeInt32BE(buffer, cursor, this.flags);
        cursor += Crc16Util.writeInt32BE(buffer, cursor, this.wordCount);
        cursor += Crc16Util.writeInt16BE(buffer, cursor, this.version);
        cursor += Crc16Util.writeInt32BE(buffer, cursor, this.dataLength);
        cursor += Crc16Util.writeInt32BE(buffer, cursor, this.tailLength);
        this.headerCrc = Crc16Util.crcFinish(buffer, cursor);
        Crc16Util.writeInt16BE(buffer, cursor, this.headerCrc);
        return buffer;
    }

    /// Gets the size of the payload.
    public final int getPayloadSize()
    {
        return payloadSize;
    }

    /// Gets the number of data bytes that follow the header.
    public final long getDataLength()
    {
        return dataLength;
    }

    /// Gets the number of bytes in the trailing section.
    public final long getTailLength()
    {
        return tailLength;
    }

    protected Object duplicate()
    {
        try
        {
            return this.clone();
        }
        catch (CloneNotSupportedException e)
        {
            throw new IllegalStateException(e); // can't happen
        }
    }

    /// Offset of the word count field after the name and type bytes.
    private static final int WordCountOffset = 4;

    /// Offset of the version field after the name and type bytes.
    private static final int VersionOffset = 4 + WordCountOffset;

    /// Offset of the data length field after the name and type bytes.
    private static final int DataLenOffset = 2 + VersionOffset;

    /// Offset of the tail length field after the name and type bytes.
    private static final int TailLenOffset = 4 + DataLenOffset;
}
