/*
 * Reads and writes the chain of sector ids that locates a compound file's allocation sectors. Up
 * to 109 ids sit in the header at byte offset 76, and any more are stored in extra sectors linked
 * one to the next. readChain gathers every id into one buffer and wraps it in a block list.
 * writeChain lays out consecutive ids from a given first sector and sets the header's rootOffset
 * and extraCount to describe the extra sectors, which readChain later follows.
 */
package com.aspose.email;

import com.aspose.email.internal.contracts.MathUtil;
import com.aspose.email.internal.io.BinaryWriter;
import com.aspose.email.internal.encoding.Encoding;
import com.aspose.email.system.io.MemoryStream;
import com.aspose.email.system.io.Stream;

class CompoundFileChainIo
{
    static MapiBlockList readChain(Stream stream, ArchiveHeader header)
    {
        MemoryStream newStream = new MemoryStream();
        byte[] sectorBuff = new byte[header.getTable().getSectorSize()];

        stream.setPosition(76);
        // Each id takes 4 bytes, so the header id count, capped at 109, is shifted left by 2 to
        // give a byte count; for example firstIndex 3 reads 12 bytes.
        int nCount = MathUtil.min(header.firstIndex, 109) << 2;

        stream.read(sectorBuff, 0, nCount);
        newStream.write(sectorBuff, 0, nCount);

        // rootOffset names the first extra sector and extraCount how many sectors the loop walks;
        // each pass reads one whole sector at that sector's position.
        long nSectorId = header.rootOffset;
        for (int i = 0; i < header.extraCount; i++)
        {
            stream.setPosition(header.getTable().getSectorPosition(nSectorId, true));
            stream.read(sectorBuff, 0, header.getTable().getSectorSize());

            // Only the entry area is copied to the id buffer, so the 4-byte link stored just past
            // it is read from the sector buffer in little-endian order but never becomes an id.
            nCount = header.getTable().getEntriesPerSector() << 2;
            newStream.write(sectorBuff, 0, nCount);

            // the id of the next sector follows the entries
            nSectorId = sectorBuff[nCount] & 0xff | (sectorBuff[nCount + 1] & 0xff) << 8
                | (sectorBuff[nCount + 2] & 0xff) << 16 | (sectorBuff[nCount + 3] & 0xff) << 24;
        }

        return new MapiBlockList(newStream);
    }

    static void writeChain(Stream stream, long rootSectors, int blocksRequired, ArchiveHeader header)
    {
        long sectorId = rootSectors;
        BinaryWriter writer = new BinaryWriter(stream, Encoding.getUnicode());
        // The caller's current position marks where extra sectors will be appended; it is saved so
        // the header write at offset 76 can return there afterwards.
        long dataLength = stream.getPosition();
        stream.setPosition(76L);
        int blocks = MathUtil.min(blocksRequired, 109);

        for (int i = 0; i < blocks; i++, ++sectorId)
        {
            writer.writeUInt32(sectorId & 0xffffffffL);
        }

        header.getTable().completeSector(writer);

        stream.setPosition(dataLength);
        // Example: with 120 blocks, 109 ids go in the header and 11 remain for extra sectors.
        blocksRequired -= blocks;

        if (blocksRequired > 0)
        {
            dataLength = stream.getPosition();
            // The first extra sector is the one starting at the saved end position, and its index
            // is what readChain uses as its starting point.
            header.rootOffset = header.getTable().getSectorIndex(dataLength, true);
            header.extraCount = 0;

            while (blocksRequired > 0)
            {
                blocks = MathUtil.min(blocksRequired, header.getTable().getEntriesPerSector());

                for (int i = 0; i < blocks; i++, ++sectorId)
                {
                    writer.writeUInt32(sectorId & 0xffffffffL);
                }
                header.getTable().completeSector(writer);

                blocksRequired -= blocks;
                ++header.extraCount;

                //go backwards to overwrite last int
                stream.setPosition(stream.getPosition() - 4);
                // The next extra sector is written directly after this one, so its index is taken
                // as the current sector's index plus one; the last sector instead gets 0xfffffffe
                // to end the chain.
                if (blocksRequired > 0)
                {
                    dataLength = stream.getPosition();
                    //write index of the next sector
                    writer.writeUInt32((header.getTable().getSectorIndex(dataLength, true) & 0xffffffffL) + 1L & 0xffffffffL);
                }
                else
                {
                    writer.writeUInt32(0xfffffffeL);
                }
            }
        }
        else
        {
            // No extra sectors are needed: rootOffset gets the same 0xfffffffe end value and
            // extraCount is 0, so readChain's loop does not run.
            header.rootOffset = 0xfffffffeL;
            header.extraCount = 0;
        }
    }
}
