/*
 * Mutable float point value type built on Struct, with the same getter, setter, copy and clone
 * pattern as the integer point: copy creates a new instance and fills it through copyTo, and
 * clone, Clone and CloneTo delegate to those two. equals additionally compares the
 * ObjectHelper.typeOf results of both objects.
 */
package com.aspose.email.internal.geometry;

import com.aspose.email.internal.contracts.ObjectHelper;
import com.aspose.email.internal.contracts.StringFormatter;
import com.aspose.email.internal.calendar.KeyComparerProvider;
import com.aspose.email.system.Struct;

public class PointF extends Struct {

    private static final PointF Empty = new PointF();

    private float x;
    private float y;

    public PointF() {
    }

    public PointF(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public float getX() {
        return x;
    }

    public void setX(float value) {
        x = value;
    }

    public float getY() {
        return y;
    }

    public void setY(float value) {
        y = value;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof PointF)) {
            return false;
        }

        PointF cstValue = ((PointF) obj).copy();

        // Uses == on floats, so a NaN coordinate never equals itself and 0.0f equals -0.0f.
        return cstValue.getX() == getX() && cstValue.getY() == getY()
                && ObjectHelper.typeOf(cstValue).isEqualTo(ObjectHelper.typeOf(this));
    }

    @Override
    public int hashCode() {
        // Truncates each coordinate to int, then puts x in the upper 16 bits and y's low 16 bits
        // below it. For example, (3.7, 2.2) gives (3 << 16) | 2 = 196610, so points that differ
        // only in their fractions collide.
        return ((int) x << 16) | (((int) y) & 0xFFFF);
    }

    @Override
    public String toString() {
        return StringFormatter.format(KeyComparerProvider.getDefault(), "{{X={0}, Y={1}}}",
                new Object[]{Float.valueOf(x), Float.valueOf(y)});
    }

    public void copyTo(PointF dest) {
        dest.x = x;
        dest.y = y;
    }

    public PointF copy() {
        PointF dest = new PointF();
        copyTo(dest);
        return dest;
    }

    @Override
    public Object clone() {
        return copy();
    }

    @Override
    public Object Clone() {
        return copy();
    }

    @Override
    public void CloneTo(Object obj) {
        copyTo(((PointF) obj));
    }
}
