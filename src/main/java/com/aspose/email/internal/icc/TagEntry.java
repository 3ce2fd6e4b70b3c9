/*
 * Records one tag's signature, offset and size as a mutable value. It uses the same copy, clone
 * and field-by-field equality scheme as the neighbouring value types. copy and both clone methods
 * return a new instance filled by copyTo, and equals requires all three fields to match.
 */
package com.aspose.email.internal.icc;

import com.aspose.email.internal.contracts.ObjectHelper;
import com.aspose.email.internal.types.TypeCast;
import com.aspose.email.internal.encoding.MutableText;
import com.aspose.email.system.Struct;

/*package*/ class TagEntry extends Struct {
    public int signature;  /// Tag signature
    public long offset; /// Tag offset
    public long size; /// Tag size

    public TagEntry() {
    }

    @Override
    public String toString() {
        MutableText builder = new MutableText();
        // Prints the signature as a plain int, so the output reads like [TagSignature=1;
        // Offset=128; Size=20].
        builder.appendFormat("[TagSignature={0};", new Object[]{TypeCast.boxInt(signature)});
        builder.appendFormat(" Offset={0};", new Object[]{TypeCast.boxLong(offset)});
        builder.appendFormat(" Size={0}]", new Object[]{TypeCast.boxLong(size)});
        return builder.toString();
    }

    /**
     * The target must be non-null, otherwise NullPointerException is thrown at the first
     * assignment.
     */
    public void copyTo(TagEntry value) {
        value.signature = signature;
        value.offset = offset;
        value.size = size;
    }

    public TagEntry copy() {
        TagEntry ret = new TagEntry();
        copyTo(ret);
        return ret;
    }

    @Override
    public Object clone() {
        return copy();
    }

    private boolean valuesEqual(TagEntry obj) {
        if (((obj.signature == signature) &&
                (obj.offset == offset) &&
                (obj.size == size))) {
            return true;
        }
        return false;
    }

    @Override
    public boolean equals(Object obj) {
        // Null is rejected, identity short-circuits to true, and only a TagEntry reaches
        // valuesEqual, so its cast cannot fail.
        if ((ObjectHelper.referenceEquals(null, obj))) {
            return false;
        }
        if ((ObjectHelper.referenceEquals(this, obj))) {
            return true;
        }
        if (!(obj instanceof TagEntry)) {
            return false;
        }
        return valuesEqual((TagEntry) (obj));
    }

    @Override
    public Object Clone() {
        return clone();
    }

    @Override
    public void CloneTo(Object target) {
        // A target of any other type throws ClassCastException.
        copyTo((TagEntry) target);
    }
}
