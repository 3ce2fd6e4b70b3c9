/*
 * Holds three float components and compares them by exact equality through the static equal
 * method, which both equals and notEqual reuse. copy and both clone methods build a new instance
 * through copyTo. toString prints each component with four fixed decimals.
 */
package com.aspose.email.internal.icc;

import com.aspose.email.internal.types.TypeCast;
import com.aspose.email.internal.encoding.MutableText;
import com.aspose.email.system.Struct;

/*package*/ class XyzValue extends Struct {

    public float x; /// [X] value
    public float y; /// [Y] value
    public float z; /// [Z] value

    public XyzValue() {
    }

    /**
     * Uses primitive ==, so a NaN component never compares equal and 0.0f equals -0.0f; both
     * arguments must be non-null.
     */
    public static boolean equal(XyzValue xv1, XyzValue xv2) {
        if (((xv1.x == xv2.x) &&
                (xv1.y == xv2.y) &&
                (xv1.z == xv2.z))) {
            return true;
        }

        return false;
    }

    public static boolean notEqual(XyzValue xv1, XyzValue xv2) {
        if (!equal(xv1, xv2)) {
            return true;
        }
        return false;
    }

    @Override
    public boolean equals(Object obj) {
        // Only objects that pass the type test reach equal; anything else yields false.
        if (TypeCast.isInstance2(obj, XyzValue.class)) {
            return equal((XyzValue) TypeCast.checkNotNull(obj, XyzValue.class), this);
        }

        return false;
    }

    @Override
    public int hashCode() {
        return super.hashCode();
    }

    @Override
    public String toString() {
        MutableText builder = new MutableText();
        // The F4 format requests four decimals, so x = 0.5f prints as X=0.5000.
        builder.appendFormat("[X={0:F4};", new Object[]{TypeCast.boxFloat(x)});
        builder.appendFormat(" Y={0:F4};", new Object[]{TypeCast.boxFloat(y)});
        builder.appendFormat(" Z={0:F4}]", new Object[]{TypeCast.boxFloat(z)});
        return builder.toString();
    }

    public void copyTo(XyzValue value) {
        value.x = x;
        value.y = y;
        value.z = z;
    }

    public XyzValue copy() {
        XyzValue ret = new XyzValue();
        copyTo(ret);
        return ret;
    }

    @Override
    public Object clone() {
        return copy();
    }

    @Override
    public Object Clone() {
        return clone();
    }

    @Override
    public void CloneTo(Object target) {
        // Throws ClassCastException when the target is not an XyzValue.
        copyTo((XyzValue) target);
    }
}
