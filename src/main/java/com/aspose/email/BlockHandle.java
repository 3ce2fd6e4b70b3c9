/*
 * Pairs a FilePosition built from a block id and format with a size fixed at construction; the
 * position may be replaced later, but the size cannot.
 */
package com.aspose.email;

/**
 * Pairs a block's {@link FilePosition} with its size.
 */
class BlockHandle {
    private FilePosition node;
    private final long size;

    public BlockHandle(long blockId, long blockSize, int format) {
        node = FilePosition.create(blockId, format);
        size = blockSize;
    }

    public final FilePosition getNode() {
        return node;
    }

    public final void setNode(FilePosition value) {
        node = value;
    }

    public final long getSize() {
        return size;
    }
}
