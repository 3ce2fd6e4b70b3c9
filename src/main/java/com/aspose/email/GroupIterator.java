/*
 * Walks state.groups from groupStart up to groupEnd by moving the shared state.groupIndex, so the
 * position lives in PatternState and not in this struct. Call reset first, then call moveNext
 * until it returns false. In between, getGroupRef hands out a GroupRef that reads whichever group
 * groupIndex names. Copies hold the same state, so advancing one copy advances the others.
 */
package com.aspose.email;

import com.aspose.email.internal.contracts.ObjectHelper;
import com.aspose.email.system.Struct;

class GroupIterator extends Struct
{
    private PatternState state;

    GroupIterator(PatternState state)
    {
        this.state = state;
    }

    public GroupIterator()
    {
    }

    final int countNonCapturing()
    {
        int count = 0;
        // Scans the half-open range [groupStart, groupEnd); for example groups 2, 3 and 4 with
        // only group 3 capturing give 2.
        for (int i = state.groupStart; i < state.groupEnd; i++)
        {
            if (!state.groups[i].isCapturing())
                count++;
        }
        return count;
    }

    /**
     * Counts all groups between groupStart and groupEnd, capturing or not; the cursor is unchanged.
     */
    final int count()
    {
        return state.groupEnd - state.groupStart;
    }

    final GroupRef getGroupRef()
    {
        return new GroupRef(state);
    }

    final boolean moveNext()
    {
        // Once groupIndex equals groupEnd it is not incremented again, so later calls keep
        // returning false.
        if (state.groupIndex != state.groupEnd)
        {
            state.groupIndex++;
            // The span bits are reloaded only for a real group; on reaching groupEnd,
            // groups[groupEnd] is not read. With groupStart 0 and groupEnd 2, the calls after
            // reset land on 0 and 1 returning true, then on 2 returning false.
            if (state.groupIndex != state.groupEnd)
            {
                state.groupStartBits.resetFrom(state.groups[state.groupIndex].nameSpan.duplicate());
                state.groupEndBits.resetFrom(state.groups[state.groupIndex].bodySpan.duplicate());
            }
        }
        if (state.groupIndex != state.groupEnd)
            return true;
        return false;
    }

    final void reset()
    {
        // Parks one before the first group so the next moveNext lands on groupStart; with an empty
        // range that first moveNext steps straight to groupEnd and returns false.
        state.groupIndex = state.groupStart - 1;
    }

    final GroupIterator iterator()
    {
        // Returns this same cursor, not a fresh one, so looping over it consumes the shared
        // position.
        return this;
    }

    public void copyTo(GroupIterator other)
    {
        other.state = this.state;
    }

    public GroupIterator copy()
    {
        GroupIterator temp = new GroupIterator();
        copyTo(temp);
        return temp;
    }

    @Override
    public Object clone()
    {
        return copy();
    }

    /**
     * Indicates whether the current object is equal to another object of the same type.
     * @param other An object to compare with this object.
     * @return true if the current object is equal to the other parameter; otherwise, false.
     */
    private boolean sameAs(GroupIterator other)
    {
        return (ObjectHelper.equalsObjects(other.state,this.state));
    }

    @Override
    public int hashCode()
    {
        return 31 + ((state == null) ? 0 : state.hashCode());
    }

    @Override
    public boolean equals(Object other)
    {
        assert other != null;
        if (ObjectHelper.referenceEquals(null, other))
        {
            return false;
        }
        if (ObjectHelper.referenceEquals(this, other))
        {
            return true;
        }
        if (!(other instanceof GroupIterator))
        {
            return false;
        }
        return sameAs((GroupIterator)other);
    }

    @Override
    public Object Clone()
    {
        return copy();
    }

    @Override
    public void CloneTo(Object target)
    {
        copyTo((GroupIterator)target);
    }

}
