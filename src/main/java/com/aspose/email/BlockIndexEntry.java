package com.aspose.email;

import com.aspose.email.system.BitConverter;

/**
 * Index entry that maps an id to a {@link BlockHandle}; read from a 24-byte
 * record in format 0 and from a 12-byte record otherwise.
 */
class BlockIndexEntry implements NodeEntry {
    private long position;
    private BlockHandle block;

    public BlockIndexEntry(byte[] data, int tableType) {
        if (tableType == 0) {
            position = BitConverter.toUInt64(data, 0);
            block = new BlockHandle(BitConverter.toUInt64(data, 8), BitConverter.toInt64(data, 16), tableType);
        } else {
            position = BitConverter.toUInt32(data, 0) & 0xFFFFFFFFL;
            block = new BlockHandle(BitConverter.toUInt32(data, 4), BitConverter.toUInt32(data, 8) & 0xFFFFFFFFL, tableType);
        }
    }

    public BlockIndexEntry(long nodeId, BlockHandle blockRef) {
        position = nodeId;
        block = blockRef;
    }

    public final BlockHandle getBlock() {
        return block;
    }

    public final void setBlock(BlockHandle value) {
        block = value;
    }

    public final long getPosition() {
        return position;
    }

    @Override
    public final int getKind() {
        return 0;
    }

    public final long getOffset() {
        return position;
    }

    public final void setPosition(long value) {
        position = value;
    }

    // The key of the entry: the key of the first entry of the page it points to (as getOffset).
    @Override
    public final long getKey() {
        return getOffset();
    }

    @Override
    public final void setKey(long value) {
        setPosition(value);
    }

    @Override
    public final NodeEntry copy() {
        return new BlockIndexEntry(position, block);
    }
}
