/*
 * Value-type pair of two strings with the copy, clone and equality members the Struct base
 * requires. Copies go field by field into a new or given instance. Equality compares both fields
 * with null-tolerant checks, and hashCode combines the same two fields, so equal pairs hash alike.
 */
package com.aspose.email;

import com.aspose.email.internal.contracts.ObjectHelper;
import com.aspose.email.system.Struct;

class StringPair extends Struct {
    String first;
    String second;

    public StringPair() {
    }

    StringPair(String firstValue, String secondValue) {
        this.first = firstValue;
        this.second = secondValue;
    }

    /**
     * Overwrites both fields of the target; a null target throws NullPointerException.
     */
    public void copyTo(StringPair t) {
        t.first = this.first;
        t.second = this.second;
    }

    public StringPair copy() {
        StringPair result = new StringPair();
        this.copyTo(result);
        return result;
    }

    @Override
    public Object clone() {
        return this.copy();
    }

    private boolean equalsFields(StringPair obj) {
        // first is compared before second, and a mismatch in first ends the check.
        return !ObjectHelper.equalsObjects(obj.first, this.first) ? false : ObjectHelper.equalsObjects(obj.second, this.second);
    }

    @Override
    public int hashCode() {
        // Example: first "a" and second null give 31 * (31 * 1 + 0) + 97 = 1058.
        int result = 1;
        result = 31 * result + (this.second == null ? 0 : this.second.hashCode());
        return result = 31 * result + (this.first == null ? 0 : this.first.hashCode());
    }

    @Override
    public boolean equals(Object obj) {
        // With assertions enabled a null argument fails here with AssertionError; otherwise the
        // next check returns false.
        assert obj != null;

        if (ObjectHelper.referenceEquals(null, obj)) {
            return false;
        } else if (ObjectHelper.referenceEquals(this, obj)) {
            return true;
        } else {
            // Only StringPair instances, subclasses included, can compare equal.
            return !(obj instanceof StringPair) ? false : this.equalsFields((StringPair)obj);
        }
    }

    @Override
    public Object Clone() {
        return this.copy();
    }

    @Override
    public void CloneTo(Object t) {
        // The argument must be a StringPair, or the cast throws ClassCastException.
        this.copyTo((StringPair)t);
    }
}
