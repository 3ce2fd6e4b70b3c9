/*
 * Header for block 0 of a page chain. It holds a tag fixed at -20, a block type, a 32-bit offset
 * and eight 4-bit slots, twelve bytes in all. PageBlock.serialize packs the slots two per byte and
 * PageFile.parsePageHeader unpacks them.
 */
package com.aspose.email;

class IndexPage implements SizedPage {

    private final byte tag;

    private final int type;

    private final long offset;

    private final int[] slots;

    private int length;

    public IndexPage(long indexOffset, int blockType, int length) {
        // One slot per block 0–7; PageFile.markPageFree sets slot n to 15 when block n is written
        // out full.
        this.slots = new int[8];
        this.tag = -20;
        this.offset = indexOffset;
        this.type = blockType;
        this.length = length;
    }

    public final int[] getSlots() {
        return this.slots;
    }

    public final long getOffset() {
        return this.offset;
    }

    public final int getType() {
        return this.type;
    }

    public final byte getTag() {
        return this.tag;
    }

    @Override
    public final int getLength() {
        return this.length;
    }

    @Override
    public final void setLength(int value) {
        this.length = value;
    }

    @Override
    public final int getHeaderSize() {
        return 12;
    }
}
