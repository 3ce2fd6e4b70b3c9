package com.aspose.email;

/**
 * 
 * Block size helper.
 */
class BlockLayout {
    
    // The block size.
    private int blockSize = 512;
    
    // Converts a block id to an offset.
    final long toBlockOffset(long id, boolean dataBlock) {
        if (dataBlock) {
            return ((id & 0xffffffffL) + 1) * getBlockSize();
        }
        return (id & 0xffffffffL) << 6;
    }
    
    /**
     * 
     * Gets the block index of the value.
     * 
     * @param id
     *            The id.
     * 
     * @param dataBlock
     *            true if data block.
     * 
     * @return A long.
     * 
     */
    final long toBlockIndex(long id, boolean dataBlock) {
        if (dataBlock) {
            return (id / getBlockSize() - 1);
        }
        return (id / 64);
    }
    
    /**
     * 
     * Fills up to the block boundary with 0xFFFFFFFF entries.
     * 
     * @param writer
     *            The writer.
     * 
     */
    final void padToBlock(com.aspose.email.internal.io.BinaryWriter writer) {
        while ((writer.getBaseStream().getPosition() % getBlockSize()) != 0L) {
            writer.writeInt32(0xffffffffL);
        }
    }
    
    // Sets the size of the block.
    final void setBlockSize(int value) {
        blockSize = value;
    }
    
    // Gets the size of the block.
    final int getBlockSize() {
        return (blockSize);
    }
    
    // Gets the number of entries per block.
    final int getEntriesPerBlock() {
        return (getBlockSize() / 4);
    }
    
    // Gets the index of the last entry.
    final int getLastEntryIndex() {
        return (getEntriesPerBlock() - 1);
    }
}
