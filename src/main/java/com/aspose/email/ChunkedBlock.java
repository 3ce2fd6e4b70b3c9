package com.aspose.email;

import com.aspose.email.internal.contracts.ArrayCopier;
import com.aspose.email.internal.types.TypeCast;
import com.aspose.email.system.collections.generic.IGenericList;
import com.aspose.email.system.collections.generic.List;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.InvalidOperationException;

import java.util.Iterator;

class ChunkedBlock extends AbstractCodec {
    private final byte leafTag = 0x01;
    private final byte indexTag = 0x02;
    private int blockCount;
    private long dataLength;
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
    public int getEncodedSize() /*override*/ {
        return 8 * (getChildren().size() + 1);
    }

    @Override
    public int getTypeCode() /*override*/ {
        return getIndexTag();
    }

    @Override
    BlockHandle createWithKey(PropertyTag key, FilePosition index, byte[] value, BlockStore blocks) /*override*/
    {
        if (value == null || value.length == 0) {
            throw new ArgumentNullException(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
        }

        if (value.length > 8176) {
            throw new InvalidOperationException("The data of block cannot be exceeds 8176 bytes in size");
        }

        for (int i = 0; i < getChildren().size(); i++) {
            DataChunk chunk = (DataChunk) blocks.getBlock((FilePosition) getChildren().get_Item(i));
            long prevSize = chunk.getDataLength();
            Iterator iterator = chunk.getEntries().iterator();
            while (iterator.hasNext()) {
                FilePosition item = (FilePosition) iterator.next();
                if (item.getAligned() == index.getAligned()) {
                    BlockHandle entry = chunk.createWithKey(null, index, value, blocks);
                    setDataLength((dataLength & 0xFFFFFFFFL) - (prevSize & 0xFFFFFFFFL) + (chunk.getDataLength() & 0xFFFFFFFFL));
                    children.set_Item(i, entry.getNode());
                    BlockEntry chunkBlock = blocks.getEntry(getDescriptor().getNode());
                    BlockHandle handle = blocks.writeBlock(this);
                    BlockEntry block = new BlockEntry(handle, (int) (getEncodedSize() & 0xFFFF), chunkBlock.getNode());
                    if (key != null) {
                        blocks.updateEntry(key, block);
                    } else {
                        blocks.replaceEntry(chunkBlock, block);
                    }

                    return handle;
                }
            }
        }

        return null;
    }

    @Override
    BlockHandle createDefault(PropertyTag key, byte[] value, BlockStore blocks) /*override*/
    {
        if (value == null || value.length == 0) {
            throw new ArgumentNullException(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
        }

        if (value.length > 8176) {
            throw new InvalidOperationException("The data of block cannot be exceeds 8176 bytes in size");
        }

        BlockHandle entry = blocks.writeData(value, true);
        blocks.addEntry(new BlockEntry(entry, com.aspose.email.system.Array.boxing(value).getLength(), 2));
        DataChunk chunk;
        if ((chunk = findWritableChunk(blocks)) != null) {
            chunk.getEntries().addItem(entry.getNode());
            chunk.setEntryCount(chunk.getEntryCount() + 1);
            chunk.setDataLength(chunk.getDataLength() + com.aspose.email.system.Array.boxing(value).getLength());
            BlockEntry oldBlock = blocks.getEntry(chunk.getDescriptor().getNode());
            BlockHandle newEntry = blocks.writeBlock(chunk);
            blocks.replaceEntry(oldBlock, new BlockEntry(newEntry, chunk.getEncodedSize(), getIndexTag()));
            for (int i = 0; i < getChildren().size(); i++) {
                if (((FilePosition) getChildren().get_Item(i)).getAligned() == oldBlock.getHandle().getNode().getAligned()) {
                    getChildren().set_Item(i, newEntry.getNode());
                }
            }

            setDataLength(getDataLength() + com.aspose.email.system.Array.boxing(value).getLength());
            BlockEntry chunkBlock = blocks.getEntry(getDescriptor().getNode());
            BlockHandle handle = blocks.writeBlock(this);
            BlockEntry block = new BlockEntry(handle, (int) (getEncodedSize() & 0xFFFF), chunkBlock.getNode());
            if (key != null) {
                blocks.updateEntry(key, block);
            } else {
                blocks.replaceEntry(chunkBlock, block);
            }

            return handle;
        } else {
            if (getChildren().size() == 64) {
                throw new InvalidOperationException(StringDecoder.decode(new byte[]{}));
            }

            chunk = new DataChunk();
            chunk.setEntryCount(1);
            chunk.setDataLength(com.aspose.email.system.Array.boxing(value).getLength());
            chunk.getEntries().addItem(entry.getNode());
            BlockHandle newEntry = blocks.writeBlock(chunk);
            blocks.addEntry(new BlockEntry(newEntry, chunk.getEncodedSize(), getIndexTag()));
            setBlockCount(getBlockCount() + 1);
            setDataLength((getDataLength() & 0xFFFFFFFFL) + com.aspose.email.system.Array.boxing(value).getLength());
            getChildren().addItem(newEntry.getNode());
            BlockEntry block = blocks.getEntry(getDescriptor().getNode());
            BlockHandle handle = blocks.writeBlock(this);
            BlockEntry newBlock = new BlockEntry(handle, (int) (getEncodedSize() & 0xFFFF), block.getNode());
            if (key != null) {
                blocks.updateEntry(key, newBlock);
            } else {
                blocks.replaceEntry(block, newBlock);
            }

            return handle;
        }
    }

    @Override
    public void save(BlockStore blocks) /*override*/
    {
        Arguments.requireNonNull(blocks, StringDecoder.decode(new byte[]{}));
        if (blocks.saveEntry(blocks.getEntry(getDescriptor().getNode()), getDescriptor().getOffset(), getFlags()) == true) {
            Iterator iterator = getChildren().iterator();
            while (iterator.hasNext()) {
                BlockItem block = blocks.getBlock((FilePosition) iterator.next());
                block.save(blocks);
            }
        }
    }

    static BlockHandle createFromData(byte[] data, BlockStore blocks) {
        ChunkedBlock chunkBlock = new ChunkedBlock();
        chunkBlock.setDataLength(com.aspose.email.system.Array.boxing(data).getLength());
        int leftData = 0;
        int dataPosition = 0;
        DataChunk dataChunk = new DataChunk();
        byte[] buffer = new byte[8176];
        while (dataPosition < data.length) {
            if (data.length - dataPosition < buffer.length) {
                buffer = new byte[data.length - dataPosition];
            }

            ArrayCopier.copy(com.aspose.email.system.Array.boxing(data), dataPosition, com.aspose.email.system.Array.boxing(buffer), 0, buffer.length);
            leftData += buffer.length;
            dataPosition += buffer.length;
            BlockHandle entry = blocks.writeData(buffer, true);
            blocks.addEntry(new BlockEntry(entry, com.aspose.email.system.Array.boxing(buffer).getLength(), 2));
            dataChunk.getEntries().addItem(entry.getNode());
            if (dataChunk.getEntries().size() == 1021 || dataPosition == data.length) {
                dataChunk.setEntryCount(dataChunk.getEntries().size());
                dataChunk.setDataLength(leftData);
                BlockHandle chunkHandle = blocks.writeBlock(dataChunk);
                blocks.addEntry(new BlockEntry(chunkHandle, dataChunk.getEncodedSize(), (int) (chunkBlock.getIndexTag() & 0xFF)));
                chunkBlock.getChildren().addItem(chunkHandle.getNode());
                leftData = 0;
                if (dataPosition != data.length) {
                    dataChunk = new DataChunk();
                }
            }
        }

        chunkBlock.setBlockCount(chunkBlock.getChildren().size());
        BlockHandle handle = blocks.writeBlock(chunkBlock);
        blocks.addEntry(new BlockEntry(handle, chunkBlock.getEncodedSize(), (int) (chunkBlock.getIndexTag() & 0xFF)));
        return handle;
    }

    @Override
    int measure(BlockStore blocks) /*override*/
    {
        int size = 0;
        Iterator iterator = getChildren().iterator();
        while (iterator.hasNext()) {
            DataChunk chunk = (DataChunk) blocks.getBlock((FilePosition) iterator.next());
            size = (size & 0xFFFF) + (chunk.getEntryCount() & 0xFFFF);
        }

        return size;
    }


    @Override
    public byte[] toBytes(BlockStore blocks) /*override*/
    {
        IGenericList bytes = new List();
        Iterator iterator = getChildren().iterator();
        while (iterator.hasNext()) {
            BlockItem block = blocks.getBlock((FilePosition) iterator.next());
            bytes.addItem(block.toBytes(blocks));
        }

        return ByteArrays.concatBytes(bytes);
    }

    @Override
    public void collectBlocks(PropertyTag key, BlockStore blocks, IGenericList items) {
        Iterator iterator = getChildren().iterator();
        while (iterator.hasNext()) {
            BlockItem child = blocks.getBlock((FilePosition) iterator.next());
            child.collectBlocks(key, blocks, items);
        }
    }

    @Override
    FilePosition findEntry(int blockIndex, BlockStore blocks) {
        int index = blockIndex;
        Iterator iterator = getChildren().iterator();
        while (iterator.hasNext()) {
            DataChunk dataChunk;
            if ((dataChunk = (DataChunk) TypeCast.asType(blocks.getBlock((FilePosition) iterator.next()), DataChunk.class)) != null) {
                if (index < dataChunk.getEntries().size()) {
                    return (FilePosition) dataChunk.getEntries().get_Item(index);
                } else {
                    index -= dataChunk.getEntries().size();
                }
            }
        }

        return FilePosition.zero();
    }

    private DataChunk findWritableChunk(BlockStore blocks) {
        DataChunk chunk = (DataChunk) blocks.getBlock((FilePosition) getChildren().get_Item(getChildren().size() - 1));
        if (chunk.getEntries().size() < 1021) {
            return chunk;
        }

        Iterator iterator = getChildren().iterator();
        while (iterator.hasNext()) {
            DataChunk temp = (DataChunk) blocks.getBlock((FilePosition) iterator.next());
            if (temp.getEntries().size() < 1021) {
                return temp;
            }
        }

        return null;
    }
}
