/*
 * Holds one horizontal metric pair, an advance width and a left side bearing, with value-type copy
 * and equality. copy, clone and Clone each return a new record filled through copyTo, and CloneTo
 * writes this record's fields into an existing one.
 */
package com.aspose.email.internal.fonttables;

import com.aspose.email.internal.contracts.ObjectHelper;
import com.aspose.email.internal.fontio.FontReader;
import com.aspose.email.system.Struct;

public class FontTableRecord extends Struct {
    public int advance;
    public short leftSideBearing;

    public FontTableRecord() {
    }

    public FontTableRecord(int advance, short leftSideBearing) {
        this.advance = advance;
        this.leftSideBearing = leftSideBearing;
    }

    /**
     * Reads the advance as an unsigned 16-bit value, then the bearing as a signed one, in that
     * order.
     */
    public FontTableRecord(FontReader reader) {
        this.advance = reader.readUInt16();
        this.leftSideBearing = reader.readInt16();
    }

    public void copyTo(FontTableRecord target) {
        target.advance = this.advance;
        target.leftSideBearing = this.leftSideBearing;
    }

    public FontTableRecord copy() {
        FontTableRecord newObj = new FontTableRecord();
        this.copyTo(newObj);
        return newObj;
    }

    @Override
    public Object clone() {
        return this.copy();
    }

    private boolean equalsFields(FontTableRecord other) {
        // Equal only when both fields match; null and objects of other types are never equal.
        if ((other.advance == this.advance) && (other.leftSideBearing == this.leftSideBearing)) {
            return true;
        }
        return false;
    }

    @Override
    public boolean equals(Object obj) {
        if (ObjectHelper.referenceEquals(null, obj)) {
            return false;
        }
        if (ObjectHelper.referenceEquals(this, obj)) {
            return true;
        }
        if (!(obj instanceof FontTableRecord)) {
            return false;
        }
        FontTableRecord other = (FontTableRecord) obj;
        return this.equalsFields(other);
    }

    @Override
    public Object Clone() {
        return this.copy();
    }

    @Override
    public void CloneTo(Object target) {
        // The target must be a FontTableRecord, or the cast throws ClassCastException.
        this.copyTo((FontTableRecord) target);
    }
}
