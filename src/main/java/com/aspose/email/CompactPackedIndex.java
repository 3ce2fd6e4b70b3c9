package com.aspose.email;

/**
 * A heap id (HID) of a heap-on-node in a file with 4 KB pages (format version 36): the 1-based index of an
 * allocation within its page takes bits 5 to 18 and the index of the page bits 19 to 31; the low five bits,
 * the id type, are zero.
 */
class CompactPackedIndex extends PackedIndex {

    /**
     * Decodes a heap id.
     *
     * @param packed The heap id.
     */
    CompactPackedIndex(long packed) {
        super((int) ((packed & 0xFFFFFFFFL) >> 5) & 0x3FFF, (int) ((packed & 0xFFFFFFFFL) >> 19) & 0x1FFF);
    }

    /**
     * Gets the encoded heap id.
     */
    @Override
    public long getPacked() {
        return (((long) (getRow() & 0x1FFF) << 19) | ((long) (getCol() & 0x3FFF) << 5)) & 0xFFFFFFFFL;
    }
}
