/*
 * Holds the result of reading one image file directory, namely its parsed entries and the entry
 * count from the directory header, and supports value-style copying, cloning and equality.
 */
package com.aspose.email.internal.jpeg5;

import com.aspose.email.internal.colorconvert2.TiffDataType;
import com.aspose.email.internal.contracts.ObjectHelper;
import com.aspose.email.system.Struct;

class IfdReadResult extends Struct {
    public TiffDataType[] entries;

    /**
     * This is the count read from the directory header. It can be larger than entries.length when
     * reading stopped early on a tolerated entry format error.
     */
    public long entryCount;

    public IfdReadResult() {
    }

    public void copyInto(IfdReadResult target) {
        // Only the array reference is assigned, so afterwards the source and the target share the
        // same entries array.
        target.entries = entries;
        target.entryCount = entryCount;
    }

    public IfdReadResult copy() {
        IfdReadResult result = new IfdReadResult();

        this.copyInto(result);
        return result;
    }

    @Override
    public Object clone() {
        return this.copy();
    }

    private boolean isEqualTo(IfdReadResult other) {
        return ObjectHelper.equalsObjects(other.entries, entries) && (other.entryCount == entryCount);
    }

    @Override
    public boolean equals(Object obj) {
        if (ObjectHelper.referenceEquals(null, obj)) {
            return false;
        }

        if (ObjectHelper.referenceEquals(this, obj)) {
            return true;
        }

        if (!(obj instanceof IfdReadResult)) {
            return false;
        }

        return isEqualTo((IfdReadResult) obj);
    }

    @Override
    public Object Clone() {
        return this.copy();
    }

    @Override
    public void CloneTo(Object target) {
        copyInto((IfdReadResult) target);
    }

}
