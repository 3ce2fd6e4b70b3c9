/*
 * Loads and saves a table of 32-bit sector entries for a sector-based stream, keeping the entries
 * in the inherited MapiBlockList. load follows the sector chain from readChain and appends every
 * entry of each of the first descriptor.firstIndex sectors. save writes the entries at the current
 * stream position and appends placeholder entries for the table's own sectors. It then stores the
 * final sector count in descriptor.firstIndex and writes the table and chain back.
 */
package com.aspose.email;

import com.aspose.email.internal.debug.DebugLog;
import com.aspose.email.internal.encoding.Encoding;
import com.aspose.email.system.io.MemoryStream;
import com.aspose.email.system.io.Stream;

class MapiBlockWriter extends MapiBlockList {
    private final Stream stream;
    private final ArchiveHeader descriptor;

    MapiBlockWriter(Stream stream, ArchiveHeader descriptor) {
        this.stream = stream;
        this.descriptor = descriptor;
    }

    final void load() {
        MapiBlockList originalItems = CompoundFileChainIo.readChain(stream, descriptor);

        byte[] buffer = new byte[descriptor.getTable().getSectorSize()];
        com.aspose.email.internal.io.BinaryReader reader = new com.aspose.email.internal.io.BinaryReader(new MemoryStream(buffer), Encoding.getUnicode());
        // The mask compares the index as an unsigned 32-bit value against firstIndex.
        for (long fblockIndex = 0; (fblockIndex & 0xffffffffL) < descriptor.firstIndex; fblockIndex++) {
            stream.setPosition(descriptor.getTable().getSectorOffset(originalItems.itemAt(fblockIndex), true));
            int length;
            // A short read is only logged, so the buffer tail keeps bytes from the previous
            // sector.
            if ((length = stream.read(buffer, 0, descriptor.getTable().getSectorSize())) != descriptor.getTable().getSectorSize())
                DebugLog.debug(StringDecoder.decode(new byte[]{}));
            // Rewinding the reader over the shared buffer makes each sector's entries read from
            // its start.
            reader.getBaseStream().setPosition(0);
            for (int i = 0; i < descriptor.getTable().getEntriesPerSector(); i++) {
                addItem(reader.readUInt32());
            }

        }
    }

    final void save()
    {
        MemoryStream outStream = super.toStream();

        com.aspose.email.internal.io.BinaryWriter binaryWriter = new com.aspose.email.internal.io.BinaryWriter(stream, Encoding.getUnicode());
        // Taken before anything is written, so it is the sector where the entry list begins.
        long tableOffset1 = descriptor.getTable().getSectorIndex(stream.getPosition(), true);
        int index1;
        // With 128 entries per sector and 1000 entries, innerListCnt is 8 and index2 is
        // ceilDiv(1008, 128) = 8.
        int innerListCnt = Alignments.ceilDiv(index1 = super.size(), descriptor.getTable().getEntriesPerSector());
        int index2 = Alignments.ceilDiv(index1 + innerListCnt, descriptor.getTable().getEntriesPerSector());

        stream.write(outStream.getBuffer(), 0, (int)outStream.getLength());

        for (int index3 = 0; index3 < index2; ++index3)
            binaryWriter.writeUInt32(4294967293L);

        int fatSectorCount;
        // Only beyond 109 table sectors are extra sectors reserved and marked, and then the count
        // is recomputed to include them.
        if ((fatSectorCount = Alignments.ceilDiv(index1 + index2, descriptor.getTable().getEntriesPerSector())) > 109)
        {
            int difatSectorCount = Alignments.ceilDiv(fatSectorCount - 109, descriptor.getTable().getDifatEntriesPerSector());

            for (int index3 = 0; index3 < difatSectorCount; ++index3)
                binaryWriter.writeUInt32(4294967293L);

            for (int index3 = 0; index3 < difatSectorCount; ++index3)
                binaryWriter.writeUInt32(4294967292L);

            fatSectorCount = Alignments.ceilDiv(index1 + index2 + difatSectorCount, descriptor.getTable().getEntriesPerSector());
        }

        // firstIndex must hold the final count before the table is written, since load uses it as
        // its sector count.
        descriptor.firstIndex = fatSectorCount;
        descriptor.getTable().write(binaryWriter);

        CompoundFileChainIo.writeChain(stream ,tableOffset1, fatSectorCount, descriptor);
    }
}
