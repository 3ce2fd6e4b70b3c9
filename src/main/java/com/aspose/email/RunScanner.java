/*
 * Steps a RunSequence's shared index to the next readable run, one whose kind is at least
 * 0x80000000. The only state held is the owner reference, so copies compare equal and share a
 * single position with every other wrapper of that sequence. asIterable returns the scanner
 * itself.
 */
package com.aspose.email;

import com.aspose.email.internal.contracts.ObjectHelper;
import com.aspose.email.system.Struct;

class RunScanner extends Struct {
    private RunSequence owner;
    
    private static final boolean $assertionsOff = !RunSequence.class.desiredAssertionStatus();

    
    public RunScanner() {}

    RunScanner(RunSequence source) {
        this.owner = source;
    }

    final TokenRun createReader() {
        return new TokenRun(this.owner);
    }

    final RunScanner asIterable() {
        return this;
    }

    /**
     * Each pass advances with skipControl set, which jumps kind-0 runs. The loop repeats while
     * advance succeeded and the run it landed on still has a kind below 0x80000000. The result is
     * false once runIndex equals cursor.end, including when the index was already there before the
     * call.
     */
    final boolean moveNext() {
        boolean empty;
        do {
            RunCursor[] _cursor = new RunCursor[] { this.owner.cursor };
            RunIndex[] _index = new RunIndex[] { this.owner.index };
            empty = !this.owner.advance(_cursor, _index, true);
            _cursor[0].copyTo(this.owner.cursor);
            _index[0].copyTo(this.owner.index);
        } while (!empty && this.owner.runs[this.owner.index.runIndex].getKind() < 2147483648L);

        return this.owner.index.runIndex != this.owner.cursor.end;
    }

    public void copyTo(RunScanner target) {
        target.owner = this.owner;
    }

    public RunScanner duplicate() {
        RunScanner result = new RunScanner();
        this.copyTo(result);
        return result;
    }

    @Override
    public Object clone() {
        return this.duplicate();
    }


    private boolean equalTo(RunScanner value) {
        if(!ObjectHelper.equalsObjects(value.owner, this.owner)) return false; 
        return true;
    }


    @Override
    public int hashCode() {
        return 31 + (owner == null ? 0 : owner.hashCode());
    }

    @Override
    public boolean equals(Object obj) {
        // With RunSequence assertions enabled a null argument throws AssertionError; otherwise
        // null compares unequal below.
        if (!$assertionsOff && obj == null) {
            throw new AssertionError();
        }

        if (ObjectHelper.referenceEquals(null, obj))
            return false;
        if (ObjectHelper.referenceEquals(this, obj))
            return true;
        if (!(obj instanceof RunScanner))
            return false;
        return equalTo((RunScanner) obj);
    }


    @Override
    public Object Clone() {
        return this.duplicate();
    }

    @Override
    public void CloneTo(Object __dst) {
        copyTo((RunScanner) __dst); 
    }


}
