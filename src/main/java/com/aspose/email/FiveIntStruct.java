/*
 * Holds five int values as a mutable, value-like struct; copy, clone, Clone and CloneTo all funnel
 * through copyTo, and equality compares all five fields.
 */
package com.aspose.email;

import com.aspose.email.internal.contracts.ObjectHelper;
import com.aspose.email.system.Struct;

class FiveIntStruct extends Struct {
    public int first;
    public int second;
    public int third;
    public int fourth;
    public int fifth;

    public FiveIntStruct() {
    }

    public FiveIntStruct(int first, int second, int third, int fourth, int fifth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;

    }

    /**
     * Overwrites every field of the target in place; obj must be non-null.
     */
    public void copyTo(FiveIntStruct obj) {
        obj.first = this.first;
        obj.second = this.second;
        obj.third = this.third;
        obj.fourth = this.fourth;
        obj.fifth = this.fifth;

    }

    /**
     * Copies into a fresh default-constructed struct, so later changes to either instance do not
     * affect the other.
     */
    public FiveIntStruct copy() {
        FiveIntStruct tmpCopy = new FiveIntStruct();
        this.copyTo(tmpCopy);
        return tmpCopy;
    }

    @Override
    public Object clone() {
        return this.copy();
    }

    @Override
    public Object Clone() {
        return this.copy();
    }

    @Override
    public void CloneTo(Object target) {
        // The cast means a target of any other type throws ClassCastException.
        this.copyTo((FiveIntStruct) target);
    }

    /**
     * All five fields must match; for example (1,2,3,4,5) against (1,2,3,4,6) differs only in
     * fifth and yields false.
     */
    private boolean equalsFields(FiveIntStruct obj) {
        if (obj.first == this.first
                && obj.second == this.second
                && obj.third == this.third
                && obj.fourth == this.fourth
                && obj.fifth == this.fifth) {
            return true;
        }
        return false;
    }

    @Override
    public boolean equals(Object obj) {
        assert obj != null;
        if (ObjectHelper.referenceEquals(null, obj)) {
            return false;
        }
        if (ObjectHelper.referenceEquals(this, obj)) {
            return true;
        }
        if (!(obj instanceof FiveIntStruct)) {
            return false;
        }
        return this.equalsFields((FiveIntStruct) obj);
    }
}
