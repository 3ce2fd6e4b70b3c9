/*
 * Holds one saved RTF nesting state, a destination code plus the number of group levels it spans,
 * as a small value type. Copies go field by field into a separate instance, and two states compare
 * equal when both fields match.
 */
package com.aspose.email;

import com.aspose.email.internal.contracts.ObjectHelper;
import com.aspose.email.internal.types.TypeCast;
import com.aspose.email.system.Struct;

public class HtmlInRtfExtractingInput$RtfState$State extends Struct {
    /**
     * Destination code of the text being read; HtmlInRtfExtractingInput keeps text only while this
     * is 0 or 33.
     */
    public byte dest;
    /**
     * Number of group levels this state covers; RtfState starts it at 1 and brings back the
     * previous saved state when it drops to 0.
     */
    public short levelsDeep;
    private static final boolean $assertionsOff = !HtmlInRtfExtractingInput.class.desiredAssertionStatus();

    public void CloneTo(HtmlInRtfExtractingInput$RtfState$State target) {
        target.dest = this.dest;
        target.levelsDeep = this.levelsDeep;
    }

    @Override
    public HtmlInRtfExtractingInput$RtfState$State Clone() {
        // Both fields are primitives, so the new instance shares nothing with this one.
        HtmlInRtfExtractingInput$RtfState$State copy = new HtmlInRtfExtractingInput$RtfState$State();
        this.CloneTo(copy);
        return copy;
    }

    @Override
    public Object clone() {
        return this.Clone();
    }

    private boolean sameAs(HtmlInRtfExtractingInput$RtfState$State other) {
        return other.dest == this.dest && other.levelsDeep == this.levelsDeep;
    }

    @Override
    public int hashCode() {
        int hash;
        // Folds both fields in with the usual 31 multiplier; for dest 1 and levelsDeep 2 the hash
        // is (31 + 1) * 31 + 2 = 994.
        return hash = (31 + this.dest) * 31 + this.levelsDeep;
    }

    @Override
    public boolean equals(Object obj) {
        // With assertions enabled a null argument fails here; with them off, null compares
        // unequal.
        if (!$assertionsOff && obj == null) {
            throw new AssertionError();
        } else if (ObjectHelper.referenceEquals((Object) null, obj)) {
            return false;
        } else if (ObjectHelper.referenceEquals(this, obj)) {
            return true;
        } else {
            return !(obj instanceof HtmlInRtfExtractingInput$RtfState$State) ? false : this.sameAs((HtmlInRtfExtractingInput$RtfState$State) obj);
        }
    }

    public static boolean equals(HtmlInRtfExtractingInput$RtfState$State first, HtmlInRtfExtractingInput$RtfState$State second) {
        // Delegates to the instance method, so first must not be null.
        return first.equals(second);
    }

    static {
        // Registers a factory for this type with TypeCast when the class loads.
        TypeCast.registerFactory(HtmlInRtfExtractingInput$RtfState$State.class, new RtfStateFactory());
    }

    @Override
    public void CloneTo(Object target) {
        this.CloneTo((HtmlInRtfExtractingInput$RtfState$State) target);
    }
}
