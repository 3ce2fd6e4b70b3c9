/*
 * Holds two header layouts. The first is 12 bytes of six 16-bit values (an id, a flags word and
 * four counts); toBytes builds it and read decodes it, keeping the counts in a six-slot array
 * addressed by index. The second is 76 bytes and starts with an 8-byte signature. The BinaryReader
 * constructor parses it and writeHeader writes it in the same field order, and its kind selects a
 * sector size of 512 or 4096 stored in the SectorInfo. The default constructor chains bit fields
 * whose values setFlag and setFlagValue pass to the flags word.
 */
package com.aspose.email;

import com.aspose.email.internal.bitfields.ArchiveField;
import com.aspose.email.internal.bitfields.FieldSet;
import com.aspose.email.internal.io.BinaryReader;
import com.aspose.email.internal.io.BinaryWriter;
import com.aspose.email.system.exceptions.InvalidOperationException;
import com.aspose.email.system.exceptions.NotSupportedException;
import com.aspose.email.system.io.MemoryStream;

class ArchiveHeader
{
    /**
     The 16-bit count fields of the header.
    */
    private final int[] counts = new int[6];
    
    /**
     The packed flag bits of the header.
    */
    private FieldSet flags = new FieldSet();
    
    /**
     * The constructor links these eight fields in order from J down to C, and each field's value
     * feeds the creation of the next.
     */
    private final ArchiveField sectionC = new ArchiveField();
    
    private final ArchiveField sectionD = new ArchiveField();
    
    private final ArchiveField sectionE = new ArchiveField();
    
    private final ArchiveField sectionF = new ArchiveField();
    
    private final ArchiveField sectionG = new ArchiveField();
    
    private final ArchiveField sectionH = new ArchiveField();
    
    private final ArchiveField sectionI = new ArchiveField();
    
    private final ArchiveField sectionJ = new ArchiveField();
    
    /**
     * Only the reader constructor sets the sector size here; the default constructor leaves it as
     * SectorInfo creates it.
     */
    private final SectorInfo blockTable = new SectorInfo();
    int ordinal;
    int kind;
    int sizeClass;
    int depth;
    int entryCount;
    int firstIndex;
    /**
     * The long fields hold 32-bit values read as unsigned, and writeHeader masks them back to 32
     * bits.
     */
    long fileSize;
    long pageSize;
    long lastOffset;
    int sectorCount;
    long rootOffset;
    int extraCount;

    /**
     Creates a new instance of an archive header.
    */
    ArchiveHeader()
    {
        // Each create call after the first takes the value of the field linked on the line before,
        // so these lines must stay in this order.
        flags = new FieldSet(0x00);
        FieldSet.create(((short)0x000F)).link(sectionJ);
        FieldSet.create(((short)0x0007), sectionJ.getValue()).link(sectionI);
        FieldSet.create(((short)0x0001), sectionI.getValue()).link(sectionH);
        FieldSet.create(((short)0x0001), sectionH.getValue()).link(sectionG);
        FieldSet.create(((short)0x0001), sectionG.getValue()).link(sectionF);
        FieldSet.create(((short)0x0001), sectionF.getValue()).link(sectionE);
        FieldSet.create(((short)0x000F), sectionE.getValue()).link(sectionD);
        FieldSet.create(((short)0x0001), sectionD.getValue()).link(sectionC);
        // The default kind of 3 is the value the reader constructor maps to 512-byte sectors.
        this.ordinal = 33;
        this.kind = 3;
        this.sizeClass = 9;
        this.depth = 6;
        this.pageSize = 4096L;
    }
    
    /**
     Encodes this ArchiveHeader instance.
     @return The encoded header (12 bytes).
    */
    byte[] toBytes()
    {
        // Six 16-bit values at 2 bytes each fill exactly 12 bytes, with the flags word in the
        // second place.
        byte[] bytes = new byte[12];
        int[] position = new int[]{0};
        NumberCodec.writeUInt16(bytes, position, getSectionCountF());
        NumberCodec.writeUInt16(bytes, position, flags.getValue() & 0xffff);
        NumberCodec.writeUInt16(bytes, position, getSectionCountE());
        NumberCodec.writeUInt16(bytes, position, getSectionCountC());
        NumberCodec.writeUInt16(bytes, position, getSectionCountD());
        NumberCodec.writeUInt16(bytes, position, getFlagsCount());
        return bytes;
    }
    
    /**
     Decodes an ArchiveHeader instance from the start of the buffer.
     @param buffer The record to decode.
     @param position The position, advanced by the header size.
     @param size The remaining size, reduced by the header size.
     @return The decoded header.
    */
    static ArchiveHeader read(byte[] buffer, int[] position, int[] size)
    {
        // The stream starts at offset 0 of buffer. Only the position and size arrays move, by 12
        // each, ready for the caller's next reader.
        MemoryStream ms = new MemoryStream(buffer);
        BinaryReader reader = new BinaryReader(ms);
        try
        {
            ArchiveHeader header = new ArchiveHeader();
            // Filled in byte order: counts[0], flags, counts[2], counts[3], counts[4], counts[5],
            // the same order toBytes writes.
            header.setSectionCountE(NumberCodec.readUInt16(reader));
            header.flags = new FieldSet(NumberCodec.readUInt16(reader) & 0xffff);
            header.setSectionCountD(NumberCodec.readUInt16(reader));
            header.setSectionCountB(NumberCodec.readUInt16(reader));
            header.setSectionCountC(NumberCodec.readUInt16(reader));
            header.setFlagsCount(NumberCodec.readUInt16(reader));
            position[0] += 12;
            size[0] -= 12;
            return header;
        }
        finally
        {
            reader.dispose();
        }
    }
    
    /**
     * Getter and setter names differ for the same slot. For example, setSectionCountB and
     * getSectionCountC both use counts[3], and setSectionCountE and getSectionCountF both use
     * counts[0].
     */
    final int getFlagsCount()
    {
        return this.counts[5];
    }
    
    final void setFlagsCount(int value)
    {
        this.counts[5] = value;
    }
    
    final int getSectionCountC()
    {
        return this.counts[3];
    }
    
    final void setSectionCountB(int value)
    {
        this.counts[3] = value;
    }
    
    final int getSectionCountD()
    {
        return this.counts[4];
    }
    
    final void setSectionCountC(int value)
    {
        this.counts[4] = value;
    }
    
    final int getSectionCountE()
    {
        return this.counts[2];
    }
    
    final void setSectionCountD(int value)
    {
        this.counts[2] = value;
    }
    
    final int getSectionCountF()
    {
        return this.counts[0];
    }
    
    final void setSectionCountE(int value)
    {
        this.counts[0] = value;
    }
    
    /**
     * Passes sectionD's value and the given value to flags.set.
     */
    final void setFlagValue(int value)
    {
        this.flags.set(sectionD.getValue(), value);
    }
    
    final void setFlag(boolean value)
    {
        // Passes sectionG's value to flags.set, storing 1 for true and 0 for false.
        this.flags.set(sectionG.getValue(), (value) ? 1 : 0);
    }

    ArchiveHeader(BinaryReader reader) {
        // The first 8 bytes must equal the signature that writeHeader emits; any other value is
        // rejected before any field is read.
        if (reader.readUInt64() != -2226271756974174256L) {
            throw new InvalidOperationException(StringDecoder.decode(new byte[]{}));
        } else {
            reader.readBytes(16);
            this.ordinal = reader.readUInt16();
            this.kind = reader.readUInt16();
            // Kind 4 selects 4096-byte sectors and kind 3 selects 512-byte sectors; any other kind
            // throws.
            if ((this.kind & 0xffff) == 4) {
                this.blockTable.setSectorSize(4096);
            } else {
                if ((this.kind & 0xffff) != 3) {
                    throw new NotSupportedException(StringDecoder.decode(new byte[]{}));
                }

                this.blockTable.setSectorSize(512);
            }

            // Reads left unassigned skip fields: writeHeader puts 65534, a 16-bit zero and two
            // 32-bit zeros in these slots.
            reader.readUInt16();
            this.sizeClass = reader.readUInt16();
            this.depth = reader.readUInt16();
            reader.readUInt16();
            reader.readUInt32();
            this.entryCount = reader.readInt32();
            this.firstIndex = reader.readInt32();
            this.fileSize = reader.readUInt32();
            reader.readUInt32();
            this.pageSize = reader.readUInt32();
            this.lastOffset = reader.readUInt32();
            this.sectorCount = reader.readInt32();
            this.rootOffset = reader.readUInt32();
            this.extraCount = reader.readInt32();
        }
    }

    void writeHeader(BinaryWriter writer) {
        // Writes the 76 bytes the reader constructor consumes: an 8-byte signature, 16 zero bytes,
        // six 16-bit values and ten 32-bit values. The masks keep the low 16 or 32 bits.
        writer.writeUInt64(-2226271756974174256L);
        writer.writeBytes(new byte[16]);
        writer.writeUInt16(this.ordinal & '\uffff');
        writer.writeUInt16(this.kind & '\uffff');
        writer.writeUInt16(65534);
        writer.writeUInt16(this.sizeClass & '\uffff');
        writer.writeUInt16(this.depth & '\uffff');
        writer.writeInt16((short) 0);
        writer.writeInt32(0);
        writer.writeInt32(this.entryCount);
        writer.writeInt32(this.firstIndex);
        writer.writeUInt32(this.fileSize & 4294967295L);
        writer.writeInt32(0);
        writer.writeUInt32(this.pageSize & 4294967295L);
        writer.writeUInt32(this.lastOffset & 4294967295L);
        writer.writeInt32(this.sectorCount);
        writer.writeUInt32(this.rootOffset & 4294967295L);
        writer.writeInt32(this.extraCount);
    }

    final boolean isOffsetOutOfRange(long offset) {
        // Compares against the low 32 bits of pageSize; with the default 4096, offset 4095 is in
        // range and 4096 is not.
        return offset >= (this.pageSize & 4294967295L);
    }

    final int getTotalSize() {
        // Multiplies sector count by sector size; for example, 10 sectors of 512 bytes give 5120.
        return this.sectorCount * this.blockTable.getSectorSize();
    }

    final SectorInfo getTable() {
        return this.blockTable;
    }
}
