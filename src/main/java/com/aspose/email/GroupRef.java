package com.aspose.email;

import com.aspose.email.internal.contracts.ObjectHelper;
import com.aspose.email.system.Struct;

/**
 * A view onto the group at state.groupIndex; it holds no group data of its own, so every getter
 * reads whatever group the shared state currently points at.
 */
class GroupRef extends Struct
{
    private PatternState state;

    /**
     * Getters need a state; the public no-argument constructor leaves it null and is only for
     * copy().
     */
    GroupRef(PatternState state)
    {
        this.state = state;
    }

    public GroupRef()
    {
    }

    final boolean isCapturing()
{
    return state.groups[state.groupIndex].isCapturing();
}

    final short getNumber()
{
    return state.groups[state.groupIndex].number;
}

    /**
     * A group has a name exactly when its name span is not empty.
     */
    final boolean hasName()
{
    if (!state.groups[state.groupIndex].nameSpan.isEmpty())
        return true;
    return false;
}

    final NameSpan getName()
{
    return new NameSpan(state);
}

    final boolean hasBody()
{
    if (!state.groups[state.groupIndex].bodySpan.isEmpty())
        return true;
    return false;
}

    final BodySpan getBody()
{
    return new BodySpan(state);
}

    final byte getQuantifier()
{
    return state.groups[state.groupIndex].quantifier;
}

    // true when this group has no flags and is the last one or the next one has no flags either
    final boolean isTerminal()
{
    if (state.groups[state.groupIndex].flags != 0)
        return false;
    // Reads groups[groupIndex + 1] only when that index is below groupEnd.
    if (state.groupEnd != state.groupIndex + 1)
        if (state.groups[state.groupIndex + 1].flags == 0)
            return true;
        else
            return false;
    return true;
}

    final byte getFlags()
{
    return state.groups[state.groupIndex].flags;
}
    /**
     * A group is empty when it has neither a name nor a body, so nothing of it can be written.
     */
    final boolean isEmpty()
{
    return state.groups[state.groupIndex].nameSpan.isEmpty() && state.groups[state.groupIndex].bodySpan.isEmpty();
}


    /**
     * Shares the state rather than copying it, so both views follow the same cursor.
     */
    public void copyTo(GroupRef other)
    {
        other.state = this.state;
    }

    public GroupRef copy()
    {
        GroupRef temp = new GroupRef();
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
    private boolean sameAs(GroupRef other)
    {
        return (ObjectHelper.equalsObjects(other.state,this.state));
    }

    @Override
    public int hashCode()
    {
        // Two views are equal and hash alike exactly when they share an equal state.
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
        if (!(other instanceof GroupRef))
        {
            return false;
        }
        return sameAs((GroupRef)other);
    }

    @Override
    public Object Clone()
    {
        return copy();
    }

    @Override
    public void CloneTo(Object target)
    {
        copyTo((GroupRef)target);
    }


}
