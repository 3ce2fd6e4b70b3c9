/*
 * Holds a mutable pair of integer coordinates that acts as a value type. Equality compares both
 * coordinates, and hashing combines them. The offset methods move the point in place, while copy,
 * clone and Clone give a separate point with the same coordinates.
 */
package com.aspose.email.internal.geometry;

import com.aspose.email.internal.contracts.StringFormatter;
import com.aspose.email.internal.calendar.KeyComparerProvider;
import com.aspose.email.system.Struct;

public class Point extends Struct {
    /**
     * getEmpty returns this one shared instance on every call; it starts at (0, 0).
     */
    private static final Point Empty = new Point();

    public static Point getEmpty() {
        return Empty;
    }

    private int x;
    private int y;

    public Point() {
    }

    public Point(int x, int y) {
        this.x = x;
        this.y = y;
    }

    public int getX() {
        return x;
    }

    public void setX(int value) {
        x = value;
    }

    public int getY() {
        return y;
    }

    public void setY(int value) {
        y = value;
    }

    public void offset2(Point pos) {
        offset(pos.getX(), pos.getY());
    }

    /**
     * Adds each delta to its coordinate in place; for example, (2, 3) offset by (1, -1) becomes
     * (3, 2).
     */
    public void offset(int dx, int dy) {
        setX(getX() + dx);
        setY(getY() + dy);
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof Point)) {
            return false;
        }

        Point cstValue = ((Point) obj).copy();
        return cstValue.getX() == getX() && cstValue.getY() == getY();
    }

    @Override
    public int hashCode() {
        // Equal points always hash alike, but swapped coordinates collide: (3, 5) and (5, 3) both
        // give 3 ^ 5 = 6.
        return x ^ y;
    }

    @Override
    public String toString() {
        return StringFormatter.format(KeyComparerProvider.getDefault(), "{{X={0}, Y={1}}}",
                new Object[]{Integer.valueOf(x), Integer.valueOf(y)});
    }

    public void copyTo(Point dest) {
        dest.x = x;
        dest.y = y;
    }

    public Point copy() {
        Point dest = new Point();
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
        copyTo(((Point) obj));
    }
}
