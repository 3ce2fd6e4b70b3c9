package com.aspose.email;

import com.aspose.email.internal.io.BinaryReader;
import com.aspose.email.internal.io.BinaryWriter;
import com.aspose.email.system.exceptions.InvalidOperationException;
import com.aspose.email.system.exceptions.NotSupportedException;

class ArchiveHeader {
    private final SectorInfo blockTable = new SectorInfo();
    int ordinal;
    int kind;
    int sizeClass;
    int depth;
    int entryCount;
    int firstIndex;
    long fileSize;
    long pageSize;
    long lastOffset;
    int sectorCount;
    long rootOffset;
    int extraCount;

    ArchiveHeader() {
        this.ordinal = 33;
        this.kind = 3;
        this.sizeClass = 9;
        this.depth = 6;
        this.pageSize = 4096L;
    }

    ArchiveHeader(BinaryReader reader) {
        if (reader.readUInt64() != -2226271756974174256L) {
            throw new InvalidOperationException(StringDecoder.decode(new byte[]{}));
        } else {
            reader.readBytes(16);
            this.ordinal = reader.readUInt16();
            this.kind = reader.readUInt16();
            if ((this.kind & 0xffff) == 4) {
                this.blockTable.setSectorSize(4096);
            } else {
                if ((this.kind & 0xffff) != 3) {
                    throw new NotSupportedException(StringDecoder.decode(new byte[]{}));
                }

                this.blockTable.setSectorSize(512);
            }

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
        return offset >= (this.pageSize & 4294967295L);
    }

    final int getTotalSize() {
        return this.sectorCount * this.blockTable.getSectorSize();
    }

    final SectorInfo getTable() {
        return this.blockTable;
    }
}
