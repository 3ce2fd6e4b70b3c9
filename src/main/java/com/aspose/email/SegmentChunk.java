/*
 * Holds either one slice in unpacked form (array, start and packed word) or, through setItems, a
 * block of slices in the same data field; SegmentList uses the first form for its inline entries
 * and counter, the second for blocks.
 */
package com.aspose.email;

class SegmentChunk
{
    private Object data;
    private int offset;
    private int length;
    
    final int getOffset() {
        return this.offset;
    }
    
    final void setOffset(final int value) {
        this.offset = value;
    }
    
    final int getLength() {
        return this.length;
    }
    
    final void setLength(final int value) {
        this.length = value;
    }
    
    final ByteSlice toSlice() {
        return new ByteSlice((byte[])this.data, this.offset, (long)this.length);
    }
    
    final void setFrom(final ByteSlice segment) {
        this.data = segment.array();
        this.offset = segment.offset();
        // Stores the whole packed word, flags included, so toSlice rebuilds a slice with the same
        // length and flags.
        this.length = (int)segment.getLengthAndFlags();
    }
    
    final ByteSlice[] getItems() {
        return (ByteSlice[])this.data;
    }
    
    final void setItems(final ByteSlice[] value) {
        this.data = value;
        this.offset = 0;
        this.length = 0;
    }
    
    final boolean tryAppend(final ByteSlice other) {
        ByteSlice merged;
        // Merges on a rebuilt slice and stores the result back, since the chunk keeps no ByteSlice
        // of its own.
        if (!(merged = this.toSlice()).tryAppend(other)) {
            return false;
        }
        this.setFrom(merged);
        return true;
    }
    
    static SegmentChunk copyOf(final SegmentChunk chunk) {
        final SegmentChunk r;
        (r = new SegmentChunk()).data = chunk.data;
        r.offset = chunk.offset;
        r.length = chunk.length;
        return r;
    }
}
