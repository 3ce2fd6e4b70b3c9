package com.aspose.email;

import com.aspose.email.internal.contracts.ObjectHelper;
import com.aspose.email.system.Struct;

/**
 * Edits the left span of the node at state.nodeIndex.
 */
class LeftSpan extends Struct
{
    private PatternState state;

    LeftSpan(PatternState state)
    {
        this.state = state;
    }

    public LeftSpan()
    {
    }

    /**
     * visit may replace the cursor in the array, so the result is copied back into the node.
     */
    final void applyToLeft(Transform visitor)
{
    RunCursor[] range = {state.nodes[state.nodeIndex].leftSpan};
    state.visit(range, visitor);
    range[0].copyTo(state.nodes[state.nodeIndex].leftSpan);
}


    public void copyTo(LeftSpan other)
    {
        other.state = this.state;
    }

    public LeftSpan copy()
    {
        LeftSpan temp = new LeftSpan();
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
    private boolean sameAs(LeftSpan other)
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
        if (!(other instanceof LeftSpan))
        {
            return false;
        }
        return sameAs((LeftSpan)other);
    }

    @Override
    public Object Clone()
    {
        return copy();
    }

    @Override
    public void CloneTo(Object target)
    {
        copyTo((LeftSpan)target);
    }


}
