/*
 * Adds start and end rectangles and an int flags field to a copied record. It also reads the high
 * byte of the attributes through TypeCast.toInt.
 */
package com.aspose.email.internal.drawrecords;

import com.aspose.email.internal.geometry.FloatRectangle;
import com.aspose.email.internal.types.TypeCast;

public class PathRecord extends DrawingRecord {
    private FloatRectangle startPoints = new FloatRectangle();
    private FloatRectangle endPoints = new FloatRectangle();
    private int flags;

    public PathRecord(RecordBase record) {
        super(record);
    }
    public final int getHighByteValue() {
        return TypeCast.toInt(Byte.valueOf(getHighByte()), 6);
    }


    /**
     * Both rectangle properties pass through copy() on the way in and on the way out, instead of
     * sharing the field or the argument directly.
     */
    public final FloatRectangle getStartPoints() {
        return startPoints.copy();
    }

    public final void setStartPoints(FloatRectangle value) {
        startPoints = value.copy();
    }

    public final FloatRectangle getEndPoints() {
        return endPoints.copy();
    }

    public final void setEndPoints(FloatRectangle value) {
        endPoints = value.copy();
    }
    public final int getFlags() {
        return flags;
    }

    public final void setFlags(int value) {
        flags = value;
    }
}
