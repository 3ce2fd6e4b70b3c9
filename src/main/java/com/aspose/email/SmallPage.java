/*
 * Header for ordinary data pages. It holds only the 2-byte length that PageBlock.serialize writes
 * first, so the header size is 2 and entries start at byte 2.
 */
package com.aspose.email;

class SmallPage implements SizedPage {

    private int length;

    public SmallPage(int length) {
        this.length = length;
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
        return 2;
    }
}
