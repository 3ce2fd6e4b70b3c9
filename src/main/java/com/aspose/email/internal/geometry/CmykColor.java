/*
 * Stores a CMYK color as four 8-bit channels packed into one long, with cyan in the top byte of
 * the low 32 bits and black in the lowest byte. A flag tells a color built through fromCmyk from a
 * default-constructed one. fromCmyk checks that each channel is 0 to 255, packs the channels and
 * marks the result specified; the getters unpack by shifting and masking. Equality and hashing use
 * both the packed value and the flag, so a default instance differs from fromCmyk(0, 0, 0, 0).
 */
package com.aspose.email.internal.geometry;

import com.aspose.email.internal.contracts.BooleanUtil;
import com.aspose.email.internal.contracts.LongHelper;
import com.aspose.email.internal.contracts.ObjectHelper;
import com.aspose.email.system.Struct;
import com.aspose.email.system.exceptions.ArgumentOutOfRangeException;

public class CmykColor extends Struct {
    private boolean specified;
    private long packedValue;
    private final static CmykColor empty = new CmykColor();

    public CmykColor() {
    }

    private CmykColor(long packedValue) {
        this.packedValue = packedValue;
        this.specified = true;
    }

    public byte getCyan() {
        // The cast to byte makes channels above 127 read as negative, so a stored 255 returns -1;
        // mask with 0xFF to get 0 to 255.
        return (byte) ((this.packedValue >> 24) & 0xFF);
    }

    public byte getMagenta() {
       return (byte) ((this.packedValue >> 16) & 0xFF);
    }

    public byte getYellow() {
        return (byte) ((this.packedValue >> 8) & 0xFF);
    }

    public byte getBlack() {
        return (byte)(this.packedValue & 0xFF);
    }

    public static CmykColor fromCmyk(int cyan, int magenta, int yellow, int black) {
        validateComponent(cyan, "cyan");
        validateComponent(magenta, "magenta");
        validateComponent(yellow, "yellow");
        validateComponent(black, "black");
        // Example: fromCmyk(255, 0, 128, 16) packs to 0xFF008010 and is marked specified.
        return new CmykColor(packCmyk(cyan, magenta, yellow, black));
    }
    @Override
    public int hashCode() {
        return LongHelper.hashLong(this.packedValue) ^ BooleanUtil.toInt(this.specified);
    }

    private static void validateComponent(int value, String name) {
        if (value < 0 || value > 255) {
            throw new ArgumentOutOfRangeException("name");
        }
    }
    private static long packCmyk(int cyan, int magenta, int yellow, int black) {
        // Cyan shifted by 24 can set the int sign bit. The mask with 0xFFFFFFFFL drops the sign
        // extension when widening to long, so the value stays in 0 to 0xFFFFFFFF.
        return ((cyan << 24) | (magenta << 16) | (yellow << 8) | black) & 0xFFFFFFFFL;
    }

    public void copyTo(CmykColor target) {
        target.specified = this.specified;
        target.packedValue = this.packedValue;
    }

    public CmykColor copy() {
        CmykColor result = new CmykColor();
        this.copyTo(result);
        return result;
    }

    public Object clone() {
        return copy();
    }

    private boolean valuesEqual(CmykColor other) {
        return (other.specified == this.specified) &&
                (other.packedValue == this.packedValue);
    }

    public boolean equals(Object other)
    {
        assert other != null;
        if (ObjectHelper.referenceEquals(null, other)) return false;
        if (ObjectHelper.referenceEquals(this, other)) return true;
        if (!(other instanceof CmykColor)) return false;
        return valuesEqual((CmykColor)other);
    }

    @Override
    public Object Clone() {
        return clone();
    }

    @Override
    public void CloneTo(Object dst) {
        final CmykColor dstValue = (CmykColor) dst;
        copyTo(dstValue);
    }
}
