/*
 * Presents a RunSequence's shared index as a position that can be stepped. hasCurrent, getIndex
 * and getOffset read owner.index, and advance moves it through owner.advance. The only state held
 * is the owner reference. Every copy, and every other wrapper of the same sequence, therefore sees
 * and moves the same position, and equality and hashing depend on the owner alone.
 */
package com.aspose.email;

import com.aspose.email.internal.contracts.ObjectHelper;
import com.aspose.email.system.Struct;

class PositionEnumerator extends Struct {
    private RunSequence owner;
    
    private static final boolean $assertionsOff = !RunSequence.class.desiredAssertionStatus();

    
    public PositionEnumerator() {}

    PositionEnumerator(RunSequence source) {
        this.owner = source;
    }

    final TokenRun createReader() {
        return new TokenRun(this.owner);
    }

    /**
     * True only while runIndex lies in [cursor.start, cursor.end); both the before-first position
     * start - 1 and the end give false.
     */
    final boolean hasCurrent() {
        return this.owner.index.runIndex >= this.owner.cursor.start && this.owner.index.runIndex < this.owner.cursor.end;
    }

    final int getIndex() {
        return this.owner.index.runIndex;
    }

    final int getOffset() {
        return this.owner.index.charIndex;
    }

    /**
     * The one-element arrays wrap the owner's own cursor and index, and owner.advance changes the
     * index fields in place, so the step lands on owner.index without any copy back.
     */
    boolean advance(boolean skipControl) {
        RunCursor[] _cursor = new RunCursor[] { this.owner.cursor };
        RunIndex[] _index = new RunIndex[] { this.owner.index };
        return this.owner.advance(_cursor, _index, skipControl);
    }

    public void copyTo(PositionEnumerator target) {
        target.owner = this.owner;
    }

    public PositionEnumerator duplicate() {
        PositionEnumerator result = new PositionEnumerator();
        this.copyTo(result);
        return result;
    }

    @Override
    public Object clone() {
        return this.duplicate();
    }


    private boolean equalTo(PositionEnumerator value) {
        if(!ObjectHelper.equalsObjects(value.owner, this.owner)) return false; 
        return true;
    }


    @Override
    public int hashCode() {
        return 31 + (owner == null ? 0 : owner.hashCode());
    }

    @Override
    public boolean equals(Object obj) {
        // The assertion status comes from RunSequence; with its assertions enabled a null argument
        // throws AssertionError instead of returning false.
        if (!$assertionsOff && obj == null) {
            throw new AssertionError();
        }

        if (ObjectHelper.referenceEquals(null, obj))
            return false;
        if (ObjectHelper.referenceEquals(this, obj))
            return true;
        if (!(obj instanceof PositionEnumerator))
            return false;
        return equalTo((PositionEnumerator) obj);
    }


    @Override
    public Object Clone() {
        return this.duplicate();
    }

    @Override
    public void CloneTo(Object __dst) {
        copyTo((PositionEnumerator) __dst); 
    }


}
