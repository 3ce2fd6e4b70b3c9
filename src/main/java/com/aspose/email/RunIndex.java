/*
 * Holds a read position inside a RunSequence. runIndex is the current run, charIndex is where that
 * run starts in the character array, and inRunOffset counts the chars of the run already emitted.
 * A runIndex of cursor.start - 1 means reading has not begun; both RunSequence.advance and
 * readChars treat that value specially.
 */
package com.aspose.email;

import com.aspose.email.internal.contracts.ObjectHelper;
import com.aspose.email.system.Struct;

class RunIndex extends Struct {
    int runIndex;
    int charIndex;
    int inRunOffset;
    
    private static final boolean $assertionsOff = !RunSequence.class.desiredAssertionStatus();

    
    public RunIndex() {}

    final void reset() {
        // The cleared cursor spans 0..0, so -2 lies outside it and below its before-first value of
        // -1. PositionEnumerator.hasCurrent reports false here.
        this.runIndex = -2;
        this.charIndex = this.inRunOffset = 0;
    }

    final void resetFrom(RunCursor cursor) {
        // Example: a cursor with start 3 and offset 40 gives runIndex 2 and charIndex 40. The
        // first advance then moves to run 3 without adding run 2's length.
        this.runIndex = cursor.start - 1;
        this.charIndex = cursor.offset;
        this.inRunOffset = 0;
    }

    public void copyTo(RunIndex target) {
        target.runIndex = this.runIndex;
        target.charIndex = this.charIndex;
        target.inRunOffset = this.inRunOffset;
    }

    public RunIndex duplicate() {
        RunIndex result = new RunIndex();
        this.copyTo(result);
        return result;
    }

    @Override
    public Object clone() {
        return this.duplicate();
    }


    private boolean equalTo(RunIndex value) {
        if(value.runIndex != this.runIndex) return false; 
        if(value.charIndex != this.charIndex) return false; 
        if(value.inRunOffset != this.inRunOffset) return false; 
        return true;
    }


    @Override
    public int hashCode() {
        int hash = 31 + runIndex;
        hash = 31 * hash + inRunOffset;
        hash = 31 * hash + charIndex;
        return hash;
    }

    @Override
    public boolean equals(Object obj) {
        if (!$assertionsOff && obj == null) {
            throw new AssertionError();
        }

        if (ObjectHelper.referenceEquals(null, obj))
            return false;
        if (ObjectHelper.referenceEquals(this, obj))
            return true;
        if (!(obj instanceof RunIndex))
            return false;
        return equalTo((RunIndex) obj);
    }


    @Override
    public Object Clone() {
        return this.duplicate();
    }

    @Override
    public void CloneTo(Object __dst) {
        copyTo((RunIndex) __dst); 
    }


}
