package com.aspose.email;

/**
 * A heap id (HID) of a heap-on-node: the 1-based index of an allocation within its page
 * (bits 5 to 15) and the index of the page within the node's data (bits 16 to 31); the low
 * five bits, the id type, are zero.
 */
class PackedIndex {

    private final int col;

    private final int row;

    /**
     * Decodes a heap id.
     *
     * @param packed The heap id.
     */
    PackedIndex(long packed) {
        this((int) ((packed & 0xFFFFFFFFL) >> 5) & 0x7FF, (int) ((packed & 0xFFFFFFFFL) >> 16) & 0xFFFF);
    }

    /**
     * Creates a heap id.
     *
     * @param col The 1-based index of the allocation within its page.
     * @param row The index of the page.
     */
    PackedIndex(int col, int row) {
        this.col = col;
        this.row = row;
    }

    /**
     * Gets the 1-based index of the allocation within its page.
     */
    public int getCol() {
        return this.col;
    }

    /**
     * Gets the index of the page.
     */
    public int getRow() {
        return this.row;
    }

    /**
     * Gets the encoded heap id.
     */
    public long getPacked() {
        return (((long) (this.row & 0xFFFF) << 16) | ((long) this.col << 5)) & 0xFFFFFFFFL;
    }
}
