package com.aspose.email;

import com.aspose.email.system.BitConverter;

/// Represents a section entry.
class SectionEntry {
    private final long id;
    private final int length;
    private final byte type;
    private final byte status;

    /// <summary>
    /// Constructs entry with given id, length, type and status.
    /// </summary>
    /// <param name="id">Id of the entry.</param>
    /// <param name="length">Length of entry's data block.</param>
    /// <param name="type">Type of the data block.</param>
    /// <param name="status">Status of the data block.</param>
    public SectionEntry(long id, int length, byte type, byte status) {
        this.id = id;
        this.length = length;
        this.type = type;
        this.status = status;
    }

    public SectionEntry(long item) {
        byte[] bs = BitConverter.getBytesUInt64(item);
        this.id = BitConverter.toUInt32(bs, 0);
        this.length = BitConverter.toUInt16(bs, 4);
        this.type = bs[6];
        this.status = bs[7];
    }

    public final byte getStatus() {
        return this.status;
    }

    public final byte getType() {
        return this.type;
    }

    public final int getLength() {
        return this.length;
    }

    public final long getId() {
        return this.id;
    }

    /// <summary>
    /// Returns the lower word of Id.
    /// </summary>
    /// <returns>The 16-bit integer value.</returns>
    public final int getLowWord() {
        return (int) (this.id & 0xFFFFFFFFL & 0xFFFF);
    }
}
