/*
 * Wraps an existing record as an arc with two radii and an end rectangle. Its size and offset are
 * tied to bit 14 of the attributes: 28 when the bit is set, 36 when it is clear.
 */
package com.aspose.email.internal.drawrecords;

import com.aspose.email.internal.geometry.FloatRectangle;
import com.aspose.email.system.exceptions.InvalidDataException;

public class ArcRecord extends ShapeRecord {
    /**
     * This field is never reassigned. getEndPoint hands out this same instance, and copyEndPoint
     * writes into it with copyTo.
     */
    private FloatRectangle startPoint = new FloatRectangle();
    private float radiusX;
    private float radiusY;

    public ArcRecord(RecordBase record) {
        super(record);
    }

    @Override
    public int getOffset() {
        return isLarge() ? 28 : 36;
    }

    /**
     * Only the value the getter reports for the current flag is accepted, and it is passed on as
     * the size. Any other value throws InvalidDataException, so passing 28 when the flag is clear
     * fails.
     */
    @Override
    public void setOffset(int value) {
        if (isLarge() && value == 28) {
            super.setSize(value);
        } else if (!isLarge() && value == 36) {
            super.setSize(value);
        } else {
            throw new InvalidDataException("Invalid value");
        }
    }

    public final boolean isLarge() {
        return hasFlag(14);
    }


    @Override
    public int getSize() {
        return isLarge() ? 28 : 36;
    }

    @Override
    public void setSize(int value) {
        if (isLarge() && value == 28) {
            super.setSize(value);
        } else if (!isLarge() && value == 36) {
            super.setSize(value);
        } else {
            throw new InvalidDataException("Invalid value");
        }
    }

    public final float getRadiusX() {
        return radiusX;
    }

    public final void setRadiusX(float value) {
        radiusX = value;
    }

    public final float getRadiusY() {
        return radiusY;
    }

    public final void setRadiusY(float value) {
        radiusY = value;
    }

    public final FloatRectangle getEndPoint() {
        return startPoint;
    }

    public final void copyEndPoint(FloatRectangle value) {
        value.copyTo(startPoint);
    }
}
