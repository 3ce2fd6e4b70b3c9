/*
 * Holds a float width and height in a FloatDimension used through the Dimension2D API, which takes
 * and returns doubles, so each getter narrows back to float. Setting one side goes through setSize
 * with the other side's current value. copyTo underlies copy, Clone, CloneTo and clone, and
 * equality compares exact float values.
 */
package com.aspose.email.internal.drawing2;

import com.aspose.email.internal.calendar.KeyComparerProvider;
import com.aspose.email.internal.contracts.FloatHelper;
import com.aspose.email.internal.contracts.ObjectHelper;
import com.aspose.email.internal.contracts.StringFormatter;
import com.aspose.email.internal.matrix.FloatDimension;
import com.aspose.email.system.Struct;

import java.awt.geom.Dimension2D;

public class FloatSize extends Struct {
    // size of this object.
    private Dimension2D size;

    /**
     * Creates a size with the given width and height.
     * 
     * @param width
     *            The width.
     * @param height
     *            The height.
     */

    public FloatSize(float width, float height) {
        size = new FloatDimension(0.0F, 0.0F);
        // Starts from a zero dimension and then applies both sides in one setSize call.
        size.setSize(width, height);
    }

    public FloatSize() {
        size = new FloatDimension(0.0F, 0.0F);
    }

    public float getWidth() {
        return (float) size.getWidth();
    }

    public void setWidth(float value) {
        // Passes the current height back in, so only the width changes.
        size.setSize(value, size.getHeight());
    }

    public float getHeight() {
        return (float) size.getHeight();
    }

    public void setHeight(float value) {
        size.setSize(size.getWidth(), value);
    }

    @Override
    public int hashCode() {
        // Truncates each side to int and XORs the results; for example, 3.7 by 5.2 gives 3 ^ 5 =
        // 6, and any square such as 4 by 4 hashes to 0.
        return (int) getWidth() ^ (int) getHeight();
    }

    @Override
    public String toString() {
        // Both numbers are formatted with the format provider supplied by KeyComparerProvider.
        return StringFormatter.format("{{Width={0}, Height={1}}}", new Object[]{FloatHelper.formatFloat(getWidth(), KeyComparerProvider.getFormatProvider()), FloatHelper.formatFloat(getHeight(), KeyComparerProvider
                .getFormatProvider())});
    }

    public void copyTo(FloatSize destination) {
        destination.setWidth(getWidth());
        destination.setHeight(getHeight());
    }

    public FloatSize copy() {
        // The new instance gets its own dimension object, so later changes to the copy leave this
        // size untouched.
        FloatSize another = new FloatSize();
        copyTo(another);
        return another;
    }

    @Override
    public Object Clone() {
        return copy();
    }

    @Override
    public void CloneTo(Object obj) {
        copyTo((FloatSize) obj);
    }

    @Override
    public Object clone() {
        return copy();
    }

    private boolean sameSize(FloatSize size) {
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

        if (!(obj instanceof FloatSize)) {
            return false;
        }

        return sameSize((FloatSize) obj);
    }

    /**
     * Shared zero size; its setters change the single instance that every user of EMPTY sees.
     */
    public static FloatSize EMPTY = new FloatSize();
}
