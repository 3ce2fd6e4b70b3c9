/*
 * Value struct describing a range of runs in a RunSequence. start is the first run, end the run
 * just past the range, and offset the position in the character array where run start begins.
 * Equal start and end mean an empty range. Copying, equality and hashing use all three fields.
 */
package com.aspose.email;

import com.aspose.email.internal.contracts.ObjectHelper;
import com.aspose.email.system.Struct;

class RunCursor extends Struct {
    int start;
    int end;
    int offset;
    
    private static final boolean $assertionsOff = !RunSequence.class.desiredAssertionStatus();

    
    public RunCursor() {
        }

    final boolean isEmpty() {
        return this.start == this.end;
    }


    final void clear() {
        this.end = this.offset = this.start = 0;
    }

    /**
     * Produces an empty range at startVal; for example, set(4, 37) gives start = end = 4 with
     * offset 37.
     */
    final void set(int startVal, int offVal) {
        this.start = this.end = startVal;
        this.offset = offVal;
    }

    public void copyTo(RunCursor target) {
        target.start = this.start;
        target.end = this.end;
        target.offset = this.offset;
    }

    public RunCursor duplicate() {
        RunCursor result = new RunCursor();
        this.copyTo(result);
        return result;
    }

    @Override
    public Object clone() {
        return this.duplicate();
    }


    private boolean equalTo(RunCursor value) {
        if(value.start != this.start) return false; 
        if(value.end != this.end) return false; 
        if(value.offset != this.offset) return false; 
        return true;
    }


    @Override
    public int hashCode() {
        int hash = 31 + start;
        hash = 31 * hash + offset;
        hash = 31 * hash + end;
        return hash;
    }

    @Override
    public boolean equals(Object obj) {
        // With assertions enabled, a null argument raises AssertionError before the null check
        // below is reached.
        if (!$assertionsOff && obj == null) {
            throw new AssertionError();
        }

        if (ObjectHelper.referenceEquals(null, obj))
            return false;
        if (ObjectHelper.referenceEquals(this, obj))
            return true;
        if (!(obj instanceof RunCursor))
            return false;
        return equalTo((RunCursor) obj);
    }


    @Override
    public Object Clone() {
        return this.duplicate();
    }

    @Override
    public void CloneTo(Object __dst) {
        copyTo((RunCursor) __dst); 
    }


}
