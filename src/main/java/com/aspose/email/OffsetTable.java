/*
 * Holds a page's entry count, a flags word and count+1 offsets. Offset i is where entry i+1
 * starts, and the last offset is where the entries end.
 */
package com.aspose.email;

import com.aspose.email.system.Array;

class OffsetTable {

    private final int flags;

    private int count;

    private long[] offsets;

    public OffsetTable(int flags, int count) {
        this.flags = flags;
        this.count = count;
        // Only the low 16 bits of count size the array, so a count of 3 gives four offsets.
        this.offsets = new long[(count & '\uffff') + 1];
    }

    public final long[] getOffsets() {
        return this.offsets;
    }

    public final int getFlags() {
        return this.flags;
    }

    public final int getCount() {
        return this.count;
    }

    /**
     * Adds one offset and keeps the old ones. The new last slot stays 0 until the caller fills it,
     * as PageBlock.appendEntry does.
     */
    public final void grow() {
        ++this.count;
        long[] resized = new long[(this.count & '\uffff') + 1];
        Array.boxing(this.offsets).copyTo(Array.boxing(resized), 0);
        this.offsets = resized;
    }
}
