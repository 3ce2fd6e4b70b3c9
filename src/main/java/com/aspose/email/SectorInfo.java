package com.aspose.email;

import com.aspose.email.internal.io.BinaryWriter;

/**
 * The sector layout of a compound file ([MS-CFB] 2.2): the sector size (512 bytes for version 3
 * files, 4096 for version 4 files), the 64-byte mini sectors, and the conversions between sector
 * ids and file positions. Sector 0 follows the header, which takes the first sector.
 */
class SectorInfo
{
    /** The size of a mini sector in bytes. */
    static final int MINI_SECTOR_SIZE = 64;

    /** The size of the header's own fields in bytes. */
    static final int HEADER_SIZE = 512;

    /** The value of a free sector entry (FREESECT). */
    static final long FREE_SECTOR = 0xFFFFFFFFL;

    private int sectorSize = 512;

    final int getSectorSize()
    {
        return this.sectorSize;
    }

    final void setSectorSize(int value)
    {
        this.sectorSize = value;
    }

    /** Gets the size of a sector of the main stream (the same as getSectorSize). */
    final int getBlockSize()
    {
        return this.sectorSize;
    }

    /** Gets the number of 32-bit entries in a FAT sector. */
    final int getEntriesPerSector()
    {
        return this.sectorSize >> 2;
    }

    /** Gets the number of sector ids in a DIFAT sector (its last entry links the next DIFAT sector). */
    final int getDifatEntriesPerSector()
    {
        return (this.sectorSize >> 2) - 1;
    }

    /**
     * Gets the position of a sector: in the file for a main sector, in the mini stream for a mini sector.
     */
    final long getSectorOffset(long sectorId, boolean main)
    {
        sectorId &= 0xFFFFFFFFL;
        return main ? (sectorId + 1L) * this.sectorSize : sectorId * MINI_SECTOR_SIZE;
    }

    /** Gets the position of a sector (the same as getSectorOffset). */
    final long getSectorPosition(long sectorId, boolean main)
    {
        return getSectorOffset(sectorId, main);
    }

    /**
     * Gets the id of the sector that starts at or holds a position: in the file for a main sector,
     * in the mini stream for a mini sector.
     */
    final long getSectorIndex(long position, boolean main)
    {
        return main ? position / this.sectorSize - 1L : position / MINI_SECTOR_SIZE;
    }

    /** Gets the id of the sector at a position (the same as getSectorIndex). */
    final long toSectorId(long position, boolean main)
    {
        return getSectorIndex(position, main);
    }

    /**
     * Fills the rest of the current sector with free entries: up to the end of the header's fields
     * while the writer is inside them, else up to the next sector boundary.
     */
    final void completeSector(BinaryWriter writer)
    {
        long position = writer.getBaseStream().getPosition();
        long boundary = position <= HEADER_SIZE ? HEADER_SIZE : this.sectorSize;
        while (position % boundary != 0)
        {
            writer.writeUInt32(FREE_SECTOR);
            position += 4;
        }
    }

    /** Pads the sector allocation table just written to a whole sector with free entries. */
    final void write(BinaryWriter writer)
    {
        completeSector(writer);
    }
}
