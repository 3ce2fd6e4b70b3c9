/*
 * Describes a run of changed rows: a start row, a private copy of the per-row values, a flag for
 * whether more rows follow, and the rectangle affected.
 */
package com.aspose.email.internal.jpeg3;

import com.aspose.email.internal.geometry.IntRectangle;
import com.aspose.email.system.EventArgs;
import com.aspose.email.system.exceptions.ArgumentNullException;

class ChangedRowsEventArgs extends EventArgs {
    private int startRow;
    private int[] lowerRows;
    private boolean hasMore;
    private IntRectangle bounds = new IntRectangle();

    /**
     * A null rows array throws ArgumentNullException before anything is stored; a null bounds
     * throws NullPointerException when its coordinates are read.
     */
    public ChangedRowsEventArgs(int start, int[] rows, boolean hasMore, IntRectangle bounds) {
        if (rows == null)
            throw new ArgumentNullException("lowerRows");

        setStartRow(start);
        setLowerRows(new int[rows.length]);
        // Copying lets the caller reuse its rows buffer after raising the event, though
        // getLowerRows hands out this internal copy directly.
        System.arraycopy(rows,0,getLowerRows(),0,rows.length);
        setHasMore(hasMore);
        setBounds(new IntRectangle(bounds.getLeft(),bounds.getTop(),bounds.getWidth(),bounds.getHeight()));
    }

    public int getStartRow() {
        return startRow;
    }

    private void setStartRow(int startRow) {
        this.startRow = startRow;
    }

    public int[] getLowerRows() {
        return this.lowerRows;
    }

    private void setLowerRows(int[] arrayLowerRows) {
        this.lowerRows = arrayLowerRows;
    }

    private void setHasMore(boolean val) {
        this.hasMore = val;
    }

    public IntRectangle getBounds() {
        return bounds.copy();
    }

    private void setBounds(IntRectangle arrayBounds) {
        this.bounds = arrayBounds.copy();
    }
}
