package com.aspose.email;

import com.aspose.email.internal.contracts.ObjectHelper;
import com.aspose.email.system.Struct;

/**
 * Works on the name span of the group at state.groupIndex.
 */
class NameSpan extends Struct
{
    private PatternState state;

    NameSpan(PatternState state)
    {
        this.state = state;
    }

    public NameSpan()
    {
    }

    /**
     * visit works on the array slot, so the changed cursor is copied back into the group
     * afterwards.
     */
    final void applyToName(Transform visitor)
{
    RunCursor[] range = {state.groups[state.groupIndex].nameSpan};
    state.visit(range, visitor);
    range[0].copyTo(state.groups[state.groupIndex].nameSpan);
}


    public void copyTo(NameSpan other)
    {
        other.state = this.state;
    }

    public NameSpan copy()
    {
        NameSpan temp = new NameSpan();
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
    private boolean sameAs(NameSpan other)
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
        if (!(other instanceof NameSpan))
        {
            return false;
        }
        return sameAs((NameSpan)other);
    }

    @Override
    public Object Clone()
    {
        return copy();
    }

    @Override
    public void CloneTo(Object target)
    {
        copyTo((NameSpan)target);
    }
}
