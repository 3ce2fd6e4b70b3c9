/*
 * Tracks RTF group nesting for the extractor: how many groups are open, whether a skipped group is
 * active, and which destination code applies at the current depth. Destinations are stored per run
 * of nested groups: current holds the active destination and how many pushes it spans.
 * setDestination spills the outer run onto the saved stack, so the matching popGroup restores it.
 * Callers open groups with pushGroup or markSkip and close them with popGroup.
 */
package com.aspose.email;

import com.aspose.email.internal.contracts.ObjectHelper;
import com.aspose.email.internal.types.TypeCast;
import com.aspose.email.system.Array;
import com.aspose.email.system.Struct;

import java.util.Arrays;

class HtmlInRtfExtractingInput$RtfState extends Struct {
    /**
     * Count of open groups, starting at 1 for the document level; popGroup never takes it below 1.
     */
    private int groupDepth;
    /**
     * Group depth recorded by markSkip; 0 means no skipping, and the skip ends when popGroup
     * brings groupDepth back to this value.
     */
    private int skipDepth;
    private HtmlInRtfExtractingInput$RtfState$State current = new HtmlInRtfExtractingInput$RtfState$State();
    /**
     * Stack of outer destination runs with savedCount entries in use; spillLevel doubles it when
     * full.
     */
    private HtmlInRtfExtractingInput$RtfState$State[] saved;
    private int savedCount;
    private static final boolean $assertionsOff = !HtmlInRtfExtractingInput.class.desiredAssertionStatus();

    /**
     * Sets no field apart from current; copy() uses it only as a target that copyTo then fills.
     */
    public HtmlInRtfExtractingInput$RtfState() {
    }

    public HtmlInRtfExtractingInput$RtfState(int capacity) {
        this.groupDepth = 1;
        this.skipDepth = 0;
        this.current = new HtmlInRtfExtractingInput$RtfState$State();
        this.saved = (HtmlInRtfExtractingInput$RtfState$State[]) Array.unboxing(Array.createInstance(TypeCast.typeOf(HtmlInRtfExtractingInput$RtfState$State.class), capacity));
        this.savedCount = 0;
        this.current.levelsDeep = 1;
        this.current.dest = 0;
    }

    public final byte getDestination() {
        return this.current.dest;
    }

    /**
     * Example: document level is {dest 0, levelsDeep 1}; pushGroup makes levelsDeep 2;
     * setDestination(1) spills {dest 0, levelsDeep 1} and leaves {dest 1, levelsDeep 1}; the next
     * popGroup drops levelsDeep to 0 and restores dest 0.
     */
    public final void setDestination(byte dest) {
        this.flushLevel();
        this.current.dest = dest;
    }

    public final boolean isSkipping() {
        return this.skipDepth != 0;
    }

    public final boolean hasGroup() {
        return this.groupDepth > 1;
    }

    public final void pushGroup() {
        ++this.groupDepth;
        this.current.levelsDeep = (short) (this.current.levelsDeep + 1);
        // levelsDeep is a short, so at 32767 the run is spilled before it can overflow, and
        // counting starts again from 1.
        if (this.current.levelsDeep == 32767) {
            this.spillLevel();
        }

    }

    /**
     * Records the depth before pushing, so the extra group opened here closes together with the
     * group that started the skip.
     */
    public final void markSkip() {
        this.skipDepth = this.groupDepth;
        this.pushGroup();
    }

    public final void popGroup() {
        if (this.groupDepth > 1) {
            short level = (short) (this.current.levelsDeep - 1);
            this.current.levelsDeep = level;
            // Reaching 0 means the group that began this run has closed, so the outer run saved by
            // spillLevel becomes current again.
            if (level == 0 && this.savedCount != 0) {
                this.saved[--this.savedCount].CloneTo(this.current);
            }

            if (--this.groupDepth == this.skipDepth) {
                this.skipDepth = 0;
            }

        }
    }

    public final void flushLevel() {
        // With levelsDeep 1 the run belongs only to the innermost group, so a new destination can
        // overwrite it without a spill.
        if (this.current.levelsDeep > 1) {
            this.spillLevel();
        }

    }

    // Pushes the current state onto the saved stack and restarts its nesting count.
    private void spillLevel() {
        if (this.savedCount == this.saved.length) {
            HtmlInRtfExtractingInput$RtfState$State[] grown = (HtmlInRtfExtractingInput$RtfState$State[]) Array.unboxing(Array.createInstance(TypeCast.typeOf(HtmlInRtfExtractingInput$RtfState$State.class), this.savedCount << 1));
            Array.copy(Array.boxing(this.saved), 0, Array.boxing(grown), 0, this.savedCount);
            this.saved = grown;
        }

        this.current.CloneTo(this.saved[this.savedCount]);
        // The saved copy loses one level because the innermost group now belongs to the fresh run
        // left in current.
        this.saved[this.savedCount].levelsDeep = (short) (this.saved[this.savedCount].levelsDeep - 1);
        ++this.savedCount;
        this.current.levelsDeep = 1;
    }

    public void copyTo(HtmlInRtfExtractingInput$RtfState target) {
        target.groupDepth = this.groupDepth;
        target.skipDepth = this.skipDepth;
        this.current.CloneTo(target.current);
        // current is cloned into the target's own State, but the saved array reference is shared
        // by both instances.
        target.saved = this.saved;
        target.savedCount = this.savedCount;
    }

    public HtmlInRtfExtractingInput$RtfState copy() {
        HtmlInRtfExtractingInput$RtfState result = new HtmlInRtfExtractingInput$RtfState();
        this.copyTo(result);
        return result;
    }

    @Override
    public Object clone() {
        return this.copy();
    }

    private boolean sameAs(HtmlInRtfExtractingInput$RtfState other) {
        return other.groupDepth == this.groupDepth && other.skipDepth == this.skipDepth && ObjectHelper.equalsObjects(other.current, this.current) && ObjectHelper.equalsObjects(other.saved, this.saved) && other.savedCount == this.savedCount;
    }

    @Override
    public int hashCode() {
        int hash;
        return hash = ((((31 + (this.current == null ? 0 : this.current.hashCode())) * 31 + this.groupDepth) * 31 + this.skipDepth) * 31 + Arrays.hashCode(this.saved)) * 31 + this.savedCount;
    }

    @Override
    public boolean equals(Object obj) {
        // With assertions enabled for the outer class, a null argument fails here instead of
        // returning false.
        if (!$assertionsOff && obj == null) {
            throw new AssertionError();
        } else if (ObjectHelper.referenceEquals((Object) null, obj)) {
            return false;
        } else if (ObjectHelper.referenceEquals(this, obj)) {
            return true;
        } else {
            return !(obj instanceof HtmlInRtfExtractingInput$RtfState) ? false : this.sameAs((HtmlInRtfExtractingInput$RtfState) obj);
        }
    }

    @Override
    public Object Clone() {
        return this.copy();
    }

    @Override
    public void CloneTo(Object target) {
        this.copyTo((HtmlInRtfExtractingInput$RtfState) target);
    }
}
