/*
 * Keeps an ordered list of byte slices: the first in head and, once a second arrives, the rest in
 * a chunk array that starts at 8 entries and grows. Inline chunks hold items 1 to 4095, and items
 * past that go into blocks found by index / 4096. append adds a slice as a new item; appendFast
 * first tries to extend the last item when the new slice continues it in the same array; copy
 * duplicates the list shallowly or deeply.
 */
package com.aspose.email;

import com.aspose.email.internal.contracts.MathUtil;
import com.aspose.email.system.Array;

class SegmentList
{
    private static final SegmentList EMPTY;
    private ByteSlice head;
    // chunks[0] keeps the item count and total length; entries from 4096 on hold blocks of 4096 slices
    private SegmentChunk[] chunks;
    
    final int size() {
        if (this.chunks != null) {
            return this.chunks[0].getOffset();
        }
        // Without chunks, a head whose array is null, as the no-argument constructor leaves it,
        // counts as no item.
        if (this.head.array() == null) {
            return 0;
        }
        return 1;
    }
    
    final ByteSlice get(final int index) {
        // Returns a fresh ByteSlice over the stored array; index 5000 reads the block in chunk
        // 4096 + 1 - 1 = 4096 at position 904, and index 8192 reads chunk 4097 at position 0.
        if (index == 0) {
            return ByteSlice.copyOf(this.head);
        }
        if (index < 4096) {
            return this.chunks[index].toSlice();
        }
        return ByteSlice.copyOf(this.chunks[4096 + index / 4096 - 1].getItems()[index % 4096]);
    }
    
    final void append(final ByteSlice item) {
        // Empty slices are dropped and never count as items.
        if (item.length() == 0) {
            return;
        }
        final int count;
        if ((count = this.size()) == 0) {
            // With chunks present the counters still need updating; without chunks the head alone
            // records the item.
            this.head = ByteSlice.copyOf(item);
            if (this.chunks != null) {
                this.chunks[0].setOffset(this.chunks[0].getOffset() + 1);
                this.chunks[0].setLength(this.chunks[0].getLength() + item.length());
                return;
            }
        }
        else {
            if (count < 4096) {
                if (this.chunks == null) {
                    // The second item creates the array, and slot 0 takes the counters, seeded
                    // with the head's single item and its length.
                    this.chunks = new SegmentChunk[8];
                    for (int i = 0; i < this.chunks.length; ++i) {
                        this.chunks[i] = new SegmentChunk();
                    }
                    this.chunks[0].setOffset(1);
                    this.chunks[0].setLength(this.head.length());
                }
                else if (count == this.chunks.length) {
                    // Sizes double from 8 up to 2048, after which the array jumps to 4128: 4096
                    // inline slots plus 32 block slots.
                    final int newLength = (count < 2048) ? (count << 1) : 4128;
                    final SegmentChunk[] newChunks = new SegmentChunk[newLength];
                    Array.copy(Array.boxing(this.chunks), 0, Array.boxing(newChunks), 0, this.chunks.length);
                    for (int j = this.chunks.length; j < newLength; ++j) {
                        newChunks[j] = new SegmentChunk();
                    }
                    this.chunks = newChunks;
                }
                this.chunks[count].setFrom(item);
                this.chunks[0].setOffset(this.chunks[0].getOffset() + 1);
                this.chunks[0].setLength(this.chunks[0].getLength() + item.length());
                return;
            }
            // Item 4096 lands in chunk 4096 at position 0, item 8192 in chunk 4097 at position 0.
            final int chunkIndex = 4096 + count / 4096 - 1;
            final int itemIndex = count % 4096;
            // A block is allocated when the first item that falls into it arrives.
            if (this.chunks[chunkIndex].getItems() == null) {
                final ByteSlice[] items = new ByteSlice[4096];
                for (int k = 0; k < 1000; ++k) {
                    items[k] = new ByteSlice();
                }
                this.chunks[chunkIndex].setItems(items);
            }
            this.chunks[chunkIndex].getItems()[itemIndex] = ByteSlice.copyOf(item);
            this.chunks[0].setOffset(this.chunks[0].getOffset() + 1);
            this.chunks[0].setLength(this.chunks[0].getLength() + item.length());
        }
    }
    
    final void appendFast(final ByteSlice item) {
        int count;
        if ((count = this.size()) != 0) {
            // count becomes the index of the last item; a successful merge changes only the total
            // length, not the item count.
            if (--count == 0) {
                if (this.head.tryAppend(item)) {
                    if (this.chunks != null) {
                        this.chunks[0].setLength(this.chunks[0].getLength() + item.length());
                    }
                    return;
                }
            }
            else if (count < 4096) {
                if (this.chunks[count].tryAppend(item)) {
                    this.chunks[0].setLength(this.chunks[0].getLength() + item.length());
                    return;
                }
            }
            else if (this.chunks[4096 + count / 4096 - 1].getItems()[count % 4096].tryAppend(item)) {
                this.chunks[0].setLength(this.chunks[0].getLength() + item.length());
                return;
            }
        }
        // Falls back to a separate item when the list is empty or the slices do not continue each
        // other.
        this.append(item);
    }
    
    final SegmentList copy(final boolean deep) {
        final SegmentList r;
        (r = new SegmentList()).head = ByteSlice.copyOf(this.head);
        // A shallow copy shares the chunk array, so later appends through either list change
        // counters the other sees.
        if (!deep) {
            r.chunks = this.chunks;
            return r;
        }
        // A list with one item needs only its head, leaving the copy's chunks null.
        if (this.chunks == null || this.chunks[0].getOffset() <= 1) {
            return r;
        }
        r.chunks = new SegmentChunk[this.chunks.length];
        // Inline entries, the counter chunk included, are copied one by one; the remaining slots
        // get fresh chunks.
        final int initialCount = MathUtil.min(this.size(), 4096);
        for (int i = 0; i < initialCount; ++i) {
            r.chunks[i] = SegmentChunk.copyOf(this.chunks[i]);
        }
        for (int i = initialCount; i < r.chunks.length; ++i) {
            r.chunks[i] = new SegmentChunk();
        }
        if (this.size() <= 4096) {
            return r;
        }
        // Walks block by block, copying the used slots of each, since the last block may be only
        // partly filled.
        int j = 4096;
        int k = 4096;
        while (k < this.size()) {
            r.chunks[j].setItems(new ByteSlice[4096]);
            final int segmentCount = MathUtil.min(this.size() - k, 4096);
            for (int n = 0; n < segmentCount; ++n) {
                r.chunks[j].getItems()[n] = ByteSlice.copyOf(this.chunks[j].getItems()[n]);
            }
            for (int n = segmentCount; n < 1000; ++n) {
                r.chunks[j].getItems()[n] = new ByteSlice();
            }
            ++j;
            k += 4096;
        }
        return r;
    }
    
    SegmentList(final byte[] buffer, final int start, final int length) {
        this.head = new ByteSlice();
        // This head is validated, so a null array throws.
        this.head = new ByteSlice(buffer, start, length);
        this.chunks = null;
    }
    
    SegmentList() {
        this.head = new ByteSlice();
    }
    
    static {
        EMPTY = new SegmentList();
    }
}
