/*
 * Mutable value pair of a flag and a name with copy semantics: copy, clone and Clone each return a
 * new instance filled by copyTo, and CloneTo copies into an existing one.
 */
package com.aspose.email.internal.geometry;

import com.aspose.email.internal.contracts.ObjectHelper;
import com.aspose.email.system.Struct;

public class FlaggedName extends Struct {
    public boolean flag;
    public String name;

    public void copyTo(FlaggedName value) {
        value.flag = this.flag;
        value.name = this.name;
    }

    public FlaggedName copy() {
        FlaggedName result = new FlaggedName();
        copyTo(result);
        return result;
    }

    @Override
    public Object clone() {
        return copy();
    }

    private boolean matchesFields(FlaggedName other) {
        return other.flag == this.flag && ObjectHelper.equalsObjects(other.name, this.name);
    }

    @Override
    public boolean equals(Object obj) {
        // With assertions enabled, a null argument fails here with AssertionError; otherwise the
        // next check returns false.
        assert obj != null;
        if (ObjectHelper.referenceEquals(null, obj)) {
            return false;
        }
        if (ObjectHelper.referenceEquals(this, obj)) {
            return true;
        }
        if (!(obj instanceof FlaggedName)) {
            return false;
        }
        return matchesFields((FlaggedName) obj);
    }

    @Override
    public int hashCode() {
        return ((this.flag ? 1 : 0) * 31) + (this.name != null ? this.name.hashCode() : 0);
    }

    @Override
    public Object Clone() {
        return copy();
    }

    @Override
    public void CloneTo(Object result) {
        // The argument must be a FlaggedName; any other type fails the cast with
        // ClassCastException.
        copyTo((FlaggedName) result);
    }
}
