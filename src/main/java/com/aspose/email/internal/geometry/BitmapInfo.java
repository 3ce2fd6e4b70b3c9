/*
 * Holds a raster as a byte array plus its width, height and format string, with value-style copy,
 * equality and hashing on top of the Struct base. copy, clone and Clone all create a new instance
 * and fill it through copyTo, and CloneTo fills an existing one.
 */
package com.aspose.email.internal.geometry;

import com.aspose.email.internal.contracts.ObjectHelper;
import com.aspose.email.system.Struct;

import java.util.Arrays;

public class BitmapInfo extends Struct  {
    public byte[] pixels;
    public int width;
    public int height;
    public String format;

    public void copyTo(BitmapInfo target) {
        // Only the array reference is copied, so source and target share one pixels buffer and a
        // write through either is seen by both.
        target.pixels = this.pixels;
        target.width = this.width;
        target.height = this.height;
        target.format = this.format;
    }

    public BitmapInfo copy() {
        BitmapInfo result = new BitmapInfo();
        this.copyTo(result);
        return result;
    }

    public Object clone() {
        return copy();
    }

    private boolean valuesEqual(BitmapInfo other) {
        return ObjectHelper.equalsObjects(other.pixels, this.pixels) &&
                (other.width == this.width) &&
                (other.height == this.height) &&
                ObjectHelper.equalsObjects(other.format, this.format);
    }

    public boolean equals(Object other)
    {
        assert other != null;
        if (ObjectHelper.referenceEquals(null, other)) return false;
        if (ObjectHelper.referenceEquals(this, other)) return true;
        if (!(other instanceof BitmapInfo)) return false;
        return valuesEqual((BitmapInfo)other);
    }

    public int hashCode() {
        int result;
        // Hashes the array by content, so instances holding equal bytes in separate arrays get the
        // same hash; a null array contributes 0.
        result = (this.pixels != null ? Arrays.hashCode(this.pixels) : 0);
        result = 31 * result + this.width;
        result = 31 * result + this.height;
        result = 31 * result + (this.format != null ? this.format.hashCode() : 0);
        return result;
    }

    @Override
    public Object Clone() {
        return clone();
    }

    @Override
    public void CloneTo(Object dst) {
        // CloneTo expects a BitmapInfo; any other type fails the cast with ClassCastException.
        final BitmapInfo dstValue = (BitmapInfo) dst;
        copyTo(dstValue);
    }
}
