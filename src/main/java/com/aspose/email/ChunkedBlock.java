/*
 * Stores a byte stream as a two-level index block. Each entry in the children list is the position
 * of a DataChunk, and each chunk lists the positions of data blocks written through the
 * StorageFile. createFromData builds the whole tree from a byte array. createDefault appends one
 * piece of data, and createWithKey replaces the piece at a matching position. Both write paths
 * rewrite the changed chunk and then this block, and record the new BlockEntry in the StorageFile
 * by key or by swapping it for the old one. The reading methods walk the children in list order
 * and resolve each one through the same StorageFile.
 */
package com.aspose.email;

import com.aspose.email.internal.contracts.ArrayCopier;
import com.aspose.email.internal.types.TypeCast;
import com.aspose.email.system.collections.generic.IGenericList;
import com.aspose.email.system.collections.generic.List;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.InvalidOperationException;

import java.util.Iterator;

class ChunkedBlock extends AbstractCodec {
    /**
     * getTypeCode reports the index tag, and the index tag is also the third argument of every
     * chunk's BlockEntry.
     */
    private final byte leafTag = 0x01;
    private final byte indexTag = 0x02;
    /**
     * createFromData sets this to the number of chunks, and createDefault adds one for each new
     * chunk.
     */
    private int blockCount;
    /**
     * Total bytes across all data pieces, which every write path keeps current.
     */
    private long dataLength;
    /**
     * FilePosition of each DataChunk in data order; findEntry and toBytes depend on this order.
     */
    private List children;

    public ChunkedBlock() {
        children = new List();
    }

    public final List getChildren() {
        return children;
    }

    public final byte getLeafTag() {
        return leafTag;
    }

    public final byte getIndexTag() {
        return indexTag;
    }

    public final int getBlockCount() {
        return blockCount;
    }

    public final void setBlockCount(int value) {
        blockCount = value;
    }

    public final long getDataLength() {
        return dataLength;
    }

    public final void setDataLength(long value) {
        dataLength = value;
    }

    @Override
    public int getDataSize() /*override*/ {
        // Eight bytes per child plus one more eight-byte slot, so three children give 32.
        return 8 * (getChildren().size() + 1);
    }

    @Override
    public int getTypeCode() /*override*/ {
        return getIndexTag();
    }

    @Override
    BlockHandle createWithKey(PropertyTag key, FilePosition index, byte[] value, StorageFile blocks) /*override*/
    {
        if (value == null || value.length == 0) {
            throw new ArgumentNullException(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
        }

        // No single piece may exceed the 8176 bytes that createFromData uses as its piece size.
        if (value.length > 8176) {
            throw new InvalidOperationException("The data of block cannot be exceeds 8176 bytes in size");
        }

        // Searches each chunk's entries for one whose aligned position equals that of index, then
        // lets that chunk rewrite the piece with a null key.
        for (int i = 0; i < getChildren().size(); i++) {
            DataChunk chunk = (DataChunk) blocks.resolveBlock((FilePosition) getChildren().get_Item(i));
            long prevSize = chunk.getTotalSize();
            Iterator iterator = chunk.getEntries().iterator();
            while (iterator.hasNext()) {
                FilePosition item = (FilePosition) iterator.next();
                if (item.getAligned() == index.getAligned()) {
                    BlockHandle entry = chunk.createWithKey(null, index, value, blocks);
                    // The 0xFFFFFFFF masks treat the sizes as unsigned 32-bit values. For example,
                    // a dataLength of 20000 with a chunk that grows from 10000 to 10500 bytes
                    // becomes 20500.
                    setDataLength((dataLength & 0xFFFFFFFFL) - (prevSize & 0xFFFFFFFFL) + (chunk.getTotalSize() & 0xFFFFFFFFL));
                    // The child slot now points at the rewritten chunk's new node.
                    children.set_Item(i, entry.getNode());
                    // This block's current entry is read before writeBlockItem moves the block,
                    // and its length value is carried into the new entry.
                    BlockEntry chunkBlock = blocks.getBlockEntry(getInfo().getPosition());
                    BlockHandle handle = blocks.writeBlockItem(this);
                    BlockEntry block = new BlockEntry(handle, (getDataSize() & 0xFFFF), chunkBlock.getLength());
                    // With a key, the new entry is registered under that key; without one, it
                    // replaces the old entry in place.
                    if (key != null) {
                        blocks.updateBlockEntry(key, block);
                    } else {
                        blocks.swapBlockEntries(chunkBlock, block);
                    }

                    return handle;
                }
            }
        }

        // Reached only when no chunk holds index, and in that case nothing has been written.
        return null;
    }

    @Override
    BlockHandle createDefault(PropertyTag key, byte[] value, StorageFile blocks) /*override*/
    {
        if (value == null || value.length == 0) {
            throw new ArgumentNullException(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
        }

        if (value.length > 8176) {
            throw new InvalidOperationException("The data of block cannot be exceeds 8176 bytes in size");
        }

        // The value becomes its own block, and its entry carries the value's length and the
        // literal 2.
        BlockHandle entry = blocks.writeBytesAsBlock(value, true);
        blocks.pushBlockEntry(new BlockEntry(entry, com.aspose.email.system.Array.boxing(value).getLength(), 2));
        DataChunk chunk;
        // Reuses a chunk with fewer than 1021 entries if there is one, so no new child is added.
        if ((chunk = findWritableChunk(blocks)) != null) {
            chunk.getEntries().addItem(entry.getNode());
            chunk.setEntryCount(chunk.getEntryCount() + 1);
            chunk.setTotalSize(chunk.getTotalSize() + com.aspose.email.system.Array.boxing(value).getLength());
            // The chunk is rewritten at a new position, so its old entry is fetched first and then
            // swapped for the new one.
            BlockEntry oldBlock = blocks.getBlockEntry(chunk.getInfo().getPosition());
            BlockHandle newEntry = blocks.writeBlockItem(chunk);
            blocks.swapBlockEntries(oldBlock, new BlockEntry(newEntry, chunk.getDataSize(), getIndexTag()));
            // Every child whose aligned position matches the old chunk's node is pointed at the
            // rewritten chunk.
            for (int i = 0; i < getChildren().size(); i++) {
                if (((FilePosition) getChildren().get_Item(i)).getAligned() == oldBlock.getLocator().getNode().getAligned()) {
                    getChildren().set_Item(i, newEntry.getNode());
                }
            }

            setDataLength(getDataLength() + com.aspose.email.system.Array.boxing(value).getLength());
            BlockEntry chunkBlock = blocks.getBlockEntry(getInfo().getPosition());
            BlockHandle handle = blocks.writeBlockItem(this);
            BlockEntry block = new BlockEntry(handle, (getDataSize() & 0xFFFF), chunkBlock.getLength());
            if (key != null) {
                blocks.updateBlockEntry(key, block);
            } else {
                blocks.swapBlockEntries(chunkBlock, block);
            }

            return handle;
        } else {
            // All chunks are full here, so a new chunk is needed, and this block refuses to hold
            // more than 64 children.
            if (getChildren().size() == 64) {
                throw new InvalidOperationException(StringDecoder.decode(new byte[]{}));
            }

            chunk = new DataChunk();
            chunk.setEntryCount(1);
            chunk.setTotalSize(com.aspose.email.system.Array.boxing(value).getLength());
            chunk.getEntries().addItem(entry.getNode());
            BlockHandle newEntry = blocks.writeBlockItem(chunk);
            // Unlike the append path, the new chunk's entry is pushed, because there is no old
            // entry to swap.
            blocks.pushBlockEntry(new BlockEntry(newEntry, chunk.getDataSize(), getIndexTag()));
            setBlockCount(getBlockCount() + 1);
            setDataLength((getDataLength() & 0xFFFFFFFFL) + com.aspose.email.system.Array.boxing(value).getLength());
            getChildren().addItem(newEntry.getNode());
            BlockEntry block = blocks.getBlockEntry(getInfo().getPosition());
            BlockHandle handle = blocks.writeBlockItem(this);
            BlockEntry newBlock = new BlockEntry(handle, (getDataSize() & 0xFFFF), block.getLength());
            if (key != null) {
                blocks.updateBlockEntry(key, newBlock);
            } else {
                blocks.swapBlockEntries(block, newBlock);
            }

            return handle;
        }
    }

    @Override
    public void save(StorageFile blocks) /*override*/
    {
        Arguments.requireNonNull(blocks, StringDecoder.decode(new byte[]{}));
        // Children are saved recursively only when writeEntryBlock returns true.
        if (blocks.writeEntryBlock(blocks.getBlockEntry(getInfo().getPosition()), getInfo().getWidth(), getPaddingSize()) == true) {
            Iterator iterator = getChildren().iterator();
            while (iterator.hasNext()) {
                BlockItem block = blocks.resolveBlock((FilePosition) iterator.next());
                block.save(blocks);
            }
        }
    }

    /**
     * Splits data into pieces of 8176 bytes, the last one shrunk to the remainder. For example,
     * 20000 bytes give pieces of 8176, 8176 and 3648, all in one chunk with a total size of 20000.
     * Each piece is written and pushed before the chunk that lists it.
     */
    static BlockHandle createFromData(byte[] data, StorageFile blocks) {
        ChunkedBlock chunkBlock = new ChunkedBlock();
        chunkBlock.setDataLength(com.aspose.email.system.Array.boxing(data).getLength());
        // Bytes added to the current chunk so far, reset each time a chunk is closed.
        int leftData = 0;
        int dataPosition = 0;
        DataChunk dataChunk = new DataChunk();
        byte[] buffer = new byte[8176];
        while (dataPosition < data.length) {
            // A smaller buffer is allocated only for the final partial piece, so copy and write
            // lengths match the remaining data.
            if (data.length - dataPosition < buffer.length) {
                buffer = new byte[data.length - dataPosition];
            }

            ArrayCopier.copy(com.aspose.email.system.Array.boxing(data), dataPosition, com.aspose.email.system.Array.boxing(buffer), 0, buffer.length);
            leftData += buffer.length;
            dataPosition += buffer.length;
            BlockHandle entry = blocks.writeBytesAsBlock(buffer, true);
            blocks.pushBlockEntry(new BlockEntry(entry, com.aspose.email.system.Array.boxing(buffer).getLength(), 2));
            dataChunk.getEntries().addItem(entry.getNode());
            // A chunk is closed when it reaches 1021 entries or the data ends.
            if (dataChunk.getEntries().size() == 1021 || dataPosition == data.length) {
                dataChunk.setEntryCount(dataChunk.getEntries().size());
                dataChunk.setTotalSize(leftData);
                BlockHandle chunkHandle = blocks.writeBlockItem(dataChunk);
                blocks.pushBlockEntry(new BlockEntry(chunkHandle, dataChunk.getDataSize(), (chunkBlock.getIndexTag() & 0xFF)));
                chunkBlock.getChildren().addItem(chunkHandle.getNode());
                leftData = 0;
                // A fresh chunk is started only if more data follows, so no empty chunk is left
                // behind.
                if (dataPosition != data.length) {
                    dataChunk = new DataChunk();
                }
            }
        }

        // For empty data the loop never runs, so the block is written with no children and a data
        // size of 8.
        chunkBlock.setBlockCount(chunkBlock.getChildren().size());
        BlockHandle handle = blocks.writeBlockItem(chunkBlock);
        blocks.pushBlockEntry(new BlockEntry(handle, chunkBlock.getDataSize(), (chunkBlock.getIndexTag() & 0xFF)));
        return handle;
    }

    @Override
    int measure(StorageFile blocks) /*override*/
    {
        int size = 0;
        Iterator iterator = getChildren().iterator();
        while (iterator.hasNext()) {
            DataChunk chunk = (DataChunk) blocks.resolveBlock((FilePosition) iterator.next());
            // Sums the entry counts of all chunks, masking each count and the running total to 16
            // bits before each addition.
            size = (size & 0xFFFF) + (chunk.getEntryCount() & 0xFFFF);
        }

        return size;
    }


    @Override
    public byte[] toBytes(StorageFile blocks) /*override*/
    {
        // Concatenates each child's bytes in children order, which rebuilds the original stream.
        IGenericList bytes = new List();
        Iterator iterator = getChildren().iterator();
        while (iterator.hasNext()) {
            BlockItem block = blocks.resolveBlock((FilePosition) iterator.next());
            bytes.addItem(block.toBytes(blocks));
        }

        return ByteArrays.concatBytes(bytes);
    }

    @Override
    public void collectRecords(PropertyTag key, StorageFile blocks, IGenericList items) {
        // Passes the same key and list to every child so that they add their records in order.
        Iterator iterator = getChildren().iterator();
        while (iterator.hasNext()) {
            BlockItem child = blocks.resolveBlock((FilePosition) iterator.next());
            child.collectRecords(key, blocks, items);
        }
    }

    @Override
    FilePosition findEntry(int blockIndex, StorageFile blocks) {
        // blockIndex counts pieces across all chunks, and each chunk's entry count is subtracted
        // until the index falls inside one. With chunks of 1021 and 5 entries, index 1023 returns
        // item 2 of the second chunk. Children that are not DataChunks are skipped, and an index
        // past the end returns FilePosition.zero().
        int index = blockIndex;
        Iterator iterator = getChildren().iterator();
        while (iterator.hasNext()) {
            DataChunk dataChunk;
            if ((dataChunk = TypeCast.asType(blocks.resolveBlock((FilePosition) iterator.next()), DataChunk.class)) != null) {
                if (index < dataChunk.getEntries().size()) {
                    return (FilePosition) dataChunk.getEntries().get_Item(index);
                } else {
                    index -= dataChunk.getEntries().size();
                }
            }
        }

        return FilePosition.zero();
    }

    private DataChunk findWritableChunk(StorageFile blocks) {
        // Checks the last child first, where appends usually land, then scans from the first
        // child; it returns null when every chunk has 1021 entries.
        DataChunk chunk = (DataChunk) blocks.resolveBlock((FilePosition) getChildren().get_Item(getChildren().size() - 1));
        if (chunk.getEntries().size() < 1021) {
            return chunk;
        }

        Iterator iterator = getChildren().iterator();
        while (iterator.hasNext()) {
            DataChunk temp = (DataChunk) blocks.resolveBlock((FilePosition) iterator.next());
            if (temp.getEntries().size() < 1021) {
                return temp;
            }
        }

        return null;
    }
}
