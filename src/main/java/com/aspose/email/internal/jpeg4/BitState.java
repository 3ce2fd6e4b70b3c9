/*
 * Holds a bit reader's buffered input bits and how many of them are still unread, as a value type
 * copied field by field. copy, clone, Clone and CloneTo all make or fill an independent copy, and
 * equals compares both fields.
 */
package com.aspose.email.internal.jpeg4;

import com.aspose.email.internal.contracts.ObjectHelper;
import com.aspose.email.system.Struct;

class BitState extends Struct {
    /**
     * New bytes are shifted in at the low end eight bits at a time, and reads take bits from just
     * below position count.
     */
    public int bits;
    public int count;

    public BitState() {

    }

    public void copyTo(BitState obj) {
        obj.bits = this.bits;
        obj.count = this.count;
    }

    public BitState copy() {
        BitState result = new BitState();
        copyTo(result);

        return result;
    }

    @Override
    public Object clone() {
        return copy();
    }

    private boolean matches(BitState state) {
        return ((state.bits == this.bits) && (state.count == this.count));
    }

    @Override
    public boolean equals(Object other) {
        assert (other != null);
        if (ObjectHelper.referenceEquals(null, other))
            return false;
        if (ObjectHelper.referenceEquals(this, other))
            return true;
        if (!(other instanceof BitState))
            return false;

        return matches((BitState) other);
    }

    @Override
    public Object Clone() {
        return copy();
    }

    @Override
    public void CloneTo(Object y) {
        copyTo((BitState) y);
    }
}
