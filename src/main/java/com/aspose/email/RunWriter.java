/*
 * Acts on a RunSequence's own cursor range. writeTo streams that range into a Transform,
 * trimLeading drops its leading flagged chars, and syncPosition rebuilds the shared index from the
 * cursor. The only state held is the owner reference, so duplicates and the other wrappers of that
 * sequence all work on the same cursor and index.
 */
package com.aspose.email;

import com.aspose.email.internal.contracts.ObjectHelper;
import com.aspose.email.system.Struct;

class RunWriter extends Struct {
    private RunSequence owner;
    
    private static final boolean $assertionsOff = !RunSequence.class.desiredAssertionStatus();

    
    public RunWriter() {}

    RunWriter(RunSequence source) {
        this.owner = source;
    }

    final void syncPosition() {
        this.owner.index.resetFrom(this.owner.cursor.duplicate());
    }

    final void writeTo(Transform w) {
        RunCursor[] _cursor = new RunCursor[] { this.owner.cursor };
        this.owner.visit(_cursor, w);
        _cursor[0].copyTo(this.owner.cursor);
    }

    /**
     * The trim can move cursor.start and offset and shorten the first text run, so the index is
     * rebuilt from the new range instead of being left at the old start.
     */
    final void trimLeading() {
        RunCursor[] _cursor = new RunCursor[] { this.owner.cursor };
        this.owner.trimLeading(_cursor);
        _cursor[0].copyTo(this.owner.cursor);
        this.syncPosition();
    }

    public void copyTo(RunWriter target) {
        target.owner = this.owner;
    }

    public RunWriter duplicate() {
        RunWriter result = new RunWriter();
        this.copyTo(result);
        return result;
    }

    @Override
    public Object clone() {
        return this.duplicate();
    }


    private boolean equalTo(RunWriter value) {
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
        if (!(obj instanceof RunWriter))
            return false;
        return equalTo((RunWriter) obj);
    }


    @Override
    public Object Clone() {
        return this.duplicate();
    }

    @Override
    public void CloneTo(Object __dst) {
        copyTo((RunWriter) __dst); 
    }


}
