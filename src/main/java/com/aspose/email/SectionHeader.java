package com.aspose.email;

import com.aspose.email.internal.io.BinaryWriter;
import com.aspose.email.system.io.MemoryStream;

/// Represents the header from RecordTable containing entries and additional properties.
class SectionHeader {
    private final byte entryCount;
    private final int[] words = new int[4];
    private final long sequence;
    private final SectionEntry[] entries;
    private PackedDate extent;

    /// <summary>
    /// Constructs section header with given entry count, sequence number and extent.
    /// </summary>
    /// <param name="entryCount">Number of entries that header will contain.</param>
    /// <param name="sequence">Header's sequence number.</param>
    /// <param name="extent">Header extent.</param>
    public SectionHeader(byte entryCount, long sequence, long extent) {
        this.entryCount = entryCount;
        this.sequence = sequence;
        this.extent = new PackedDate(extent);

        this.entries = new SectionEntry[this.entryCount & 0xFF];
    }

    public final SectionEntry[] getEntries() {
        return this.entries;
    }

    public final PackedDate getExtent() {
        return this.extent;
    }

    public final long getSequence() {
        return this.sequence;
    }

    public final int[] getWords() {
        return this.words;
    }

    public final byte getEntryCount() {
        return this.entryCount;
    }

    /// <summary>
    /// Serializes header into an array of bytes for further storage into a file.
    /// </summary>
    /// <returns>The array of bytes.</returns>
    public final byte[] toBytes() {
        MemoryStream ms = new MemoryStream();
        try {
            BinaryWriter writer = new BinaryWriter(ms);

            writer.writeByte((byte) 0x7C);

            writer.writeByte(this.getEntryCount());

            for (int word : this.getWords()) {
                writer.writeInt16(word);
            }
            writer.writeInt32(this.sequence);
            writer.writeInt32(this.extent.getPacked());
            writer.writeInt32(0L);

            // Write each section entry
            for (SectionEntry entry : this.getEntries()) {
                writer.writeInt32(entry.getId());
                writer.writeInt16(entry.getLength());
                writer.writeByte(entry.getType());
                writer.writeByte(entry.getStatus());
            }

            writer.flush();
            return ms.toArray();
        } finally {
            ms.dispose();
        }
    }

    /// <summary>
    /// Sets the extent for the section header.
    /// </summary>
    /// <param name="value">The extent value.</param>
    public final void setExtent(long value) {
        this.extent = new PackedDate(value);
    }
}
