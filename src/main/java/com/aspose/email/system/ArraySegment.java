/*
 * Describes a window of count elements starting at offset inside a shared Object array, keeping
 * the array reference itself rather than a copy. The three-argument constructor validates the
 * window once, and the getters then expose the fields unchanged. Equality is by identity: two
 * segments are equal only when they point at the same array instance with the same offset and
 * count. Clone and CloneTo copy the three fields into a fresh segment, so clones share the
 * underlying array.
 */
package com.aspose.email.system;

import com.aspose.email.internal.types.TypeCast;
import com.aspose.email.system.exceptions.ArgumentException;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.ArgumentOutOfRangeException;

public class ArraySegment extends Struct {
    private Object[] array;
    private int offset;
    private int count;

    /**
     * Leaves array null and offset and count at zero; Clone relies on this before CloneTo fills
     * the fields.
     */
    public ArraySegment() {
    }

    public ArraySegment(Object[] array) {
        if (array == null) {
            throw new ArgumentNullException("array");
        }
        this.array = array;
        this.offset = 0;
        this.count = Array.boxing(array).getLength();
    }

    public ArraySegment(Object[] array, int offset, int count) {
        if (array == null) {
            throw new ArgumentNullException("array");
        }
        if (offset < 0) {
            throw new ArgumentOutOfRangeException("offset", "Non-negative number required");
        }
        if (count < 0) {
            throw new ArgumentOutOfRangeException("count", "Non-negative number required");
        }
        // Subtracting instead of adding offset and count cannot overflow, since both checks above
        // passed; for example, length 10 with offset 7 accepts count 3 but rejects count 4,
        // because 10 - 7 = 3 < 4.
        if (Array.boxing(array).getLength() - offset < count) {
            throw new ArgumentException(
                    "Offset and length were out of bounds for the array or count is greater than the number of elements from index to the end of the source collection");
        }

        this.array = array;
        this.offset = offset;
        this.count = count;
    }

    public Object[] getArray() {
        return this.array;
    }

    public int getOffset() {
        return this.offset;
    }

    public int getCount() {
        return this.count;
    }

    @Override
    public int hashCode() {
        return Array.boxing(this.array).hashCode() ^ this.offset ^ this.count;
    }

    @Override
    public boolean equals(Object obj) {
        if (TypeCast.isInstance2(obj, ArraySegment.class) && equals((ArraySegment) obj)) {
            return true;
        }
        return false;
    }

    public boolean equals(ArraySegment obj) {
        // Arrays are compared with ==, so a segment over an equal-content copy of the array is not
        // equal.
        if ((obj.array == this.array) && (obj.offset == this.offset) && (obj.count == this.count)) {
            return true;
        }
        return false;
    }

    public static boolean op_Equality(ArraySegment left, ArraySegment right) {
        return left.equals(right.Clone());
    }

    public static boolean op_Inequality(ArraySegment left, ArraySegment right) {
        return !op_Equality(left, right);
    }

    public void CloneTo(ArraySegment dst) {
        dst.array = this.array;
        dst.offset = this.offset;
        dst.count = this.count;
    }


    @Override
    public ArraySegment Clone() {
        ArraySegment dst = new ArraySegment();
        this.CloneTo(dst);
        return dst;
    }


    @Override
    public Object clone() {
        return this.Clone();
    }

    public static boolean equals(ArraySegment b1, ArraySegment b2) {
        return b1.equals(b2);
    }

    @Override
    public void CloneTo(Object obj) {
        this.CloneTo((ArraySegment) obj);
    }


}
