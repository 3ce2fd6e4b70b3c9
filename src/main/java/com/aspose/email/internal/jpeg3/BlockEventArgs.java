/*
 * Bundles a two-dimensional array of byte blocks, the rectangle they cover and an index into one
 * event payload whose fields are set only by the constructor, since every setter is private.
 */
package com.aspose.email.internal.jpeg3;

import com.aspose.email.internal.geometry.IntRectangle;
import com.aspose.email.system.EventArgs;

public class BlockEventArgs extends EventArgs {
    private byte[][] blocks;
    private IntRectangle bounds = new IntRectangle();
    private int blockIndex;

    /**
     * The blocks array is kept by reference, not copied, so receivers see any later writes to it;
     * the bounds are rebuilt from their four values into a new rectangle.
     */
    public BlockEventArgs(byte[][] arrayArrayBlocks, IntRectangle arrayBounds, int index) {
        setBlocks(arrayArrayBlocks);
        setBounds(new IntRectangle(arrayBounds.getLeft(),arrayBounds.getTop(),arrayBounds.getWidth(),arrayBounds.getHeight()));
        setBlockIndex(index);
    }

    public byte[][] getBlocks() {
        return this.blocks;
    }

    private void setBlocks(byte[][] arrayBlocks) {
        this.blocks = arrayBlocks;
    }

    public IntRectangle getBounds() {
        return bounds.copy();
    }

    private void setBounds(IntRectangle arrayBounds) {
        this.bounds = arrayBounds.copy();
    }

    public int getBlockIndex() {
        return this.blockIndex;
    }

    private void setBlockIndex(int arrayBlockIndex) {
        this.blockIndex = arrayBlockIndex;
    }
}
