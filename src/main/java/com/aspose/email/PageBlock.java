/*
 * One page of at most 8176 bytes, made of a SizedPage header, a list of variable-length entries
 * and an OffsetTable giving where each entry starts. Entries are addressed by 1-based slots; a
 * PackedIndex pairs the slot (column) with the page id (row). appendEntry and replaceEntry keep
 * the offsets, the header length and the cached freeSpace in step, and callers are expected to
 * check hasSpaceFor or canFit first. serialize writes the header, the entries, any padding, then
 * the count, flags and offsets, and can fill the output up to the full page size.
 */
package com.aspose.email;

import com.aspose.email.internal.io.BinaryWriter;
import com.aspose.email.internal.types.TypeCast;
import com.aspose.email.system.Array;
import com.aspose.email.system.collections.generic.List;
import com.aspose.email.system.io.MemoryStream;

class PageBlock {

    private final List entries;

    private final int pageId;

    private SizedPage header;

    private final OffsetTable offsets;

    /**
     * Cached 8176 minus getUsedSize. It is recomputed after every change, and serialize also
     * lowers it when it adds a pad byte.
     */
    private int freeSpace;

    private final FilePosition chain;

    public PageBlock(FilePosition chain, int pageId, SizedPage header, OffsetTable offsets, List entries) {
        this.header = header;
        this.offsets = offsets;
        this.entries = entries;
        this.pageId = pageId;
        this.chain = chain;
        this.updateFreeSpace();
    }

    public final int getPageId() {
        return this.pageId;
    }

    public final SizedPage getHeader() {
        return this.header;
    }

    public final void setHeader(SizedPage value) {
        this.header = value;
    }

    public final byte[] getEntry(PackedIndex packedIndex) {
        return this.getEntryAt(packedIndex.getCol());
    }

    public final void setEntry(PackedIndex packedIndex, byte[] buffer) {
        this.setEntryAt(packedIndex.getCol(), buffer);
    }

    /**
     * Slots are 1-based: slot 1 is list element 0.
     */
    public final byte[] getEntryAt(int slot) {
        return ((byte[]) this.entries.get_Item(slot - 1));
    }

    public final void setEntryAt(int slot, byte[] buffer) {
        this.entries.set_Item(slot - 1, buffer);
    }

    public final void addEntry(byte[] buffer) {
        this.entries.addItem(buffer);
    }

    public final FilePosition getChain() {
        return this.chain;
    }

    /**
     * Adds the entry at the end, extends the offset table and returns a packed index built from
     * the new entry count and this page id. Example: header size 2, offsets [2, 10] for one 8-byte
     * entry; appending 5 bytes gives offsets [2, 10, 15] and a header length of 15.
     */
    public final long appendEntry(byte[] buffer) {
        this.addEntry(buffer);
        this.offsets.grow();
        // New last offset = previous last offset, read as unsigned 32-bit, plus the buffer length.
        this.offsets.getOffsets()[this.offsets.getCount() & 65535] = (this.offsets.getOffsets()[(this.offsets.getCount() & 65535) - 1] & 4294967295L) + (long) Array.boxing(buffer).getLength();
        this.header.setLength((int) this.offsets.getOffsets()[this.offsets.getCount() & 65535]);
        this.updateFreeSpace();
        PackedIndex packedIndex = new PackedIndex(this.entries.size(), this.pageId);
        return packedIndex.getPacked();
    }

    /**
     * Rebuilds every offset from the header size, because the replaced entry may change length and
     * shift all later entries. Example: header size 2 and entries of 4 and 6 bytes; replacing the
     * first with 5 bytes gives offsets [2, 7, 13] and a header length of 13.
     */
    public final void replaceEntry(PackedIndex packedIndex, byte[] buffer) {
        this.setEntry(packedIndex, buffer);
        int entryOffset = this.header.getHeaderSize();
        this.offsets.getOffsets()[0] = entryOffset & '\uffff';

        for (int entryIndex = 1; (entryIndex & '\uffff') <= (this.offsets.getCount() & 65535); ++entryIndex) {
            // Offsets and lengths are kept to their low 16 bits.
            entryOffset = (entryOffset & '\uffff') + (Array.boxing(this.getEntryAt(entryIndex)).getLength() & '\uffff');
            this.offsets.getOffsets()[entryIndex & '\uffff'] = entryOffset & '\uffff';
        }

        this.header.setLength(entryOffset);
        this.updateFreeSpace();
    }

    /**
     * Tests whether the used size, after the entry grows from its old length to newSize, still
     * fits in 8176 bytes. Example: used 8000, old entry 100, new 250 gives 8150, which fits.
     */
    public final boolean canFit(PackedIndex packedIndex, int newSize) {
        int oldSize = this.getEntry(packedIndex).length;
        int usedSpace = this.getUsedSize();
        int growth = newSize - oldSize;
        int availableSpace = 8176 - (usedSpace + growth);
        return availableSpace >= 0;
    }

    /**
     * Asks for two bytes beyond the entry because appendEntry also adds one 16-bit offset.
     */
    public final boolean hasSpaceFor(int newSize) {
        return this.freeSpace >= newSize + 2;
    }

    public final byte[] serialize(boolean addPadding) {
        boolean hasPadding = false;
        boolean fillToPageSize = false;
        MemoryStream stream = new MemoryStream();

        byte[] result;
        try {
            BinaryWriter writer = new BinaryWriter(stream);
            // With addPadding the page is written at full size. When exactly one byte is free, it
            // is counted in the header length and written as a zero after the entries. Otherwise a
            // final fill after the offsets brings the output to 8176 bytes, with one pad byte
            // first if the entry data ends at an odd offset.
            if (addPadding) {
                if (this.freeSpace <= 2) {
                    if (this.freeSpace == 1) {
                        this.header.setLength((int) ((this.getLastOffset() & 4294967295L) + 1L));
                    } else {
                        fillToPageSize = true;
                    }
                } else if ((this.getLastOffset() & 4294967295L) % 2L != 0L) {
                    this.header.setLength((int) ((this.getLastOffset() & 4294967295L) + 1L));
                    --this.freeSpace;
                    hasPadding = true;
                    fillToPageSize = true;
                } else {
                    fillToPageSize = true;
                }
            } else if ((this.header.getLength() & 65535) % 2 != 0) {
                this.header.setLength((int) ((this.getLastOffset() & 4294967295L) + 1L));
                hasPadding = true;
            }

            // The header length comes first, as 16 bits: parsePageHeader reads it from offset 0,
            // and parseOffsets uses it to find the offset table.
            writer.writeInt16(this.header.getLength());
            IndexPage indexHeader = (IndexPage) TypeCast.asType(this.header, (Class)IndexPage.class);
            if (indexHeader != null) {
                writer.writeByte(indexHeader.getTag());
                writer.writeByte((byte) indexHeader.getType());
                writer.writeInt32(indexHeader.getOffset());
                byte[] slotBuffer = new byte[4];
                int slotIndex = 0;

                // pack two slots per byte, the higher slot in the high nibble
                for (int globalIndex = 0; globalIndex < 4; ++globalIndex) {
                    // Example: slots[0] = 15 and slots[1] = 0 give the byte 0x0F.
                    slotBuffer[globalIndex] = (byte) (slotBuffer[globalIndex] | (byte) indexHeader.getSlots()[slotIndex + 1]);
                    slotBuffer[globalIndex] = (byte) ((slotBuffer[globalIndex] & 255) << 4);
                    ++slotIndex;
                    slotBuffer[globalIndex] = (byte) (slotBuffer[globalIndex] | (byte) indexHeader.getSlots()[slotIndex - 1]);
                    ++slotIndex;
                }

                writer.writeBytes(slotBuffer);
            }

            NibbleTable nibbleTable = (NibbleTable) TypeCast.asType(this.header, (Class) NibbleTable.class);
            if (nibbleTable != null) {
                byte[] slotBuffer = new byte[64];
                int slotIndex = 0;

                // Same packing for 128 nibbles into 64 bytes, matching the low-nibble-first
                // unpacking in PageFile.parsePageHeader.
                for (int globalIndex = 0; globalIndex < 64; ++globalIndex) {
                    slotBuffer[globalIndex] = (byte) (slotBuffer[globalIndex] | (byte) nibbleTable.getNibbles()[slotIndex + 1]);
                    slotBuffer[globalIndex] = (byte) ((slotBuffer[globalIndex] & 255) << 4);
                    ++slotIndex;
                    slotBuffer[globalIndex] = (byte) (slotBuffer[globalIndex] | (byte) nibbleTable.getNibbles()[slotIndex - 1]);
                    ++slotIndex;
                }

                writer.writeBytes(slotBuffer);
            }

            // Entries go out in slot order, so their positions match the offsets written below.
            for (int entryIndex = 1; (entryIndex & '\uffff') <= this.entries.size(); ++entryIndex) {
                writer.writeBytes(this.getEntryAt(entryIndex));
            }

            if (hasPadding) {
                writer.writeByte((byte) 0);
            }

            if (addPadding && !fillToPageSize) {
                byte[] padding = new byte[this.freeSpace];
                writer.writeBytes(padding);
            }

            // Count and flags take the 4 bytes that getUsedSize counts; then come all count+1
            // offsets at 16 bits each.
            writer.writeInt16(this.offsets.getCount());
            writer.writeInt16(this.offsets.getFlags());
            long[] offsetArray = this.offsets.getOffsets();
            int offsetLength = offsetArray.length;

            for (int offsetIndex = 0; offsetIndex < offsetLength; ++offsetIndex) {
                long value = offsetArray[offsetIndex];
                writer.writeInt16((int) value);
            }

            if (fillToPageSize) {
                // Whatever is left of 8176 after everything written so far becomes zero fill, and
                // freeSpace is set to that amount.
                this.freeSpace = 8176 - (int) writer.getBaseStream().getLength();
                byte[] finalPadding = new byte[this.freeSpace];
                writer.writeBytes(finalPadding);
            }

            writer.flush();
            result = stream.toArray();
        } finally {
            stream.dispose();
        }

        return result;
    }

    private void updateFreeSpace() {
        this.freeSpace = 8176 - this.getUsedSize();
    }

    /**
     * Header bytes plus all entry bytes plus 4 for count and flags plus 2 per offset. Example:
     * header 2, one 8-byte entry and two offsets give 2 + 8 + 4 + 4 = 18.
     */
    final int getUsedSize() {
        int totalSize = this.header.getHeaderSize();

        for (int entryIndex = 0; entryIndex < this.entries.size(); ++entryIndex) {
            totalSize += ((byte[]) this.entries.get_Item(entryIndex)).length;
        }

        totalSize += 4 + (this.offsets.getOffsets().length << 1);
        return totalSize;
    }

    /**
     * End of the last entry, which is the start of any padding.
     */
    private long getLastOffset() {
        return this.offsets.getOffsets()[this.offsets.getOffsets().length - 1];
    }
}
