/*
 * Holds a flag, a count and a text string, with copy, equality and hash operations that all cover
 * the three fields, and Struct's Clone and CloneTo routed through copyTo.
 */
package com.aspose.email.internal.geometry;

import com.aspose.email.internal.contracts.ObjectHelper;
import com.aspose.email.system.Struct;

public class EntryState extends Struct  {
    public boolean flag;
    public int count;
    public String text;

    public void copyTo(EntryState target) {
        target.flag = this.flag;
        target.count = this.count;
        // The string reference is shared by both instances; Java strings are immutable, so this
        // behaves like a full copy.
        target.text = this.text;
    }

    public EntryState copy() {
        EntryState result = new EntryState();
        this.copyTo(result);
        return result;
    }

    public Object clone() {
        return copy();
    }

    private boolean valuesEqual(EntryState other) {
        return (other.flag == this.flag) &&
                (other.count == this.count) &&
                ObjectHelper.equalsObjects(other.text, this.text);
    }

    public boolean equals(Object other)
    {
        assert other != null;
        if (ObjectHelper.referenceEquals(null, other)) return false;
        if (ObjectHelper.referenceEquals(this, other)) return true;
        if (!(other instanceof EntryState)) return false;
        return valuesEqual((EntryState)other);
    }

    public int hashCode() {
        int result;
        // Combines the fields with the usual 31 multiplier, and a null text contributes 0.
        // Example: flag true, count 2 and text null give (1*31+2)*31 = 1023.
        result = (flag ? 1 : 0);
        result = 31 * result + count;
        result = 31 * result + (text != null ? text.hashCode() : 0);
        return result;
    }

    @Override
    public Object Clone() {
        return clone();
    }

    @Override
    public void CloneTo(Object dst) {
        final EntryState dstValue = (EntryState) dst;
        copyTo(dstValue);
    }
}
