/*
 * Reads a poly drawing record's attribute word, where the top bit marks a closed shape and the low
 * 15 bits hold the point count, and keeps a settable segment list.
 */
package com.aspose.email.internal.drawrecords;

import com.aspose.email.internal.geometry.IntRectangle;

public class PolyRecord extends PointListRecord {
    private IntRectangle[] segments;

    public PolyRecord(RecordBase record) {
        super(record);
    }

    public final boolean isClosed() {
        // Bit 15 (0x8000) is the closed flag and is separate from the count bits.
        if ((getAttributes() & 0x8000) != 0) {
            return true;
        }
        return false;
    }


    public final short getPointCount() {
        // Masking off bit 15 keeps the count in 0..32767, so the cast to short is never negative;
        // attributes 0x8003 give 3 points on a closed shape.
        return (short) (getAttributes() & 0x7FFF);
    }

    public final IntRectangle[] getSegments() {
        return segments;
    }

    public final void setSegments(IntRectangle[] value) {
        segments = value;
    }
}
