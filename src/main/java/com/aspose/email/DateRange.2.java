package com.aspose.email;

import com.aspose.email.internal.contracts.ObjectHelper;
import com.aspose.email.system.DateTime;
import com.aspose.email.system.Struct;

class DateRange extends Struct {
    public DateTime start = new DateTime();
    public DateTime end = new DateTime();
    private static final boolean assertionsDisabled = !TimeZoneRules.class.desiredAssertionStatus();

    public void copyTo(DateRange target) {
        this.start.CloneTo(target.start);
        this.end.CloneTo(target.end);
    }

    public DateRange copy() {
        DateRange result = new DateRange();
        copyTo(result);
        return result;
    }

    public DateRange() {
    }

    public Object clone() {
        return copy();
    }

    public int hashCode() {
        int hashCode = 1;
        hashCode = 31 * hashCode + (this.end == null ? 0 : this.end.hashCode());
        hashCode = 31 * hashCode + (this.start == null ? 0 : this.start.hashCode());
        return hashCode;
    }

    private boolean matches(DateRange other) {
        if (ObjectHelper.equalsObjects(other.start, this.start)) {
            if (ObjectHelper.equalsObjects(other.end, this.end)) {
                return true;
            }
        }
        return false;
    }

    public boolean equals(Object obj) {
        if (!assertionsDisabled && obj == null) {
            throw new AssertionError();
        }
        if (ObjectHelper.referenceEquals(null, obj)) {
            return false;
        }
        if (ObjectHelper.referenceEquals(this, obj)) {
            return true;
        }
        if (!(obj instanceof DateRange)) {
            return false;
        }
        return matches((DateRange) obj);
    }

    public Object Clone() {
        return copy();
    }

    public void CloneTo(Object target) {
        copyTo((DateRange) target);
    }
};
