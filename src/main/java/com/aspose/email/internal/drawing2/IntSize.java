/*
 * Holds an integer width and height in a wrapped java.awt.Dimension whose public fields the
 * accessors read and write directly. copyTo underlies copy, Clone, CloneTo and clone, so each copy
 * gets its own Dimension, and equality compares both sides exactly.
 */
package com.aspose.email.internal.drawing2;

import com.aspose.email.internal.contracts.ObjectHelper;
import com.aspose.email.internal.contracts.StringFormatter;
import com.aspose.email.system.Struct;

import java.awt.Dimension;

public class IntSize extends Struct {
    // size of this object.
    private Dimension size;

    public IntSize(int width, int height) {
        size = new Dimension(width, height);
    }

    public IntSize() {
        size = new Dimension(0, 0);
    }

    public int getWidth() {
        return size.width;
    }

    public void setWidth(int value) {
        size.width = value;
    }

    public int getHeight() {
        return size.height;
    }

    public void setHeight(int value) {
        size.height = value;
    }

    @Override
    public int hashCode() {
        // XOR of the two sides: 3 by 5 gives 6, any square such as 7 by 7 gives 0, and the unequal
        // sizes 3 by 5 and 5 by 3 share a hash.
        return getWidth() ^ getHeight();
    }

    @Override
    public String toString() {
        return StringFormatter.format("{{Width={0}, Height={1}}}",
                new Object[]{Integer.valueOf(getWidth()), Integer.valueOf(getHeight())});
    }

    public void copyTo(IntSize destination) {
        destination.setWidth(getWidth());
        destination.setHeight(getHeight());
    }

    public IntSize copy() {
        // The fresh instance starts at 0 by 0 and then takes both sides through copyTo.
        IntSize another = new IntSize();
        copyTo(another);
        return another;
    }

    @Override
    public Object Clone() {
        return copy();
    }

    @Override
    public void CloneTo(Object obj) {
        copyTo((IntSize) obj);
    }

    @Override
    public Object clone() {
        return copy();
    }

    private boolean sameSize(IntSize size) {
        // Both sides must match exactly.
        return size.getWidth() == getWidth() && size.getHeight() == getHeight();
    }

    @Override
    public boolean equals(Object obj) {
        assert obj != null;
        if (ObjectHelper.referenceEquals(null, obj)) {
            return false;
        }

        if (ObjectHelper.referenceEquals(this, obj)) {
            return true;
        }

        if (!(obj instanceof IntSize)) {
            return false;
        }

        return sameSize((IntSize) obj);
    }

    /**
     * Shared zero size; its setters change the one instance every user of EMPTY sees.
     */
    public static IntSize EMPTY = new IntSize();
}
