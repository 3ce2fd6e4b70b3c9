package com.aspose.email;

import com.aspose.email.internal.contracts.ObjectHelper;
import com.aspose.email.system.Struct;

/**
 * Works on the body span of the group at state.groupIndex.
 */
class BodySpan extends Struct
{
    private PatternState state;

    BodySpan(PatternState state)
    {
        this.state = state;
    }

    public BodySpan()
    {
    }

    final void applyToBody(Transform visitor)
{
    // visit works on the array slot, so the changed cursor is copied back into the group
    // afterwards.
    RunCursor[] range = {state.groups[state.groupIndex].bodySpan};
    state.visit(range, visitor);
    range[0].copyTo(state.groups[state.groupIndex].bodySpan);
}

    /**
     * Extracts text at index from the current group's body span through the state.
     */
    final String textAt(int index)
{
    RunCursor[] range = {state.groups[state.groupIndex].bodySpan};
    return state.extractText(range, index);
}


    /**
     * Shares the state with the copy, so both act on the same current group.
     */
    public void copyTo(BodySpan other)
    {
        other.state = this.state;
    }

    public BodySpan copy()
    {
        BodySpan temp = new BodySpan();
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
    private boolean sameAs(BodySpan other)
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
        if (!(other instanceof BodySpan))
        {
            return false;
        }
        return sameAs((BodySpan)other);
    }

    @Override
    public Object Clone()
    {
        return copy();
    }

    @Override
    public void CloneTo(Object target)
    {
        copyTo((BodySpan)target);
    }


}
