/*
 * Carries the outcome of one bit read: code holds the bits, type a status from the block reader,
 * and text an optional message. copy, equals and hashCode all use these three fields.
 */
package com.aspose.email.internal.bitcodec;

import com.aspose.email.internal.contracts.ObjectHelper;
import com.aspose.email.system.Struct;

public class ResultEntry extends Struct {
    public int type;
    public String text;
    public int code;

    public void copyTo(ResultEntry target) {
        target.type = type;
        target.text = text;
        target.code = code;
    }

    public ResultEntry copy() {
        ResultEntry copy = new ResultEntry();
        copyTo(copy);
        return copy;
    }

    @Override
    public Object clone() {
        return copy();
    }

    private boolean sameAs(ResultEntry info) {
        return info.type == this.type && ObjectHelper.equalsObjects(info.text, this.text) && info.code == this.code;
    }

    @Override
    public boolean equals(Object obj) {
        // With assertions enabled, a null argument stops here with an AssertionError; otherwise
        // the next check returns false.
        assert obj != null;

        if (ObjectHelper.referenceEquals(null, obj)) {
            return false;
        }

        if (ObjectHelper.referenceEquals(this, obj)) {
            return true;
        }

        if (!(obj instanceof ResultEntry)) {
            return false;
        }

        return sameAs((ResultEntry) obj);
    }

    @Override
    public int hashCode() {
        // Combines the same three fields that sameAs compares with a multiplier of 31, using 0 for
        // null text, so equal entries hash alike.
        int code = this.type;
        code = code * 31 + ((this.text != null) ? this.text.hashCode() : 0);
        code = code * 31 + this.code;
        return code;
    }

    @Override
    public Object Clone() {
        return copy();
    }

    @Override
    public void CloneTo(Object target) {
        // Because of the cast, a target of any other type raises a ClassCastException.
        copyTo((ResultEntry) target);
    }
}
