/*
 * Manages a chain of pages kept in a StorageFile under a PropertyTag, and reads and writes
 * variable-length values by packed index. Depending on the constructor, it loads the chain's last
 * page, parses a single page from a buffer, or builds a new root page in memory. currentPage is
 * the last block and takes all appends; when it is full it is written out, marked in an allocation
 * table and replaced by a fresh page. Other pages are loaded on demand and written back after
 * updates, and pageCount and chain are refreshed from the store whenever the last page is
 * reloaded.
 */
package com.aspose.email;

import com.aspose.email.internal.contracts.ArrayCopier;
import com.aspose.email.system.Array;
import com.aspose.email.system.BitConverter;
import com.aspose.email.system.collections.generic.IGenericEnumerator;
import com.aspose.email.system.collections.generic.List;
import com.aspose.email.system.exceptions.ArgumentException;
import com.aspose.email.system.exceptions.ArgumentNullException;

class PageFile {

    private final PropertyTag address;

    private final StorageFile store;

    private FilePosition chain;

    private int pageCount;

    private PageBlock currentPage;

    /**
     * Rejects a null argument or an address whose key is 0 in its low 32 bits, then finds the
     * stored chain and makes its last page current.
     */
    PageFile(PropertyTag address, StorageFile store) {
        Arguments.requireNonNull(address, StringDecoder.decode(new byte[]{}));
        if ((address.getKey() & 4294967295L) == 0L) {
            throw new ArgumentException(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
        }

        Arguments.requireNonNull(store, StringDecoder.decode(new byte[]{}));
        this.address = address;
        this.store = store;
        this.chain = this.store.findChain(this.address);
        this.currentPage = this.loadLastPage();
    }

    /**
     * Wraps one serialized page with no address and a zero position. A pageCount of 1 makes
     * getPage and readSlot use chain directly instead of asking the store for a block position.
     */
    PageFile(byte[] buffer, StorageFile store) {
        if (buffer == null) {
            throw new ArgumentNullException(StringDecoder.decode(new byte[]{}));
        }

        if (store == null) {
            throw new ArgumentNullException(StringDecoder.decode(new byte[]{}));
        }

        this.address = null;
        this.chain = FilePosition.zero();
        this.store = store;
        this.pageCount = 1;
        this.currentPage = this.parsePage(buffer, this.chain, 0);
    }

    PageFile(PropertyTag propertyTag, FilePosition filePosition, StorageFile store) {
        if (store == null) {
            throw new ArgumentNullException(StringDecoder.decode(new byte[]{}));
        }

        this.address = propertyTag;
        this.store = store;
        this.chain = filePosition;
        this.currentPage = this.loadLastPage();
    }

    /**
     * Builds a new chain in memory: a root page, plus a first 8-byte record when blockType is 188
     * or 124. Nothing reaches the store until flushPage or a page overflow.
     */
    PageFile(int blockType, StorageFile store) {
        if (store == null) {
            throw new ArgumentNullException(StringDecoder.decode(new byte[]{}));
        }

        this.address = null;
        this.chain = FilePosition.zero();
        this.store = store;
        this.pageCount = 0;
        this.currentPage = this.createRootPage(blockType);
        if (blockType == 188) {
            this.writeRootRecord();
        } else if (blockType == 124) {
            this.writeSecondaryRecord();
        }
    }

    public final PropertyTag getAddress() {
        return this.address;
    }

    /**
     * Walks this address's properties through PropertyContext and returns the data of the first
     * one whose key equals code, or null when none does.
     */
    public final byte[] readRecord(long code) {
        PropertyContext propertyContext = new PropertyContext(this.address, this.store);
        IGenericEnumerator propertyEnumerator = propertyContext.createEnumerator(this.store, false);
        while (propertyEnumerator.hasNext()) {
            MapiPropertyValue mapiPropertyValue = (MapiPropertyValue) propertyEnumerator.next();
            if (code == mapiPropertyValue.getKey()) {
                return mapiPropertyValue.getData();
            }
        }

        return null;
    }

    final byte[] readValue(long indexValue) {
        // An index of 0 in its low 32 bits refers to no value.
        if ((indexValue & 4294967295L) == 0L) {
            return null;
        } else {
            // Store header version 36 selects the CompactPackedIndex decoding; any other version
            // uses PackedIndex.
            PackedIndex packedIndex = this.store.getHeader().getVersion() == 36 ? new CompactPackedIndex(indexValue) : new PackedIndex(indexValue);
            int slot = packedIndex.getCol();
            // Values on the current page come from memory. Any other page is read slot by slot
            // from the store without building a PageBlock.
            return this.currentPage.getPageId() == packedIndex.getRow() ? this.currentPage.getEntryAt(slot) : this.readSlot(packedIndex.getRow() & 65535, slot);
        }
    }

    /**
     * When the entry plus its 2-byte offset no longer fits, the current page is written padded,
     * marked in its allocation table and replaced by a new empty page. Returns the packed index of
     * the stored entry.
     */
    final long append(byte[] buffer) {
        if (!this.currentPage.hasSpaceFor(buffer.length)) {
            this.writePage(this.currentPage, true);
            this.markPageFree(this.currentPage);
            this.currentPage = this.allocatePage();
        }

        return this.currentPage.appendEntry(buffer);
    }

    final boolean update(long indexValue, byte[] buffer) {
        return this.writeValue(indexValue, buffer, true);
    }

    final boolean writeValue(long indexValue, byte[] buffer) {
        return this.writeValue(indexValue, buffer, true);
    }

    /**
     * Replaces the entry only while its page still fits in 8176 bytes; otherwise it returns false
     * and writes nothing. A change to the current page stays in memory, while any other page is
     * written back at once.
     */
    final boolean writeValue(long indexValue, byte[] buffer, boolean force) {
        PackedIndex packedIndex = this.store.getHeader().getVersion() == 36 ? new CompactPackedIndex(indexValue) : new PackedIndex(indexValue);
        PageBlock page;
        if (this.currentPage.getPageId() == packedIndex.getRow()) {
            page = this.currentPage;
            if (page.canFit(packedIndex, buffer.length)) {
                page.replaceEntry(packedIndex, buffer);
                return true;
            }
        } else {
            page = this.getPage(packedIndex.getRow() & 65535);
            if (page.canFit(packedIndex, buffer.length)) {
                page.replaceEntry(packedIndex, buffer);
                this.writePage(page, force);
                return true;
            }
        }

        return false;
    }

    /**
     * Writes the current page unpadded, takes the chain position the store returns, then reloads
     * the last page so pageCount and currentPage match what was stored. The result wraps the new
     * chain value.
     */
    final EntryId flushPage() {
        byte[] buffer = this.currentPage.serialize(false);
        this.chain = this.store.writeBlock(this.address, this.chain, this.currentPage.getChain(), buffer);
        this.currentPage = this.loadLastPage();
        return new EntryId(this.chain.getValue());
    }

    final void free() {
        this.store.freeChain(this.chain);
    }

    /**
     * Returns the offset field from block 0's IndexPage header, read from memory when block 0 is
     * the only, current page, and loaded from the store otherwise.
     */
    final long getLastKey() {
        PageBlock page;
        if (this.pageCount == 1 && (this.currentPage.getPageId() & 65535) == 0) {
            IndexPage indexPage = (IndexPage) this.currentPage.getHeader();
            return indexPage.getOffset();
        } else {
            page = this.getPage(0);
            IndexPage indexPage = (IndexPage) page.getHeader();
            return indexPage.getOffset();
        }
    }

    final int getTotalSize() {
        // Every page before the current one counts as a full 8176 bytes. Example: 3 pages with 500
        // bytes used on the last give 2 * 8176 + 500 = 16852.
        return (this.pageCount - 1) * 8176 + this.currentPage.getUsedSize();
    }

    private PageBlock allocatePage() {
        SizedPage sizedPage;
        // The new page takes the id equal to the page count before it is added.
        int blockId = this.pageCount;
        // every 128th block from block 8 on carries an allocation table
        if ((blockId - 8) % 128 == 0) {
            // The table starts at its 66-byte header size with all 128 nibbles zero.
            NibbleTable nibbleTable = new NibbleTable(66);

            for (int nibble = 0; nibble < nibbleTable.getNibbles().length; ++nibble) {
                nibbleTable.getNibbles()[nibble] = 0;
            }

            sizedPage = nibbleTable;
        } else {
            SmallPage smallPage = new SmallPage(2);
            sizedPage = smallPage;
        }
        OffsetTable offsetTable = new OffsetTable(0, 0);
        // The first offset is the header size, where the first entry will start.
        offsetTable.getOffsets()[0] = sizedPage.getHeaderSize();

        ++this.pageCount;
        return new PageBlock(FilePosition.zero(), blockId, sizedPage, offsetTable, new List());
    }

    private PageBlock createRootPage(int blockType) {
        // The root header's offset field holds PackedIndex(2, 0) for type 124 and PackedIndex(1,
        // 0) otherwise.
        PackedIndex packedIndex = blockType == 124 ? new PackedIndex(2, 0) : new PackedIndex(1, 0);
        // 12 is both the header size and the length of a root page with no entries.
        IndexPage indexPage = new IndexPage(packedIndex.getPacked(), blockType, 12);
        OffsetTable offsetTable = new OffsetTable(0, 0);
        offsetTable.getOffsets()[0] = indexPage.getHeaderSize();

        ++this.pageCount;
        return new PageBlock(FilePosition.zero(), 0, indexPage, offsetTable, new List());
    }

    private void writePage(PageBlock page, boolean compress) {
        byte[] buffer = page.serialize(compress);
        // The store may return a new chain position, so chain is replaced on every write.
        this.chain = this.store.writeBlock(this.address, this.chain, page.getChain(), buffer);
        // Writing the last block reloads it, so currentPage matches what the store now holds.
        if ((page.getPageId() & 65535) == this.pageCount - 1) {
            this.currentPage = this.loadLastPage();
        }

    }

    /**
     * Sets the written block's 4-bit table entry to 15 and stores the table page. Blocks 0–7 use
     * the eight slots in block 0's IndexPage; block n from 8 on uses nibble n - t in the
     * NibbleTable of block t = 8 + ((n - 8) / 128) * 128. Example: block 140 gives t = 136 and
     * sets nibble 4.
     */
    private void markPageFree(PageBlock page) {
        int tableBlockId;
        if ((page.getPageId() & 65535) < 8) {
            tableBlockId = 0;
        } else {
            tableBlockId = 8 + ((page.getPageId() & 65535) - 8) / 128 * 128;
        }

        PageBlock tablePage = this.getPage(tableBlockId & 65535);
        if ((tableBlockId & 65535) == 0) {
            IndexPage indexPage = (IndexPage) tablePage.getHeader();
            indexPage.getSlots()[(page.getPageId() & 65535) - (tableBlockId & 65535)] = 15;
            tablePage.setHeader(indexPage);
        } else {
            NibbleTable nibbleTable = (NibbleTable) tablePage.getHeader();
            nibbleTable.getNibbles()[(page.getPageId() & 65535) - (tableBlockId & 65535)] = 15;
            tablePage.setHeader(nibbleTable);
        }

        this.writePage(tablePage, true);
    }

    private PageBlock loadLastPage() {
        // Only the low 16 bits of the store's block count are kept.
        this.pageCount = this.store.getBlockCount(this.chain) & '\uffff';
        return this.getPage(this.pageCount - 1);
    }

    final PageBlock getPage(int blockId) {
        FilePosition position = this.pageCount == 1 ? this.chain : this.store.getBlockPosition(this.chain, blockId);
        byte[] buffer = this.store.loadNodeBytes(position);
        return this.parsePage(buffer, position, blockId);
    }

    /**
     * Copies one entry straight from the stored bytes. The header length at offset 0 locates the
     * offset table, whose offsets start 4 bytes further on; the entry runs from offset slot-1 to
     * offset slot. Example: header length 18 and slot 1 read the two offsets at bytes 22 and 24.
     */
    final byte[] readSlot(int blockId, int slot) {
        FilePosition position = this.pageCount == 1 ? this.chain : this.store.getBlockPosition(this.chain, blockId);
        byte[] data = this.store.loadNodeBytes(position);
        int headSize = BitConverter.toUInt16(data, 0);
        // A header length beyond the buffer means a corrupt page.
        if (headSize > data.length) {
            throw new FileCorruptedException(StringDecoder.decode(new byte[]{}));
        } else {
            int startOffset = BitConverter.toUInt16(data, headSize + 4 + (slot - 1 << 1));
            int endOffset = BitConverter.toUInt16(data, headSize + 4 + (slot << 1));
            byte[] result = new byte[endOffset - startOffset];
            ArrayCopier.copy(Array.boxing(data), startOffset, Array.boxing(result), 0, result.length);
            return result;
        }
    }

    /**
     * Entry i runs from offsets[i] to offsets[i+1], so count entries need count+1 offsets, and
     * each is copied into its own array.
     */
    private PageBlock parsePage(byte[] buffer, FilePosition chain, int blockId) {
        SizedPage header = this.parsePageHeader(buffer, blockId);
        OffsetTable offsets = this.parseOffsets(buffer, header.getLength());
        int entryCount = offsets.getCount();
        List entries = new List();
        long entryStart = offsets.getOffsets()[0];

        for (int entryIndex = 0; entryIndex < entryCount; ++entryIndex) {
            long entryEnd = offsets.getOffsets()[entryIndex + 1];
            byte[] entryData = new byte[(int) (entryEnd - entryStart)];
            ArrayCopier.copy(Array.boxing(buffer), (int) entryStart, Array.boxing(entryData), 0, entryData.length);
            entryStart = entryEnd;
            entries.add(entryData);
        }

        return new PageBlock(chain, blockId, header, offsets, entries);
    }

    private SizedPage parsePageHeader(byte[] buffer, int blockId) {
        SizedPage header;
        // Block 0 keeps the length at bytes 0–1, the type at byte 3, the offset at bytes 4–7 and
        // the eight slots at bytes 8–11.
        if (blockId == 0) {
            IndexPage indexPage = new IndexPage(BitConverter.toUInt32(buffer, 4), buffer[3] & 255, BitConverter.toUInt16(buffer, 0));
            long compactValue = BitConverter.toUInt32(buffer, 8);

            for (int slot = 0; slot < indexPage.getSlots().length; ++slot) {
                // Slots are taken low nibble first: a value of 0x0000002F gives slot 0 = 15, slot
                // 1 = 2 and the rest 0.
                indexPage.getSlots()[slot] = (int) (compactValue & 4294967295L & 15L);
                compactValue = (compactValue & 4294967295L) >> 4;
            }

            header = indexPage;
        } else if (blockId != 0 && (blockId - 8) % 128 == 0) {
            NibbleTable nibbleTable = new NibbleTable(BitConverter.toUInt16(buffer, 0));
            byte[] compactNibbles = new byte[64];
            ArrayCopier.copy(Array.boxing(buffer), 2, Array.boxing(compactNibbles), 0, Array.boxing(compactNibbles).getLength());
            int nibbleIndex = 0;

            // each byte holds two nibbles, low nibble first
            for (int byteIndex = 0; byteIndex < 64; ++byteIndex) {
                nibbleTable.getNibbles()[nibbleIndex] = compactNibbles[byteIndex] & 255 & 15;
                compactNibbles[byteIndex] = (byte) ((compactNibbles[byteIndex] & 255) >> 4);
                ++nibbleIndex;
                nibbleTable.getNibbles()[nibbleIndex] = compactNibbles[byteIndex] & 255 & 15;
                compactNibbles[byteIndex] = (byte) ((compactNibbles[byteIndex] & 255) >> 4);
                ++nibbleIndex;
            }

            header = nibbleTable;
        } else {
            // Every other block has only the 2-byte length as its header.
            SmallPage smallPage = new SmallPage(BitConverter.toUInt16(buffer, 0));
            header = smallPage;
        }

        return header;
    }

    /**
     * The offset table starts at the header length, with the count at +0, the flags at +2 and
     * count+1 offsets from +4. Only the low 16 bits of the header length are compared with the
     * buffer size.
     */
    private OffsetTable parseOffsets(byte[] buffer, int offset) {
        if ((offset & 65535) > buffer.length) {
            throw new FileCorruptedException(StringDecoder.decode(new byte[]{}));
        } else {
            OffsetTable offsetTable = new OffsetTable(BitConverter.toUInt16(buffer, offset + 2), BitConverter.toUInt16(buffer, offset));

            for (int entryIndex = 0; entryIndex < offsetTable.getOffsets().length; ++entryIndex) {
                offsetTable.getOffsets()[entryIndex] = BitConverter.toUInt16(buffer, offset + 4 + (entryIndex << 1)) & 65535;
            }

            return offsetTable;
        }
    }

    private void writeRootRecord() {
        // The root record's index field refers to PackedIndex(2, 0).
        PackedIndex indexRef = new PackedIndex(2, 0);
        byte[] rootRecord = this.buildRecord(181, (byte) 2, (byte) 6, (byte) 0, indexRef.getPacked());
        this.append(rootRecord);
    }

    private void writeSecondaryRecord() {
        byte[] secondaryRecord = this.buildRecord(181, (byte) 4, (byte) 4, (byte) 0, 96L);
        this.append(secondaryRecord);
    }

    /**
     * Fills four single bytes and then the four bytes that BitConverter.getBytesUInt32 produces
     * for indexRef.
     */
    private byte[] buildRecord(int valueKind, byte valueLength, byte nameLength, byte fixedLength, long indexRef) {
        byte[] buffer = new byte[8];
        buffer[0] = (byte) valueKind;
        buffer[1] = valueLength;
        buffer[2] = nameLength;
        buffer[3] = fixedLength;
        ArrayCopier.copy(Array.boxing(BitConverter.getBytesUInt32(indexRef)), 0, Array.boxing(buffer), 4, 4);
        return buffer;
    }
}
