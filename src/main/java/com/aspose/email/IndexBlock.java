/*
 * Describes an index page with a mutable entry list, a fixed level and a NodeLayout header seeded
 * with the constructor's item count; header and trailer lengths follow from format, page type and
 * level.
 */
package com.aspose.email;

import com.aspose.email.system.collections.generic.IGenericList;
import com.aspose.email.system.collections.generic.List;

/**
 * Index page holding a list of entries, its level and its layout; the sizes
 * depend on the file format (0 or 1) and on whether the page is a leaf.
 */
class IndexBlock {
    private final IGenericList entries = new List();
    private final byte level;
    private final NodeLayout header;

    private final int tableType;
    private BlockHandle block;

    public IndexBlock(int count, byte blockLevel, int pageFormat) {
        tableType = pageFormat;
        level = blockLevel;
        header = new NodeLayout();
        getHeader().setItemCount(count);
    }

    public final NodeLayout getHeader() {
        return header;
    }

    public final byte getLevel() {
        return level;
    }

    public final byte getHeaderLength() {
        // Format 0 gives a header of 32 and a trailer of 15 for a level-0 page whose type is not
        // 128, and 24 and 20 otherwise; other formats give 16 and 31, or 12 and 41.
        return (byte) (tableType == 0 ? (header.getPageType() != 128 && level == 0 ? 32 : 24) : (header.getPageType() != 128 && level == 0 ? 16 : 12));
    }

    public final byte getTrailerLength() {
        return (byte) (tableType == 0 ? (header.getPageType() != 128 && level == 0 ? 15 : 20) : (header.getPageType() != 128 && level == 0 ? 31 : 41));
    }

    public final byte getEntryCount() {
        // The count is cast to byte, so more than 127 entries wrap to a negative count.
        return (byte) getEntries().size();
    }

    public final IGenericList getEntries() {
        return entries;
    }

    public final BlockHandle getBlock() {
        return block;
    }

    public final void setBlock(BlockHandle value) {
        block = value;
    }
}
