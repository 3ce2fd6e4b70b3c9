package com.aspose.email;

import com.aspose.email.internal.contracts.ArrayCopier;
import com.aspose.email.system.Array;
import com.aspose.email.system.collections.generic.IGenericList;
import com.aspose.email.system.collections.generic.List;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.InvalidOperationException;

import java.util.Iterator;

class DataChunk extends AbstractCodec {
    private final byte formatVersion = 1;
    private final byte revision = 1;
    private List entries = new List();

    public final List getEntries() { return entries; }
    private long totalSize;

    public final long getTotalSize() {
        return totalSize;
    }

    public final void setTotalSize(long value) {
        totalSize = value;
    }

    private int entryCount;

    public final int getEntryCount() {
        return entryCount;
    }

    public final void setEntryCount(int value) {
        entryCount = value;
    }

    public final byte getFormatVersion() {
        return formatVersion;
    }

    public final byte getRevision() {
        return revision;
    }

    @Override
    public int getDataSize() {
        // 8 bytes of header plus 8 bytes per entry
        return 8 * (getEntries().size() + 1);
    }

    @Override
    public int getTypeCode() {
        return 1;
    }

    /// <summary>
    /// Replaces the data block at the given position with new binary data.
    /// </summary>
    /// <param name="key">A key to access to generated DataChunk instance</param>
    /// <param name="pos">Position of the data block to replace</param>
    /// <param name="data">Source data</param>
    /// <param name="storage">Storage file that this DataChunk instance belongs to</param>
    @Override
    BlockHandle createWithKey(PropertyTag key, FilePosition pos, byte[] data, StorageFile storage) {
        if (data == null || data.length == 0) {
            throw new ArgumentNullException(StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}));
        }

        if (data.length > 8176) {
            throw new InvalidOperationException("The data of block cannot be exceeds 8176 bytes in size");
        }

        // Write data chunk to storage file
        BlockHandle dblock = storage.writeBytesAsBlock(data, true);
        // Update the root BAT root
        BlockEntry dblockEntry = storage.getBlockEntry(pos);
        BlockEntry updatedDBlockEntry = new BlockEntry(dblock, Array.boxing(data).getLength(), dblockEntry.getLength());
        storage.swapBlockEntries(dblockEntry, updatedDBlockEntry);

        // update totalSize value
        totalSize = (totalSize & 0xFFFFFFFFL) - (long) (dblockEntry.getSlot() & 0xFFFF) + (long) (updatedDBlockEntry.getSlot() & 0xFFFF);
        // Update entry list
        for (int i = 0; i < entries.size(); i++) {
            if (((FilePosition) entries.get_Item(i)).getAligned() == pos.getAligned())
                entries.set_Item(i, dblock.getNode());
        }

        // Retrieve BlockBat entry linked with the DataChunk
        BlockEntry rootEntry = storage.getBlockEntry(getInfo().getPosition());
        // Write the updated version of the DataChunk to file and
        // get a new Entry to access it
        BlockHandle dataChunkBlock = storage.writeBlockItem(this);
        BlockEntry dataChunkBlockEntry = new BlockEntry(dataChunkBlock, getDataSize(), rootEntry.getLength());
        // Update the DataBlock key in RootBAT if required
        // Otherwise update the list in linked to RootBAT Entity block
        if (key != null) {
            storage.updateBlockEntry(key, dataChunkBlockEntry);
        } else {
            storage.swapBlockEntries(rootEntry, dataChunkBlockEntry);
        }

        return dataChunkBlock;
    }

    /// <summary>
    /// Appends binary source data to this DataChunk.
    /// </summary>
    /// <param name="key">A key to access to generated DataChunk instance</param>
    /// <param name="data">Source data</param>
    /// <param name="storage">Storage file that this DataChunk instance belongs to</param>
    @Override
    BlockHandle createDefault(PropertyTag key, byte[] data, StorageFile storage) {
        if (data == null || data.length == 0) {
            throw new ArgumentNullException(StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}));
        }

        if (data.length > 8176) {
            throw new InvalidOperationException("The data of block cannot be exceeds 8176 bytes in size");
        }

        // Write data chunk to storage file
        BlockHandle dblock = storage.writeBytesAsBlock(data, true);

        storage.pushBlockEntry(new BlockEntry(dblock, Array.boxing(data).getLength(), 2));

        // If amount of entries is limit (1021) then add new DataChunk as a child to ChunkedBlock
        // NOTE: When max amount of items in ChunkedBlock reaches once again, we will add
        //       new ChunkedBlock with new DataChunk
        if (getEntries().size() == 1021) {
            DataChunk d = new DataChunk();
            d.setEntryCount(1);
            d.setTotalSize(Array.boxing(data).getLength());
            d.getEntries().addItem(dblock.getNode());

            BlockHandle dblock2 = storage.writeBlockItem(d);
            storage.pushBlockEntry(new BlockEntry(dblock2, d.getDataSize(), 2));

            // Create new ChunkData
            ChunkedBlock s = new ChunkedBlock();
            s.setBlockCount(2);
            s.setDataLength((getTotalSize() & 0xFFFFFFFFL) + (Array.boxing(data).getLength() & 0xFFFFFFFFL));
            s.getChildren().addItem(getInfo().getPosition());
            s.getChildren().addItem(dblock2.getNode());
            // Retrieve BlockBat entry linked with the ChunkedBlock
            BlockEntry rootEntry = storage.getBlockEntry(getInfo().getPosition());
            // Write the updated version of the ChunkedBlock to file and
            // get a new Entry to access it
            BlockHandle chunkedBlock = storage.writeBlockItem(s);
            BlockEntry chunkedBlockEntry = new BlockEntry(chunkedBlock, (s.getDataSize() & 0xFFFF), rootEntry.getLength());
            // Update the ChunkedBlock key in RootBAT if required
            if (key != null) {
                storage.replaceBlockEntry(key, chunkedBlockEntry);
            } else {
                storage.pushBlockEntry(chunkedBlockEntry);
            }
            return chunkedBlock;
        }
        // Increase the count of block entries
        // and add the new DataBlock
        getEntries().addItem(dblock.getNode());
        entryCount++;
        totalSize = (totalSize & 0xFFFFFFFFL) + (Array.boxing(data).getLength() & 0xFFFFFFFFL);
        // Retrieve BlockBat entry linked with the DataChunk
        BlockEntry rootEntry = storage.getBlockEntry(getInfo().getPosition());
        // Write the updated version of the DataChunk to file and
        // get a new Entry to access it
        BlockHandle dataChunkBlock = storage.writeBlockItem(this);
        BlockEntry dataChunkBlockEntry = new BlockEntry(dataChunkBlock, (getDataSize() & 0xFFFF), rootEntry.getLength());
        // Update the DataBlock key in RootBAT if required
        // Otherwise update the list in linked to RootBAT Entity block
        if (key != null) {
            storage.updateBlockEntry(key, dataChunkBlockEntry);
        } else {
            storage.swapBlockEntries(rootEntry, dataChunkBlockEntry);
        }
        return dataChunkBlock;
    }

    @Override
    public void save(StorageFile storage) {
        Arguments.requireNonNull(storage, StringDecoder.decode(new byte[]{}));

        if (storage.writeEntryBlock(storage.getBlockEntry(getInfo().getPosition()), getInfo().getWidth(), getPaddingSize())) {
            Iterator iterator = getEntries().iterator();
            while (iterator.hasNext()) {
                storage.releaseNode((FilePosition) iterator.next());
            }
        }
    }


    /// <summary>
    /// Create a DataChunk instance that splits binary source data into blocks of at most 8176 bytes.
    /// </summary>
    /// <param name="srcData">Source data</param>
    /// <param name="storage">Storage file that this DataChunk instance belongs to</param>
    static BlockHandle writeChunked(byte[] srcData, final StorageFile storage) {
        int offset = 0;
        byte[] tmpData = new byte[8176];

        DataChunk d = new DataChunk();
        IGenericList entries = new List();

        while (offset < srcData.length) {
            if (srcData.length - offset < tmpData.length) {
                tmpData = new byte[srcData.length - offset];
            }
            ArrayCopier.copy(Array.boxing(srcData), offset, Array.boxing(tmpData), 0, tmpData.length);
            offset += tmpData.length;
            // Update the root BAT root
            BlockHandle dblock = storage.writeBytesAsBlock(tmpData, true);
            entries.addItem(new BlockEntry(dblock, Array.boxing(tmpData).getLength(), 2));
            // Put the generated DataBlock into group
            d.getEntries().addItem(dblock.getNode());
        }

        d.setEntryCount(d.getEntries().size());
        d.setTotalSize(Array.boxing(srcData).getLength());

        // Create final DataChunk that will cover the group
        // of DataBlock instances
        BlockHandle dataChunkBlock = storage.writeBlockItem(d);
        entries.addItem(new BlockEntry(dataChunkBlock, d.getDataSize(), 2));
        storage.pushBlockEntries(entries);
        return dataChunkBlock;
    }

    @Override
    int measure(StorageFile storage) {
        return getEntryCount();
    }

    @Override
    public byte[] toBytes(StorageFile storage) {
        IGenericList data = new List();
        Iterator iterator = getEntries().iterator();
        while (iterator.hasNext()) {
            data.addItem(((DataBlock) storage.resolveBlock((FilePosition) iterator.next())).getData());
        }
        return ByteArrays.concatBytes(data);
    }

    @Override
    public void collectRecords(PropertyTag key, StorageFile storage, IGenericList arr) {
        Iterator iterator = getEntries().iterator();
        while (iterator.hasNext()) {
            arr.addItem((FilePosition) iterator.next());
        }
    }

    @Override
    FilePosition findEntry(int index, StorageFile storage) {
        return (FilePosition) getEntries().get_Item(index);
    }
}
